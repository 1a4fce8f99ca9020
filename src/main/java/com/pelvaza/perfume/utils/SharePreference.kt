/*
 * Every read and write opens the same private preferences file through the given context. apply()
 * updates the in-memory copy at once and writes to disk in the background, so a read straight
 * after a write already sees the new value.
 */
package com.pelvaza.perfume.utils

import android.content.Context

/**
 * The app's stored settings and session, in one preferences file. A key that was never stored
 * reads as null (strings) or false (booleans).
 */
object SharePreference {
    /**
     * These are key names. ApiClient reads token before each request, and Utils.setInvalidToekn
     * blanks it.
     */
    const val token = "token"
    const val cartCount = "cartCount"
    const val guestCartList = "guestCartList"
    const val currency = "currency"
    const val returnPolicy = "returnPolicy"

    private fun prefs(context: Context) =
        context.getSharedPreferences("perfume_prefs", Context.MODE_PRIVATE)

    fun getStringPref(context: Context, key: String): String? = prefs(context).getString(key, null)

    fun setStringPref(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getBooleanPref(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun setBooleanPref(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }
}
