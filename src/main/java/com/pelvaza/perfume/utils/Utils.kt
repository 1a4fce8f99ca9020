/*
 * Screen helpers built on the preference store: the login flag, a counted loading dialog kept in
 * this object between calls, plain alerts titled with the app name, logout and price formatting.
 * errorAlert and successAlert show the same alert.
 */
package com.pelvaza.perfume.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Window
import android.widget.ProgressBar
import com.pelvaza.perfume.R
import com.pelvaza.perfume.ui.authentication.ActWelCome
import java.util.Locale

object Utils {
    private var progressDialog: Dialog? = null
    private var loadingCalls = 0

    /**
     * An install that never stored isLogin reads it as false.
     */
    fun isLogin(context: Context): Boolean = SharePreference.getBooleanPref(context, "isLogin")

    /**
     * One loading dialog per screen, counted: calls that overlap share it, and it closes when the
     * last of them has called dismissLoadingProgress.
     */
    fun showLoadingProgress(activity: Activity) {
        // Dialog(activity) records that activity as its owner, so the first call, or a call from a
        // new screen, drops the old dialog and restarts the count. Two overlapping loads on one
        // screen raise the count to 2. The first dismiss leaves 1 with the dialog still up, and
        // the second reaches 0 and closes it.
        if (progressDialog?.ownerActivity !== activity) {
            progressDialog?.dismiss()
            loadingCalls = 0
            progressDialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(ProgressBar(activity))
                setCancelable(false)
            }
        }
        loadingCalls++
        progressDialog?.show()
    }

    fun dismissLoadingProgress() {
        // The floor at zero keeps an extra dismiss from making the next show need two dismisses to
        // close.
        if (loadingCalls > 0) {
            loadingCalls--
        }
        if (loadingCalls == 0) {
            progressDialog?.dismiss()
        }
    }

    fun errorAlert(context: Context, message: String) {
        alert(context, message)
    }

    fun successAlert(context: Context, message: String) {
        alert(context, message)
    }

    private fun alert(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Ends the stored session and leaves the welcome screen as the only one. */
    fun setInvalidToekn(activity: Activity) {
        SharePreference.setBooleanPref(activity, "isLogin", false)
        SharePreference.setStringPref(activity, SharePreference.token, "")
        SharePreference.setStringPref(activity, "userid", "")
        val intent = Intent(activity, ActWelCome::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task before the welcome screen starts, so
        // Back cannot return to a screen of the ended session.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    /** A price with two decimals; text that is not a number is shown as it is. */
    fun getPrice(price: String): String =
        price.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: price
}
