package com.pelvaza.perfume.model

/** The envelope of every API answer; JSON names are the snake_case forms of these names. */
data class ApiResponse<T>(
    val status: Int? = null,
    val message: String? = null,
    val data: T? = null,
    val count: Int? = null,
    val outOfStock: Int? = null,
) {
    /** 1 when an add-to-cart was refused because the product is out of stock. */
    fun isOutOFStock() = outOfStock
}

/** The data of the answers that only report an outcome (wishlist, cart, notify, rating). */
data class MessageData(
    val message: String? = null,
    val count: Int? = null,
)
