/*
 * A guest cart entry, read back with a plain Gson, so its JSON keys equal the snake_case field
 * names. productId and variantId expose two of those fields, and only qty can change.
 */
package com.pelvaza.perfume.model

/** One entry of a guest's cart, kept as JSON in preferences. */
class ProductListItem(
    val cover_image_path: String?,
    val variant_id: String?,
    val final_price: String?,
    val discount_price: String?,
    val product_id: String?,
    var qty: Int?,
    val name: String?,
    val currency: String?,
    val currency_name: String?,
    val variant_name: String?,
    val original_price: String?,
) {
    val productId get() = product_id
    val variantId get() = variant_id
}
