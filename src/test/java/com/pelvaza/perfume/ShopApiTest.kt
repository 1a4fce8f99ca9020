/*
 * Drives ActProductDetails under Robolectric against the local shop server that ShopTestBase
 * starts, and checks what the screen shows, starts and broadcasts for each server answer. Every
 * test sets the login state in preferences with login() or guest() before it opens the screen. It
 * then taps views and polls with waitUntil until the reply has been applied on the main looper.
 * Assertions read views, dialogs, the next started activity, local broadcasts and the stored cart
 * count.
 */
package com.pelvaza.perfume

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.perfume.ui.activity.ActProductDetails
import com.pelvaza.perfume.ui.authentication.ActWelCome
import com.pelvaza.perfume.utils.SharePreference
import com.pelvaza.perfume.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** What the screen does through the shop API. */
@RunWith(RobolectricTestRunner::class)
class ShopApiTest : ShopTestBase() {

    /**
     * Item count of the recent row's adapter; the !! fails the test outright if no adapter has
     * been set yet.
     */
    private fun ActProductDetails.recentCount() = findViewById<RecyclerView>(R.id.rvRecentProducts).adapter!!.itemCount

    @Test
    fun recentRowLoadsPageByPageAndRestartsOnResume() {
        guest()
        val controller = open()
        val a = controller.get()
        val row = a.findViewById<RecyclerView>(R.id.rvRecentProducts)
        // The served data comes in pages of three: scrolling to the last loaded cell (2, then 5)
        // fetches the next page, and the third page adds only two, giving 8.
        waitUntil("page 1") { a.recentCount() == 3 }
        row.scrollToPosition(2)
        waitUntil("page 2") { a.recentCount() == 6 }
        row.scrollToPosition(5)
        waitUntil("page 3") { a.recentCount() == 8 }
        // Pausing and resuming reloads the row from page 1, so the count drops back from 8 to 3.
        controller.pause().resume()
        waitUntil("page 1 again") { a.recentCount() == 3 }
    }

    @Test
    fun productHeartFollowsTheServerAndBroadcastsEachTap() {
        login()
        val received = mutableListOf<Intent>()
        // Registered before the screen opens so that no "refresh_data" intent is missed; every one
        // received is kept in order.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }, IntentFilter("refresh_data"))
        // The "filter" extra given here is what each broadcast must carry back.
        val a = open("1", filter = "new").get()
        waitUntil("the product") { a.text(R.id.tvProductName).isNotEmpty() }
        val heart = a.findViewById<View>(R.id.ivLike)
        heart.performClick()
        // Heart state is read from the view's background, compared by drawable resource.
        waitUntil("the filled heart") { isDrawable(heart.background, R.drawable.ic_wishlist) }
        heart.performClick()
        waitUntil("the empty heart") { isDrawable(heart.background, R.drawable.ic_diswishlist) }
        // The broadcasts are awaited on their own, after the heart has turned back to empty.
        waitUntil("a broadcast per tap") { received.size == 2 }
        assertEquals(listOf("new", "new"), received.map { it.getStringExtra("filter") })
    }

    @Test
    fun recentHeartTogglesTheItemAndSendsAGuestToWelcome() {
        login()
        val a = openLoaded()
        val heart = a.recentItem(0).findViewById<ImageView>(R.id.ivWishlist)
        heart.performClick()
        waitUntil("the filled heart") { isDrawable(a.recentItem(0).findViewById<ImageView>(R.id.ivWishlist).background, R.drawable.ic_wishlist) }

        // As a guest the tap starts the welcome screen at once, so no wait is needed before
        // reading the next started activity.
        guest()
        val g = openLoaded()
        g.recentItem(0).findViewById<View>(R.id.ivWishlist).performClick()
        assertEquals(ActWelCome::class.java.name, shadowOf(g).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInAddToCartConfirmsThenAsksAndRaisesTheQuantity() {
        login()
        val a = openLoaded("1")
        a.click(R.id.btnAddtoCard)
        waitUntil("the confirm dialog") { dialogWith(R.id.tvCheckOut) != null }
        assertEquals("Amber Oud added to your cart.", dialogWith(R.id.tvCheckOut)!!.findViewById<TextView>(R.id.tvProductDesc).text)
        // The first add to cart shows the count 1 on the screen as well as the confirm dialog.
        assertEquals("1", a.text(R.id.tvCount))
        // Closing the confirm dialog means later dialogWith lookups cannot find this one.
        dialogWith(R.id.tvCheckOut)!!.findViewById<View>(R.id.tvContinueShopping).performClick()

        a.recentItem(2).findViewById<View>(R.id.btnCart).performClick()
        // Adding a recent item makes a second cart entry, so the stored count becomes "2".
        waitUntil("the second entry") { prefs(SharePreference.cartCount) == "2" }

        a.click(R.id.btnAddtoCard)
        waitForAlert("Amber Oud is already in your cart. Add one more?")
        // The stored count is blanked before Yes, so reading "2" afterwards proves it was written
        // from the server's answer and not left over from before.
        SharePreference.setStringPref(app, SharePreference.cartCount, "")
        tapYes()
        waitUntil("the count from the answer") { prefs(SharePreference.cartCount) == "2" }
    }

    @Test
    fun outOfStockRecentItemShowsTheServerError() {
        login()
        val a = openLoaded("1")
        a.recentItem(1).findViewById<View>(R.id.btnCart).performClick()
        waitForAlert("Citrus Bloom is out of stock.")
        // An out-of-stock reply shows only the alert and never the confirm dialog.
        assertNull(dialogWith(R.id.tvCheckOut))
    }

    @Test
    fun notifyMeRegistersOnTheServerOrSendsAGuestToWelcome() {
        login()
        val a = openLoaded("2")
        a.click(R.id.btnAddtoCard)
        // The first tap registers the product; when the call ends no alert has been shown.
        waitForCall()
        assertNull(alertMessage())
        a.click(R.id.btnAddtoCard)
        waitForAlert("You are already on the list for Citrus Bloom.")

        guest()
        val g = openLoaded("2")
        g.click(R.id.btnAddtoCard)
        val welcome = shadowOf(g).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, welcome.component!!.className)
        // Flags must equal exactly CLEAR_TASK plus NEW_TASK, no more and no fewer.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, welcome.flags)
        assertTrue(g.isFinishing)
    }

    /**
     * Opens the rating dialog and returns it; the !! fails the test if the click did not show it
     * right away.
     */
    private fun openFeedback(a: ActProductDetails) = a.click(R.id.btnFeedback).let { dialogWith(R.id.btnRateNow)!! }

    @Test
    fun feedbackTintsTheStarsAndSendsTheRating() {
        login()
        val a = openLoaded("1")
        val dialog = openFeedback(a)
        // Tapping the third star tints stars 1 to 3 red and leaves 4 and 5 white.
        dialog.findViewById<View>(R.id.ivStar3).performClick()
        val stars = listOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5)
            .map { dialog.findViewById<ImageView>(it).imageTintList!!.defaultColor }
        val red = a.getColor(R.color.red)
        assertEquals(listOf(red, red, red, Color.WHITE, Color.WHITE), stars)
        dialog.findViewById<EditText>(R.id.edTitle).setText("Warm")
        dialog.findViewById<EditText>(R.id.edNote).setText("Good for winter.")
        dialog.findViewById<View>(R.id.btnRateNow).performClick()
        waitForAlert("Thank you for rating Amber Oud.")

        val again = openLoaded("1")
        // After a rating the feedback button is hidden and the server now lists three reviews for
        // product 1.
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnFeedback).visibility)
        assertEquals(3, again.findViewById<RecyclerView>(R.id.rvReview).adapter!!.itemCount)
    }

    @Test
    fun feedbackNeedsAStarATitleAndANote() {
        login()
        val a = openLoaded("1")
        val validation = a.getString(R.string.validation_alert)
        // Each round leaves out exactly one field: no star, then an empty title, then an empty
        // note.
        for ((star, title, note) in listOf(Triple(false, "Warm", "Nice"), Triple(true, "", "Nice"), Triple(true, "Warm", ""))) {
            // Reset so that alertMessage reads this round's alert and not the previous one.
            ShadowAlertDialog.reset()
            val dialog = openFeedback(a)
            if (star) dialog.findViewById<View>(R.id.ivStar5).performClick()
            dialog.findViewById<EditText>(R.id.edTitle).setText(title)
            dialog.findViewById<EditText>(R.id.edNote).setText(note)
            dialog.findViewById<View>(R.id.btnRateNow).performClick()
            assertEquals(validation, alertMessage())
            // A failed check keeps the dialog open; it is dismissed so the next round finds a
            // fresh one.
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
    }

    @Test
    fun anEndedSessionGoesToWelcome() {
        // The server rejects this token, so the screen must end the session.
        login(token = "expired-token")
        val a = open("1").get()
        waitUntil("the welcome screen") { a.isFinishing }
        assertEquals(ActWelCome::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The session end also clears the login flag.
        assertFalse(Utils.isLogin(app))
    }

    @Test
    fun networkFailureShowsTheConnectionAlertAndLeavesTheProductActionsIdle() {
        // Stops the server started in @Before, so every call from the screen fails.
        stopShop()
        login()
        val a = open("1").get()
        waitForAlert(app.getString(R.string.internet_connection_error))
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // No product is loaded, so add to cart and the heart have no id to send.
        a.click(R.id.btnAddtoCard)
        a.click(R.id.ivLike)
        assertFalse(a.isFinishing)
        // The latest dialog, whether the dismissed alert or anything newer, must not be showing,
        // so no call with its loading dialog was started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
