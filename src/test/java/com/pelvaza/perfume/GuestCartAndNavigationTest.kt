/*
 * Each test switches to a guest, opens a loaded product screen and drives it by clicks. It then
 * checks what ended up in preferences, in the shown dialogs and in the intents the activity
 * started. Robolectric records those intents, so nextStartedActivity returns them in the order
 * they were started.
 */
package com.pelvaza.perfume

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.perfume.model.ProductListItem
import com.pelvaza.perfume.ui.activity.ActProductDetails
import com.pelvaza.perfume.ui.activity.ActShoppingCart
import com.pelvaza.perfume.utils.Constants
import com.pelvaza.perfume.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guest cart, the return-policy link, the dialogs and the screen changes. */
@RunWith(RobolectricTestRunner::class)
class GuestCartAndNavigationTest : ShopTestBase() {

    /**
     * Parses the stored guest cart back into (productId, variantId, qty) triples, so the order and
     * the quantities can be compared in one assertion.
     */
    private fun guestCart(): List<Triple<String?, String?, Int?>> =
        Gson().fromJson<ArrayList<ProductListItem>>(prefs(SharePreference.guestCartList), object : TypeToken<ArrayList<ProductListItem>>() {}.type)
            .map { Triple(it.productId, it.variantId, it.qty) }

    /**
     * The confirm dialog is the one that holds tvCheckOut, and its tvProductDesc carries the
     * added-to-cart message.
     */
    private fun confirmText() = dialogWith(R.id.tvCheckOut)!!.findViewById<TextView>(R.id.tvProductDesc).text.toString()

    /**
     * Adding an entry that is already in the cart first asks through the product_already_again
     * alert, and only tapping yes raises the quantity.
     */
    private fun answerYesToAlreadyInCart() {
        assertEquals(app.getString(R.string.product_already_again), alertMessage())
        tapYes()
    }

    @Test
    fun guestCartIsKeptInPreferencesAndTheSameEntryRaisesItsQuantity() {
        guest()
        val a = openLoaded("1")
        a.click(R.id.btnAddtoCard)
        assertEquals("Amber Oud added to cart.", confirmText())
        a.recentItem(2).findViewById<TextView>(R.id.btnCart).performClick()
        assertEquals("Velvet Rose add successfully.", confirmText())
        // Product 1 with variant 101 and product 3 with variant 301 each start at quantity 1, and
        // the badge counts these two entries.
        assertEquals(listOf(Triple("1", "101", 1), Triple("3", "301", 1)), guestCart())
        assertEquals("2", a.text(R.id.tvCount))

        a.recentItem(2).findViewById<TextView>(R.id.btnCart).performClick()
        answerYesToAlreadyInCart()
        a.click(R.id.btnAddtoCard)
        answerYesToAlreadyInCart()
        a.click(R.id.btnAddtoCard)
        answerYesToAlreadyInCart()
        // One more add of product 3 and two more of product 1 give 1 + 2 = 3 and 1 + 1 = 2.
        // cartCount stays 2 because it counts entries, not units.
        assertEquals(listOf(Triple("1", "101", 3), Triple("3", "301", 2)), guestCart())
        assertEquals("2", prefs(SharePreference.cartCount))
    }

    @Test
    fun returnPolicyMoreOpensTheStoredAddress() {
        guest()
        SharePreference.setStringPref(app, SharePreference.returnPolicy, "http://localhost/return-policy")
        val a = openLoaded()
        a.click(R.id.btnMore)
        // The stored return-policy address opens as a VIEW intent that carries the address as its
        // data.
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("http://localhost/return-policy"), view.data)
    }

    @Test
    fun cartIconAndCheckOutOpenTheCartWhileContinueAndCancelCloseTheDialog() {
        guest()
        val a = openLoaded("1")
        a.click(R.id.clcart)
        assertEquals(ActShoppingCart::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        a.click(R.id.btnAddtoCard)
        val dialog = dialogWith(R.id.tvCheckOut)!!
        dialog.findViewById<TextView>(R.id.tvCheckOut).performClick()
        assertEquals(ActShoppingCart::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        dialog.findViewById<TextView>(R.id.tvContinueShopping).performClick()
        // Check-out has already started the cart screen, and continue shopping must then close the
        // dialog.
        assertFalse(dialog.isShowing)

        a.recentItem(2).findViewById<TextView>(R.id.btnCart).performClick()
        val second = dialogWith(R.id.tvCheckOut)!!
        second.findViewById<TextView>(R.id.tvCancel).performClick()
        assertFalse(second.isShowing)
    }

    @Test
    fun recentItemOpensItsOwnScreenAndBackCloses() {
        guest()
        val a = openLoaded("1")
        a.recentItem(1).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ActProductDetails::class.java.name, next.component!!.className)
        // The second cell (index 1) opens product 2, whose id is passed as a string in the
        // product-id extra.
        assertEquals("2", next.getStringExtra(Constants.productId))
        a.click(R.id.ivBack)
        assertTrue(a.isFinishing)
    }
}
