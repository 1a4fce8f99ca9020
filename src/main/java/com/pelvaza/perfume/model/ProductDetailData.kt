/*
 * The product-detail payload as Gson builds it from snake_case JSON. camelCase fields such as
 * averageRating match average_rating, while retuen_text and is_review already carry their JSON
 * names.
 */
package com.pelvaza.perfume.model

data class ProductDetailData(
    val productInfo: ProductInfo? = null,
    val productImage: ArrayList<ProductImageItem>? = null,
    val productReview: ArrayList<ProductReviewItem>? = null,
)

data class ProductInfo(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val coverImagePath: String? = null,
    val finalPrice: String? = null,
    val originalPrice: String? = null,
    val discountPrice: String? = null,
    val defaultVariantId: Int? = null,
    val defaultVariantName: String? = null,
    val productStock: Int? = null,
    val averageRating: Double? = null,
    val inWhishlist: Boolean? = null,
    val retuen_text: String? = null,
    val is_review: Int? = null,
    val otherDescriptionArray: ArrayList<OtherDescriptionItem?>? = null,
)

data class ProductImageItem(val imagePath: String? = null)

/**
 * RattingAdapter turns rating into the star bar's Float and shows 0 when it is null.
 */
data class ProductReviewItem(
    val title: String? = null,
    val description: String? = null,
    val rating: Double? = null,
    val userName: String? = null,
)

/**
 * Entries may be null, and DescriptionAdapter then shows a blank row.
 */
data class OtherDescriptionItem(
    val title: String? = null,
    val description: String? = null,
)
