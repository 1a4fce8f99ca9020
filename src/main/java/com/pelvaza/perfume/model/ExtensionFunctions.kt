/*
 * Imported from this object, show makes any View visible.
 */
package com.pelvaza.perfume.model

import android.view.View

object ExtensionFunctions {
    fun View.show() {
        visibility = View.VISIBLE
    }
}
