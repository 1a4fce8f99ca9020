/*
 * Runs the Python shop server for each test and gives the tests helpers for login state, opening
 * the product screen and polling. startShop launches the server and returns only once it has
 * printed its first line. stopShop kills it again and waits, and closeDialogs clears any shown
 * dialog before the next test. open() takes the activity through setup() (create, start, resume).
 * waitUntil then alternates main-looper idling with real sleeps, so replies from network threads
 * can arrive and be applied.
 */
package com.pelvaza.perfume

import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.perfume.ui.activity.ActProductDetails
import com.pelvaza.perfume.utils.Constants
import com.pelvaza.perfume.utils.SharePreference
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the shop API stand-in (stubs/shop-api) on the port of R.string.base_url for each test,
 * with fresh data, and opens the product screen as Android does.
 */
abstract class ShopTestBase {
    /**
     * Stays null when startsShop is false.
     */
    private var server: Process? = null
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Subclasses override this with false to run without a server.
     */
    protected open val startsShop = true

    @Before
    fun startShop() {
        if (!startsShop) return
        // The port comes from the app's own base URL, so its requests reach this server; a URL
        // with no port gives -1, which is passed on as is.
        val port = URI(app.getString(R.string.base_url)).port
        server = ProcessBuilder("python3", "stubs/shop-api/server.py", "--port", "$port")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
            .also { it.inputStream.bufferedReader().readLine() }
    }

    @After
    fun closeDialogs() {
        // The loading dialog is shared across screens; none may stay open into the next test.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
    }

    @After
    fun stopShop() {
        // waitFor after destroy lets the old process end before the next test starts one on the
        // same port; a second call after a mid-test stop returns at once.
        server?.destroy()
        server?.waitFor()
    }

    /** What a login leaves in preferences, for the data file's user. */
    protected fun login(token: String = "sara-token-1") {
        SharePreference.setBooleanPref(app, "isLogin", true)
        SharePreference.setStringPref(app, "userid", "1")
        SharePreference.setStringPref(app, SharePreference.token, token)
    }

    protected fun guest() {
        SharePreference.setBooleanPref(app, "isLogin", false)
        SharePreference.setStringPref(app, SharePreference.token, "")
    }

    /**
     * A null filter is still put as an extra, so the screen reads null for it.
     */
    protected fun open(productId: String = "1", filter: String? = null): ActivityController<ActProductDetails> =
        Robolectric.buildActivity(
            ActProductDetails::class.java,
            Intent(app, ActProductDetails::class.java).putExtra(Constants.productId, productId).putExtra("filter", filter),
        ).setup()

    /** Opens the screen and waits for the product to be shown. */
    protected fun openLoaded(productId: String = "1"): ActProductDetails =
        open(productId).get().also { a -> waitUntil("the product") { a.text(R.id.tvProductName).isNotEmpty() } }

    protected fun waitUntil(what: String, condition: () -> Boolean) {
        // Ten seconds of real time; the condition is checked first, so nothing is idled when it
        // already holds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // idleFor moves the paused main looper's clock on 10 ms and runs what is due; the real
            // sleep gives network threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    protected fun ActProductDetails.text(id: Int): String =
        findViewById<android.widget.TextView>(id).text.toString()

    protected fun ActProductDetails.click(id: Int) {
        findViewById<View>(id).performClick()
    }

    /** The cell of the recent-products row at this position, scrolled into view. */
    protected fun ActProductDetails.recentItem(position: Int): View {
        val row = findViewById<RecyclerView>(R.id.rvRecentProducts)
        // The cell is only reached after the adapter holds that position, then after scrolling
        // lays out its view holder.
        waitUntil("recent products") { row.adapter!!.itemCount > position }
        row.scrollToPosition(position)
        waitUntil("recent item $position") { row.findViewHolderForAdapterPosition(position) != null }
        return row.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for the call just started: the loading dialog it showed is closed again. */
    protected fun waitForCall() = waitUntil("the call") { ShadowDialog.getLatestDialog()?.isShowing != true }

    /**
     * Null when no alert has been shown since the last reset.
     */
    protected fun alertMessage(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /** Taps Yes on the latest alert; its button handler runs on the main looper. */
    protected fun tapYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the click handler queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun waitForAlert(message: String) = waitUntil("alert \"$message\"") { alertMessage() == message }

    /** The showing dialog that holds the view with this id, if any. */
    protected fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    protected fun isDrawable(drawable: Drawable?, id: Int) =
        drawable?.constantState == ResourcesCompat.getDrawable(app.resources, id, null)?.constantState

    protected fun prefs(key: String) = SharePreference.getStringPref(app, key)
}
