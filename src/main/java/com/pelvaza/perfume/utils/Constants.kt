/*
 * String keys shared across screens: the product-id intent extra and the tap kinds that the
 * adapters report.
 */
package com.pelvaza.perfume.utils

object Constants {
    /** Intent extra that carries the id of the product a detail screen shows. */
    const val productId = "product_id"

    // Which part of a recent-product cell was tapped.
    const val favClick = "favClick"
    const val cartClick = "cartClick"
    const val itemClick = "itemClick"
}
