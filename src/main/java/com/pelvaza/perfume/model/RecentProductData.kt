/*
 * A page of products, with currentPage and lastPage for paging, matched to snake_case JSON.
 */
package com.pelvaza.perfume.model

/** One page of the recent-products row. */
data class RecentProductData(
    val currentPage: Int? = null,
    val lastPage: Int? = null,
    val data: ArrayList<RecentProductDataItem>? = null,
    val message: String? = null,
)

/**
 * inWhishlist is a var, so a heart toggle can update the item in place.
 */
data class RecentProductDataItem(
    val id: Int? = null,
    val name: String? = null,
    val coverImagePath: String? = null,
    val finalPrice: String? = null,
    val discountPrice: String? = null,
    val originalPrice: String? = null,
    val defaultVariantId: Int? = null,
    var inWhishlist: Boolean? = null,
    val message: String? = null,
)
