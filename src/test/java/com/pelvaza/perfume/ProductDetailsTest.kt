/*
 * Robolectric checks of what the product screen shows: the view bindings themselves, the fields
 * filled in for a guest, the parts a logged-in user adds, and the sections hidden when data is
 * absent. The product id chosen picks the case, such as a product without images or one out of
 * stock.
 */
package com.pelvaza.perfume

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelvaza.perfume.databinding.ActProductDetailsBinding
import com.pelvaza.perfume.databinding.CellGetaddressBinding
import com.pelvaza.perfume.databinding.CellHorizontalCollectionBinding
import com.pelvaza.perfume.databinding.CellLoyalityBinding
import com.pelvaza.perfume.databinding.CellMenuBinding
import com.pelvaza.perfume.databinding.CellMenulistBinding
import com.pelvaza.perfume.databinding.CellOrderHistoryBinding
import com.pelvaza.perfume.databinding.CellOrderconfirmBinding
import com.pelvaza.perfume.ui.activity.ActProductDetails
import com.pelvaza.perfume.utils.SharePreference
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The product as shown, and the screen's own layout and cell bindings. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest : ShopTestBase() {

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
     */
    private fun ActProductDetails.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Gives one boolean per page dot, true where the dot shows the selected drawable, so [true,
     * false, false] means the first of three pages.
     */
    private fun ActProductDetails.indicators() = findViewById<LinearLayout>(R.id.indicatorContainer).let { row ->
        (0 until row.childCount).map { isDrawable((row.getChildAt(it) as ImageView).drawable, R.drawable.tab_indicator_selected) }
    }

    @Test
    fun opensWithEveryViewOfItsBinding() {
        val activity = open().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // bind throws naming the first required id it cannot find, so reaching this assertion
        // proves the layout has them all and that the binding wraps that same root.
        assertSame(root, ActProductDetailsBinding.bind(root).root)
    }

    @Test
    fun eachCellBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(open().get())
        // Inflating each cell binding runs its bind lookups, so any absent view fails here. Some
        // cells are reached through their swipe view rather than root.
        val roots = listOf(
            CellGetaddressBinding.inflate(inflater).swipe,
            CellHorizontalCollectionBinding.inflate(inflater).root,
            CellLoyalityBinding.inflate(inflater).swipe,
            CellMenuBinding.inflate(inflater).root,
            CellMenulistBinding.inflate(inflater).root,
            CellOrderHistoryBinding.inflate(inflater).swipe,
            CellOrderconfirmBinding.inflate(inflater).root,
        )
        assertEquals(7, roots.size)
    }

    @Test
    fun guestSeesTheProductFromTheGuestCall() {
        guest()
        // The stored symbol fills tvCurrency and prefixes the discount price, as in $60.00.
        SharePreference.setStringPref(app, SharePreference.currency, "$")
        val a = openLoaded("1")
        assertEquals("Amber Oud", a.text(R.id.tvProductName))
        assertEquals("A warm amber and oud eau de parfum.", a.text(R.id.tvProductDesc))
        assertEquals("45.00", a.text(R.id.tvProductPrice))
        assertEquals("$", a.text(R.id.tvCurrency))
        assertEquals("$60.00", a.text(R.id.tvDiscountPrice))
        assertEquals(4.5f, a.findViewById<ScaleRatingBar>(R.id.ivratting).rating)
        assertEquals("Free returns within 14 days of delivery.", a.text(R.id.tvReturn))
        assertEquals("Add to cart", a.text(R.id.btnAddtoCard))
        // The first of three image pages starts selected, and moving the pager to page 2 moves the
        // selected dot with it.
        assertEquals(listOf(true, false, false), a.indicators())
        a.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        assertEquals(listOf(false, false, true), a.indicators())
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rvReview).adapter!!.itemCount)
        // The entry with an empty description is dropped; both others are laid out.
        waitUntil("two description rows") { a.findViewById<RecyclerView>(R.id.rvDescription).childCount == 2 }
        // The detail and recent-products calls overlap; the one loading dialog closes after both.
        waitUntil("recent products") { a.findViewById<RecyclerView>(R.id.rvRecentProducts).adapter!!.itemCount == 3 }
        // No dialog is still showing after both overlapping loads have finished, which relies on
        // the counted loading dialog in Utils.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // A guest sees no out-of-stock label, no heart and no feedback button.
        assertTrue(!a.visible(R.id.tvOutStock) && !a.visible(R.id.ivLike) && !a.visible(R.id.btnFeedback))
    }

    @Test
    fun loggedInUserGetsTheHeartAndFeedbackFromTheAuthenticatedCall() {
        login()
        val a = openLoaded("1")
        assertTrue(a.visible(R.id.ivLike) && a.visible(R.id.btnFeedback))
        // The heart's background is the empty one, so this product is not in the user's wishlist.
        assertTrue(isDrawable(a.findViewById<View>(R.id.ivLike).background, R.drawable.ic_diswishlist))
    }

    @Test
    fun emptySectionsAreHiddenAndStockZeroOffersNotifyMe() {
        guest()
        val noImages = openLoaded("3")
        // Product 3 has no images, so vieww shows instead of the pager. With no reviews, rvReview,
        // tvTestimonials and viewww are all hidden.
        assertTrue(noImages.visible(R.id.vieww) && !noImages.visible(R.id.viewPager))
        assertTrue(!noImages.visible(R.id.rvReview) && !noImages.visible(R.id.tvTestimonials) && !noImages.visible(R.id.viewww))
        val noDescriptions = openLoaded("4")
        assertTrue(!noDescriptions.visible(R.id.rvDescription))
        // Product 2 is out of stock, so the button reads Notify me and the out-of-stock label
        // shows.
        val outOfStock = openLoaded("2")
        assertEquals("Notify me", outOfStock.text(R.id.btnAddtoCard))
        assertTrue(outOfStock.visible(R.id.tvOutStock))
    }
}
