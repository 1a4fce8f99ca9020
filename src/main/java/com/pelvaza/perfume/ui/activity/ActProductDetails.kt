/*
 * Shows one product's details, loaded by the productId extra of the launching intent, with
 * reviews, description rows, an image pager with dots and a paged horizontal strip of recent
 * products. init wires the listeners and starts the detail request, while onResume resets
 * recent-product paging and fetches page 1 again. A successful detail response fills product_id,
 * variant_id, the prices and productStock, and the like, add-to-cart and notify actions read these
 * fields. Logged-in users change cart and wishlist through server calls. Guests keep their cart as
 * a Gson JSON list under SharePreference.guestCartList, and cartCount is set to its entry count.
 */
package com.pelvaza.perfume.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.perfume.R
import com.pelvaza.perfume.adapter.DescriptionAdapter
import com.pelvaza.perfume.adapter.RattingAdapter
import com.pelvaza.perfume.adapter.RecentProductAdapter
import com.pelvaza.perfume.adapter.ViewPagerAdapter
import com.pelvaza.perfume.adapter.variant.VariantAdapter
import com.pelvaza.perfume.api.ApiClient
import com.pelvaza.perfume.databinding.ActProductDetailsBinding
import com.pelvaza.perfume.databinding.DlgConfirmBinding
import com.pelvaza.perfume.model.ExtensionFunctions.show
import com.pelvaza.perfume.model.ProductDetailData
import com.pelvaza.perfume.model.ProductImageItem
import com.pelvaza.perfume.model.ProductInfo
import com.pelvaza.perfume.model.ProductListItem
import com.pelvaza.perfume.model.RecentProductDataItem
import com.pelvaza.perfume.remote.NetworkResponse
import com.pelvaza.perfume.ui.authentication.ActWelCome
import com.pelvaza.perfume.utils.Constants
import com.pelvaza.perfume.utils.ExtensionFunctions.hide
import com.pelvaza.perfume.utils.SharePreference
import com.pelvaza.perfume.utils.Utils
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch

class ActProductDetails : AppCompatActivity() {
    /**
     * The activity's layout views are all reached through this binding, so it must be set in
     * onCreate before init touches any view.
     */
    private lateinit var _binding: ActProductDetailsBinding
    /**
     * Created by adapterSetup. setupIndicator sizes the dot row from its count with !!, so the
     * adapter must be assigned before setupIndicator runs.
     */
    private var adapter: ViewPagerAdapter? = null
    /**
     * A single-row horizontal grid, created in init. It is handed with !! to the
     * PaginationListener built in RecentProductpagination and later set on the recent-product
     * RecyclerView, so it must exist before either call.
     */
    private var manager: GridLayoutManager? = null
    private var recentProductadapter: RecentProductAdapter? = null
    private var variantAdapter: VariantAdapter? = null

    /**
     * Mirrors the heart icon. setupDetailData sets it from the detail response, and a successful
     * callWishlist on the "productlist" path flips it. The like click reads it to choose between
     * "remove" and "add".
     */
    private var isWishList: Boolean = false
    /**
     * Star count chosen in the feedback dialog, kept as a string from "1" to "5". "0" means no
     * star was picked, and btnRateNow refuses to send while it is "0".
     */
    var rattingValue = "0"
    /**
     * These strings stay empty until callProductDetailApi succeeds and copies them from
     * productInfo. cartData and the add-to-cart and like clicks read them, and an empty product_id
     * is what stops those clicks.
     */
    var product_id = ""
    var variant_id = ""
    var variantName = ""
    var finalPrice = ""
    var disCountPrice = ""
    var originalPrice = ""
    /**
     * Replaced by the detail response's productInfo. cartData reads its cover image, id and name
     * when the main product is added to a guest cart.
     */
    var productInfo = ProductInfo()
    /**
     * Set from productInfo.productStock through toString, so a stock of 0 gives "0" and a missing
     * value gives "null". Only "0" turns the add button into the notify path.
     */
    var productStock = ""


    /**
     * Inflates the binding and sets it as content before init, because init at once reads views
     * and attaches listeners through _binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActProductDetailsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        init()
    }

    /**
     * manager is built first because RecentProductpagination dereferences it with !!. The recent
     * list itself is not loaded here but in onResume, which runs after onCreate.
     */
    private fun init() {
        manager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        RecentProductpagination()
        // Initial visibility depends only on the login state. A successful detail response later
        // hides the button again when productInfo.is_review is not 0.
        if (Utils.isLogin(this)) {
            _binding.btnFeedback.show()
        } else {
            _binding.btnFeedback.hide()
        }
        initClickListeners()
        callProductDetailApi()
        // Seeds the badge count with "0" when none is stored. onResume runs after onCreate, so it
        // then reads a number for tvCount rather than the text of a null.
        if (SharePreference.getStringPref(this, SharePreference.cartCount).isNullOrEmpty()){
            SharePreference.setStringPref(this, SharePreference.cartCount, "0")
        }
        _binding.btnFeedback.setOnClickListener {
            openFeedbackDialog()
        }
        // Opens the return-policy address stored in SharePreference with ACTION_VIEW, leaving it
        // to whichever app handles that URI. The value is read at click time, not at init.
        _binding.btnMore.setOnClickListener {
            var returnPolicyUrl = SharePreference.getStringPref(this, SharePreference.returnPolicy).toString()
            val url = Uri.parse(returnPolicyUrl)
            val intent = Intent(Intent.ACTION_VIEW, url)
            startActivity(intent)
        }
    }

    /**
     * Writes the server cart count to the badge. A null count shows as the text "null" because
     * Int?.toString is used.
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Paging state for the recent-product strip, shared between the scroll listener and
     * callRecentProductApi. onResume resets all four fields before asking for page 1, and
     * currentPage holds the last page asked for or received.
     */
    private var currentPage = 1
    private var total_pages = 0
    internal var isLastPage = false
    internal var isLoading = false

    /**
     * Attaches a PaginationListener whose overrides read the activity's isLoading, isLastPage and
     * total_pages fields. callRecentProductApi updates those fields, so it decides what the
     * listener sees, and loadMoreItems is the hook that starts the next request.
     */
    private fun RecentProductpagination() {
        _binding.rvRecentProducts.addOnScrollListener(object :
            PaginationListener(this@ActProductDetails, manager!!) {

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // The page number is bumped before the request; a successful response then overwrites
            // it with the server's currentPage, and a failed one steps it back.
            override fun loadMoreItems() {
                isLoading = true
                currentPage += 1
                callRecentProductApi()
            }

            override fun getTotalPageCount(): Int {
                return total_pages
            }
        })
    }

    /**
     * On every resume, including the first after onCreate, the recent strip starts over: paging
     * flags are reset, the list is emptied, a fresh adapter is bound and page 1 is requested. The
     * cart badge is reread from SharePreference.cartCount each time.
     */
    override fun onResume() {
        super.onResume()
        isLastPage = false
        isLoading = false
        currentPage = 1
        // The adapter is built on this same list object, so later addAll calls in
        // callRecentProductApi show up after notifyDataSetChanged. Replacing the list instead of
        // clearing it would leave the adapter on the old list.
        recentProductdataList.clear()
        Recentproductadapter(recentProductdataList)
        callRecentProductApi()
        _binding.tvCount.text =
            SharePreference.getStringPref(this, SharePreference.cartCount).toString()
    }


    /**
     * Binds the shared manager and a new RecentProductAdapter over the given list. The click
     * callback receives a row position and a click kind from Constants, then dispatches to
     * wishlist, cart or product details. The parameter is the same list as the field
     * recentProductdataList, which callWishlist indexes by that same position.
     */
    private fun Recentproductadapter(recentProductdataList: ArrayList<RecentProductDataItem>) {
        _binding.rvRecentProducts.layoutManager = manager
        recentProductadapter =
            RecentProductAdapter(this,recentProductdataList) { pos, productclick ->
                if (productclick.equals(Constants.favClick)) {
                    if (SharePreference.getBooleanPref(this, "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        if (recentProductdataList[pos].inWhishlist == false) {
                            callWishlist("add", recentProductdataList[pos].id, "resentproductList", pos)
                        } else {
                            callWishlist("remove", recentProductdataList[pos].id, "resentproductList", pos)
                        }
                    } else {
                        startActivity(Intent(this, ActWelCome::class.java))
                    }
                } else if (productclick.equals(Constants.cartClick)) {
                    val data = recentProductdataList[pos]
                    if (!Utils.isLogin(this)) {
                        guestUserAddToCart(data, recentProductdataList[pos].id, recentProductdataList[pos].defaultVariantId.toString(), true)
                    } else {
                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                        addtocart["product_id"] = recentProductdataList[pos].id.toString()
                        addtocart["variant_id"] = recentProductdataList[pos].defaultVariantId.toString()
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = getString(R.string.theme_id)
                        addtocartApi(
                            addtocart,
                            recentProductdataList[pos].id,
                            recentProductdataList[pos].defaultVariantId,
                            pos
                        )
                    }
                } else if (productclick.equals(Constants.itemClick)) {
                    // Opens another instance of this same activity for the tapped recent product,
                    // passing only its id. The new instance loads everything again from that id.
                    val intent = Intent(this, ActProductDetails::class.java)
                    intent.putExtra(
                        Constants.productId,
                        recentProductdataList[pos].id.toString()
                    )
                    startActivity(intent)
                }
            }

        _binding.rvRecentProducts.adapter = recentProductadapter
    }

    /**
     * Adds or removes one product in the server wishlist, then updates the UI picked by itemType.
     * "resentproductList" flips the row at position, and "productlist" flips the heart icon and
     * isWishList. type "add" adds, and any other type is handled as a removal on success.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val client = ApiClient.getClient(this@ActProductDetails)
            when (val response = client.setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    // On any Success the result is set to RESULT_OK, whatever the body status. The
                    // result is a "refresh_data" intent carrying the launching intent's "filter"
                    // extra, and it reaches the caller only if the caller started this activity
                    // for a result.
                    val resultIntent = Intent("refresh_data")
                    resultIntent.putExtra("filter", intent.getStringExtra("filter"))
                    setResult(RESULT_OK, resultIntent)
                    // Only statuses 1, 0 and 9 are handled. Any other status leaves the UI
                    // unchanged once the progress is dismissed.
                    when (response.body.status) {
                        1 -> {
                            when (type) {
                                "add" -> {
                                    when (itemType) {
                                        "resentproductList" -> {
                                            recentProductdataList[position].inWhishlist = true
                                            recentProductadapter!!.notifyItemChanged(position)
                                        }
                                        "productlist" -> {
                                            isWishList = true
                                            _binding.ivLike.background =
                                                ResourcesCompat.getDrawable(
                                                    resources,
                                                    R.drawable.ic_wishlist,
                                                    null
                                                )
                                        }
                                    }
                                }
                                else -> {
                                    when (itemType) {
                                        "resentproductList" -> {
                                            recentProductdataList[position].inWhishlist = false
                                            recentProductadapter!!.notifyItemChanged(position)
                                        }
                                        "productlist" -> {
                                            isWishList = false
                                            _binding.ivLike.background =
                                                ResourcesCompat.getDrawable(
                                                    resources,
                                                    R.drawable.ic_diswishlist,
                                                    null
                                                )
                                        }
                                    }
                                }
                            }
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                wishlistResponse?.message.toString()
                            )
                        }
                        // Status 9 shows the message and opens ActWelCome, then finishes this
                        // activity and, through finishAffinity, the ones below it in the task.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                wishlistResponse?.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An ApiError body with status 9 goes to Utils.setInvalidToekn instead of
                    // showing its message. Every request method in this class repeats the same
                    // split.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // NetworkError and UnknownError only dismiss the progress and show a fixed
                    // message. No state here is rolled back.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }


    /**
     * Passed as the data argument when the main add button adds for a guest. With fromRelatedItem
     * false, cartData takes the entry from productInfo and the detail price fields instead of from
     * this item.
     */
    var recentdataitem = RecentProductDataItem()
    /**
     * The single list backing RecentProductAdapter. Pages are appended to it, onResume clears it,
     * and click handlers index it by adapter position.
     */
    private var recentProductdataList = ArrayList<RecentProductDataItem>()

    /**
     * Requests the recent-product page held in currentPage, with theme_id as the only body field,
     * and appends a non-empty page to the strip. It is called from onResume for page 1 and from
     * loadMoreItems after that has set isLoading and bumped currentPage.
     */
    internal fun callRecentProductApi() {
        Utils.showLoadingProgress(this)
        val recentproduct = HashMap<String, String>()
        recentproduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // An empty stored token picks the guest endpoint. A null token makes ?.isEmpty() yield
            // null, the comparison with true is false, and the normal endpoint is used.
            val response = if (SharePreference.getStringPref(
                    this@ActProductDetails,
                    SharePreference.token
                )?.isEmpty() == true
            ) {
                ApiClient.getClient(this@ActProductDetails)
                    .setRecentproductGuest(currentPage.toString(), recentproduct)
            } else {
                ApiClient.getClient(this@ActProductDetails)
                    .setRecentproduct(currentPage.toString(), recentproduct)
            }
            // Any answer, also a failed or empty page, lets the next scroll load again; a failed
            // page is asked for again rather than skipped.
            isLoading = false
            // Example: loadMoreItems moves currentPage from 1 to 2, and a NetworkError or a status
            // 0 sets it back to 1, so the next scroll asks for 2 again. If the page-1 request from
            // onResume fails, currentPage becomes 0 and the next loadMoreItems asks for 1.
            if (response !is NetworkResponse.Success || response.body.status != 1) currentPage -= 1
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val recentProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {

                            // Counts the returned items, with 0 for a null or empty list. Only a
                            // positive count updates paging and the list.
                            val pagerList = if (response.body.data?.data?.isNotEmpty() == true) {
                                response.body.data?.data?.size
                            } else {
                                0
                            }
                            if (pagerList!! > 0) {
                                _binding.rvRecentProducts.show()
                                // The server's page numbers replace the local ones. Example:
                                // currentPage 3 with lastPage 3 sets isLastPage, so the listener
                                // stops asking, while currentPage 2 with lastPage 5 leaves it
                                // false.
                                currentPage = recentProductResponse?.currentPage!!
                                total_pages = recentProductResponse.lastPage!!
                                recentProductResponse.data?.let { recentProductdataList.addAll(it) }
                                if (currentPage >= total_pages){
                                    isLastPage = true
                                }
                            } else {
                                // An empty page hides the whole strip and leaves currentPage,
                                // total_pages and isLastPage as they were after the bump.
                                _binding.rvRecentProducts.hide()
                            }
                            recentProductadapter?.notifyDataSetChanged()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                recentProductResponse?.message.toString()
                            )
                        }
                        // Status 9 here takes its message from the first item of the returned list
                        // and then calls Utils.setInvalidToekn, without opening ActWelCome or
                        // finishing the activity.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                recentProductResponse?.data?.get(0)?.message.toString()
                            )
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, getString(R.string.something_went_wrong))
                }
            }
        }
    }


    /**
     * Builds a full-screen, transparent-background dialog from dlg_feedback with five star images,
     * a title field and a note field. Once all three inputs are filled, it sends the rating
     * through callProductRatting. Any exception while building the dialog is printed to the stack
     * trace instead.
     */
    private fun openFeedbackDialog() {
        try {
            val dialog = Dialog(this, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            // The dialog is not cancelable, so back presses and outside taps do nothing. Only
            // btnCancel or a valid btnRateNow closes it.
            dialog.setCancelable(false)
            val mView = LayoutInflater.from(this)
                .inflate(R.layout.dlg_feedback, null, false)
            val btnCancel = mView.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnRateNow = mView.findViewById<AppCompatButton>(R.id.btnRateNow)
            val ivStar1 = mView.findViewById<ImageView>(R.id.ivStar1)
            val ivStar2 = mView.findViewById<ImageView>(R.id.ivStar2)
            val ivStar3 = mView.findViewById<ImageView>(R.id.ivStar3)
            val ivStar4 = mView.findViewById<ImageView>(R.id.ivStar4)
            val ivStar5 = mView.findViewById<ImageView>(R.id.ivStar5)
            val title = mView.findViewById<EditText>(R.id.edTitle)
            val edNote = mView.findViewById<AppCompatEditText>(R.id.edNote)
            // All five stars start white each time the dialog is built.
            ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            // Tapping star n tints stars 1 to n red and the rest white, and stores n as the string
            // rattingValue. For example, tapping star 3 gives red 1–3, white 4–5 and "3".
            ivStar1.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "1"

            }
            ivStar2.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "2"
            }
            ivStar3.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "3"
            }
            ivStar4.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "4"
            }
            ivStar5.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.red)
                rattingValue = "5"
            }
            // Checks in order that a star is picked, the note is non-empty and the title is
            // non-empty. Each failure shows the same validation_alert text and keeps the dialog
            // open.
            btnRateNow.setOnClickListener {
                if (rattingValue == "0") {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (edNote.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (title.text.isNullOrEmpty()) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else {
                    val ratting = HashMap<String, String>()
                    // Rates the product whose id came in the launching intent, not product_id from
                    // the detail response. A missing extra sends "".
                    ratting["id"] = intent.getStringExtra(Constants.productId) ?: ""
                    ratting["user_id"] =
                        SharePreference.getStringPref(this, "userid").toString()
                    ratting["rating_no"] = rattingValue
                    ratting["title"] = title.text.toString()
                    ratting["description"] = edNote.text.toString()
                    ratting["theme_id"] = getString(R.string.theme_id)
                    callProductRatting(ratting)
                    // The dialog closes as soon as the request is launched. The outcome appears
                    // later as a success or error alert.
                    dialog.dismiss()
                }

            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(mView)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts the rating map and reports the outcome as an alert. Nothing on screen, such as the
     * review list or the feedback button, is refreshed here.
     */
    private fun callProductRatting(ratting: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val client = ApiClient.getClient(this@ActProductDetails)
            when (val response = client.productRating(ratting)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val rattingResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            Utils.successAlert(
                                this@ActProductDetails,
                                rattingResponse?.message.toString()
                            )
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                rattingResponse?.message.toString()
                            )
                        }
                        // Unlike statuses 1 and 0, status 9 takes its text from the top-level body
                        // message. It then opens ActWelCome and finishes the task's activities.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Fills the views from one detail response: name, description, prices, heart state, images,
     * average rating, reviews and extra description rows. callProductDetailApi calls it before
     * copying the ids and prices into the fields.
     */
    private fun setupDetailData(data: ProductDetailData) {
        _binding.tvProductName.text = data.productInfo?.name
        _binding.tvProductDesc.text = data.productInfo?.description.toString()
        _binding.tvProductPrice.text = Utils.getPrice(data.productInfo?.finalPrice.toString())
        // tvProductPrice shows the final price through Utils.getPrice, with the currency in the
        // separate tvCurrency. tvDiscountPrice gets the currency joined in front of the formatted
        // original price.
        _binding.tvDiscountPrice.text = "${
            SharePreference.getStringPref(
                this@ActProductDetails,
                SharePreference.currency
            )
        }" + Utils.getPrice(data.productInfo?.originalPrice.toString())
        _binding.tvCurrency.text = SharePreference.getStringPref(
            this@ActProductDetails,
            SharePreference.currency
        ).toString()
        // A null inWhishlist counts as false for both isWishList and the icon.
        isWishList = data.productInfo?.inWhishlist ?: false
        if (data.productInfo?.inWhishlist == true) {
            _binding.ivLike.background =
               ResourcesCompat.getDrawable(resources, R.drawable.ic_wishlist, null)
        } else {
            _binding.ivLike.background =
               ResourcesCompat.getDrawable(resources, R.drawable.ic_diswishlist, null)
        }
        val imageList = ArrayList<ProductImageItem?>()
        data.productImage?.let { imageList.addAll(it) }
        // With no images the pager is hidden and vieww is shown in its place.
        if (imageList.size == 0) {
            _binding.viewPager.hide()
            _binding.vieww.show()
        } else {
            _binding.viewPager.show()
            _binding.vieww.hide()
            // adapterSetup adds the dot views first, and setCurrentIndicator(0) then marks the
            // first dot. Called earlier, it would find no children.
            adapterSetup(imageList)
            setCurrentIndicator(0)
        }
        // averageRating is converted to Float, with 0 when it is absent.
        _binding.ivratting.setRating(data.productInfo?.averageRating?.toFloat() ?: 0.0f)
        // Only a list of size 0 hides the review block. A null list fails that test, so the block
        // is shown with a null adapter.
        if (data.productReview?.size == 0){
            _binding.rvReview.hide()
            _binding.tvTestimonials.hide()
            _binding.viewww.hide()
        }else{
            _binding.rvReview.show()
            _binding.tvTestimonials.show()
            _binding.viewww.show()
            val snapHelper: SnapHelper = PagerSnapHelper()
            _binding.rvReview.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
            // Review rows get a click callback that does nothing. PagerSnapHelper makes the strip
            // settle on one review at a time.
            _binding.rvReview.adapter = data.productReview?.let { RattingAdapter(this, it) { _, _ -> } }
            snapHelper.attachToRecyclerView(_binding.rvReview)
        }


        // Drop description entries that have nothing to show
        data.productInfo?.otherDescriptionArray?.removeAll { it?.description.isNullOrEmpty() }
        // As with reviews, a null description array is not size 0, so the list is shown with a
        // null adapter.
        if (data.productInfo?.otherDescriptionArray?.size==0){
            _binding.rvDescription.hide()
        }else{
            _binding.rvDescription.show()
            _binding.rvDescription.layoutManager = LinearLayoutManager(this)
            _binding.rvDescription.adapter = data.productInfo?.otherDescriptionArray?.let { DescriptionAdapter(it) }
        }


    }

    /**
     * Sets up the back, cart, like and add-to-cart clicks. The like icon is visible only for
     * logged-in users, and the like and add clicks both depend on product_id being filled.
     */
    private fun initClickListeners() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.clcart.setOnClickListener {
            startActivity(Intent(this@ActProductDetails, ActShoppingCart::class.java))
        }
        if (Utils.isLogin(this)){
            _binding.ivLike.show()
        }else{
            _binding.ivLike.hide()
        }
        _binding.ivLike.setOnClickListener{
            // Until the detail call succeeds there is no product id to send.
            if (product_id.isEmpty()) return@setOnClickListener
            // The refresh broadcast goes out locally before the wishlist request starts, whatever
            // its result.
            val resultIntent = Intent("refresh_data")
            resultIntent.putExtra("filter", intent.getStringExtra("filter"))
            LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent)
            // isWishList picks the opposite action. Position 0 is unused on the "productlist"
            // path.
            if (isWishList) {
                callWishlist("remove", product_id.toInt(), "productlist",0)
            } else {
                callWishlist("add", product_id.toInt(), "productlist",0)
            }
        }
        _binding.btnAddtoCard.setOnClickListener {
            if (product_id.isEmpty()) return@setOnClickListener
            Log.e("Stock",productStock)
            // A stock of "0" turns the button into a notify request for logged-in users. Guests
            // are sent to ActWelCome on a cleared task, and this activity ends.
            if (productStock == "0"){
                if(Utils.isLogin(this)){
                    val notifyUser = HashMap<String,String>()
                    notifyUser["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                    notifyUser["product_id"] = product_id
                    notifyUser["theme_id"] = getString(R.string.theme_id)
                    notifyUser(notifyUser)
                }else{
                    val intent = Intent(this, ActWelCome::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }else{
                // When in stock, logged-in users add one unit of the default variant through the
                // server. Guests add to the local JSON cart with fromRelatedItem false, so the
                // entry comes from productInfo and the detail prices.
                val data = recentdataitem
                if (Utils.isLogin(this)) {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                    addtocart["product_id"] = product_id
                    addtocart["variant_id"] = variant_id
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(addtocart, product_id.toInt(), variant_id.toInt(),0)
                } else {
                    guestUserAddToCart(data,product_id.toInt(), variant_id,false)
                }
            }

        }
    }

    /**
     * Sends the notify request for this product. Status 1 shows nothing beyond closing the
     * progress, and errors get the same handling as the other requests.
     */
    private fun notifyUser(notifyRequest: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).notifyUser(notifyRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val notifyResponse = response.body.data
                    when (response.body.status) {
                        1 -> {

                        }
                        0 -> {
                            Utils.errorAlert(this@ActProductDetails, notifyResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, notifyResponse?.message.toString())
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }

                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Asks whether to add one more of an item already in the cart. On yes, logged-in users send an
     * "increase" request for product_id and variant_id. For guests, the entry at index i of the
     * stored guest cart is incremented, so i must be that entry's position; logged-in users never
     * use i.
     */
    private fun dlgAlreadyCart(message: String, product_id: String, i: Int, variant_id: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        val dlgMessage: String =
            if (Utils.isLogin(this)) {
                message
            } else {
                resources.getString(R.string.product_already_again)
            }
        builder.setMessage(dlgMessage)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface: DialogInterface, _: Int ->
            val cartqty = HashMap<String, String>()

            if (Utils.isLogin(this)) {

                cartqty["product_id"] = product_id
                cartqty["user_id"] =
                    SharePreference.getStringPref(this, "userid").toString()
                cartqty["variant_id"] = variant_id
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty)

            } else {
                val cartListData =
                    SharePreference.getStringPref(this, SharePreference.guestCartList)
                val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type)
                // A null qty counts as 0 and becomes 1, and qty 2 becomes 3. manageOfflineData
                // then stores the list and sets cartCount to the number of entries, which this
                // change does not alter.
                cartList[i].qty = (cartList[i].qty ?: 0) + 1
                manageOfflineData(cartList)
            }
            dialogInterface.dismiss()

        }
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends the quantity change and stores the response count as cartCount before checking the
     * status, so a status 0 answer also updates the stored count. tvCount is not touched here and
     * shows the new value on the next onResume.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val client = ApiClient.getClient(this@ActProductDetails)
            when (val response = client.cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(this@ActProductDetails,SharePreference.cartCount, response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActProductDetails, cartQtyResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, cartQtyResponse?.message.toString())
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }


    /**
     * Serializes the whole guest cart back to guestCartList. cartCount becomes the number of
     * entries, not the sum of quantities: two entries with qty 3 and 1 store "2".
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        val json = Gson().toJson(cartItemList)
        SharePreference.setStringPref(this, SharePreference.guestCartList, json)
        SharePreference.setStringPref(this, SharePreference.cartCount,cartItemList.size.toString())
    }

    /**
     * Shows the added-to-cart message with checkout, continue and cancel actions. Checkout opens
     * ActShoppingCart and leaves the dialog open behind it, while the other two only dismiss it.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)

        confirmDialogBinding.tvProductDesc.text = message

        confirmDialogBinding.tvCheckOut.setOnClickListener {
            startActivity(Intent(this, ActShoppingCart::class.java))
        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Adds one item to the guest cart kept as JSON in SharePreference. A missing list starts a new
     * one-item list, and an item whose product and variant ids already appear once opens
     * dlgAlreadyCart. Otherwise the item is appended. A new or appended list is written back, with
     * cartCount and tvCount set to its size.
     */
    private fun guestUserAddToCart(data: RecentProductDataItem, id: Int?, variantId: String, fromRelatedItem: Boolean) {
        Log.e("Position", id.toString())
        val cartData = cartData(data,fromRelatedItem)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson returns null when nothing is stored under guestCartList, which leads to the first
        // branch below.
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type)

        Log.e("cartListBefore2", Gson().toJson(cartList))


        if (cartList == null) {
            dlgConfirm("${cartData.name} " + resources.getString(R.string.added_cart))
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            val json = Gson().toJson(cartDataList)
            SharePreference.setStringPref(this, SharePreference.guestCartList, json)
            SharePreference.setStringPref(this, SharePreference.cartCount,cartDataList.size.toString())
            _binding.tvCount.text = cartDataList.size.toString()

        } else {
            if (isProductAlreadyAdded(cartList, id.toString(), variantId)) {
                // The loop compares productId as an Int with id, and variantId as strings. Each
                // matching entry opens its own dialog with its index i.
                for (i in 0 until cartList.size) {
                    if (cartList[i].productId?.toInt() == id && cartList[i].variantId ==variantId
                    ) {
                        val cartItem = cartList[i]
                        Log.e("SelectId", cartItem.toString())
                        val message = resources.getString(R.string.product_already_again)
                        dlgAlreadyCart(message, data.id.toString(), i,data.defaultVariantId.toString())
                    }
                }


            } else {
                // Example: a stored list of 2 entries plus this new item stores 3 entries and sets
                // cartCount and tvCount to "3".
                dlgConfirm("${cartData.name} add successfully.")
                cartList.add(cartData)
                val json = Gson().toJson(cartList)
                SharePreference.setStringPref(this, SharePreference.guestCartList, json)
                SharePreference.setStringPref(this, SharePreference.cartCount,cartList.size.toString())
                _binding.tvCount.text = cartList.size.toString()

            }
        }
    }

    /**
     * Builds the cart entry with qty 1. With fromRelatedItem true, everything comes from the
     * recent-product row, using its default variant and an empty variant_name. With false, the
     * main product comes from productInfo and the variant and price fields set by the detail
     * response.
     */
    private fun cartData(
        data: RecentProductDataItem,
        fromRelatedItem: Boolean,
    ): ProductListItem {

        return if (fromRelatedItem){
            ProductListItem(
                cover_image_path = data.coverImagePath.toString(),
                variant_id = data.defaultVariantId.toString(),
                final_price = data.finalPrice.toString(),
                discount_price = data.discountPrice.toString(),
                product_id = data.id.toString(),
                qty = 1,
                name = data.name.toString(),
                "",
                "",
                variant_name = "",
                original_price = data.originalPrice.toString()

            )
        }else{
            ProductListItem(
                cover_image_path =  productInfo.coverImagePath.toString(),
                variant_id = variant_id,
                final_price = finalPrice,
                discount_price = disCountPrice,
                product_id = productInfo.id.toString(),
                qty = 1,
                name = productInfo.name.toString(),
                "",
                "",
                variant_name = variantName,
                original_price = originalPrice
            )
        }
    }

    /**
     * True only when exactly one stored entry has this product id and variant id as strings. For
     * id "12" and variant "34", one matching entry gives true, while none or two give false.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String,
        variantId: String
    ): Boolean {

        return cartList.filter { it.productId == id && it.variantId == variantId }
            .size == 1
    }

    /**
     * Adds to the server cart. Status 1 shows the confirm dialog and stores and displays the
     * returned count. Status 0 reports out of stock, or, when isOutOFStock() is not 1, offers a
     * quantity increase through dlgAlreadyCart with id, defaultVariantId and i; i is forced
     * non-null with !! there.
     */
    private fun addtocartApi(addtocart: HashMap<String, String>, id: Int?, defaultVariantId: Int?, i: Int?) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            SharePreference.setStringPref(this@ActProductDetails, SharePreference.cartCount,addtocartData?.count.toString())
                            setCount(addtocartData?.count)
                        }
                        0 -> {
                            if (response.body.isOutOFStock() == 1) {
                                Utils.errorAlert(
                                    this@ActProductDetails,
                                    response.body.data?.message.toString()
                                )
                            } else {
                                dlgAlreadyCart(
                                    response.body.data?.message.toString(),
                                    id.toString(),
                                    i!!,
                                    defaultVariantId.toString()
                                )

                            }
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                addtocartData?.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }

                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }


    /**
     * Loads the product named by the intent's productId extra, which is sent as "" when missing.
     * As in callRecentProductApi, an empty stored token picks the guest endpoint and any other
     * value the normal one. Only status 1 of a successful response changes the screen.
     */
    private fun callProductDetailApi() {
        Utils.showLoadingProgress(this)
        val productDetailRequest = HashMap<String, String>()
        productDetailRequest["id"] = intent.getStringExtra(Constants.productId) ?: ""
        productDetailRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val response = if (SharePreference.getStringPref(this@ActProductDetails, SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(this@ActProductDetails).productDetailGuest(productDetailRequest)
            } else {
                ApiClient.getClient(this@ActProductDetails).productDetail(productDetailRequest)
            }

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // setupDetailData fills the views first, and then productInfo and the
                            // string fields the click handlers read are copied. An id, variant or
                            // price that is null here becomes the text "null".
                            response.body.data?.let { setupDetailData(it) }
                            productInfo = response.body.data?.productInfo!!
                            product_id = response.body.data?.productInfo?.id.toString()
                            variant_id = response.body.data?.productInfo?.defaultVariantId.toString()
                            variantName = response.body.data?.productInfo?.defaultVariantName.toString()
                            disCountPrice = response.body.data?.productInfo?.discountPrice.toString()
                            originalPrice = response.body.data?.productInfo?.originalPrice.toString()
                            finalPrice = response.body.data?.productInfo?.finalPrice.toString()

                            _binding.tvReturn.text = response.body.data?.productInfo?.retuen_text.toString()

                            // The feedback button shows only when is_review is 0 and the user is
                            // logged in. Any other is_review value hides it, overriding what init
                            // set.
                            if(response.body.data?.productInfo?.is_review == 0) {
                                if (Utils.isLogin(this@ActProductDetails)){
                                    _binding.btnFeedback.show()
                                }else{
                                    _binding.btnFeedback.hide()
                                }
                            }else{
                                _binding.btnFeedback.hide()
                            }

                            productStock = response.body.data?.productInfo?.productStock.toString()

                            // Compares the number itself, while the add click compares the stored
                            // string "0", and the two agree when stock is 0. A stock of 0 relabels
                            // the button to notify_me and shows the out-of-stock label.
                            if (response.body.data?.productInfo?.productStock == 0){
                                    _binding.btnAddtoCard.text = getString(R.string.notify_me)
                                    _binding.tvOutStock.show()

                            }else{
                                _binding.tvOutStock.hide()
                                _binding.btnAddtoCard.text = getString(R.string.add_to_cart)

                            }

                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Sets the image pager adapter, adds a page listener that moves the highlighted dot, and
     * builds one dot per page. A new listener is added on each call.
     */
    private fun adapterSetup(imageList: ArrayList<ProductImageItem?>) {
        adapter = ViewPagerAdapter(imageList, this)
        _binding.viewPager.adapter = adapter
        _binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                setCurrentIndicator(i)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        setupIndicator()
    }

    /**
     * Rebuilds the dot row from scratch with adapter!!.count dots in the default state, one per
     * page. Removing all views first keeps a rebuild from stacking dots.
     */
    private fun setupIndicator() {
        _binding.indicatorContainer.removeAllViews()
        val indicators = arrayOfNulls<ImageView>(adapter!!.count)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so each dot gets 8 px on both sides regardless of screen
        // density.
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_indicator_default
                    )
                )
                it.layoutParams = layoutParams
            }
            _binding.indicatorContainer.addView(indicators[i])
        }
    }

    /**
     * Marks the dot at index as selected and all others as default. An index outside the row
     * leaves every dot in the default state.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = _binding.indicatorContainer.childCount
        for (i in 0 until childCount) {
            val imageview = _binding.indicatorContainer[i] as ImageView
            if (i == index) {
                imageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_indicator_selected
                    )
                )
            } else {
                imageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_indicator_default
                    )
                )
            }
        }
    }
}
