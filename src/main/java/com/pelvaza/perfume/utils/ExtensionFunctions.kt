/*
 * Imported from this object, hide sets a view GONE so that it takes no space.
 */
package com.pelvaza.perfume.utils

import android.view.View

object ExtensionFunctions {
    fun View.hide() {
        visibility = View.GONE
    }
}
