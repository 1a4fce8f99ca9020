/*
 * Backs a ViewPager with one ImageView page per product image. Each page is inflated, filled by
 * Glide and added to the container when the pager asks for it, and it is removed when the pager
 * lets it go.
 */
package com.pelvaza.perfume.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelvaza.perfume.R
import com.pelvaza.perfume.model.ProductImageItem

/** One page per product image, loaded from its URL. */
class ViewPagerAdapter(
    private val imageList: ArrayList<ProductImageItem?>,
    private val context: Context,
) : PagerAdapter() {
    override fun getCount() = imageList.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity check is enough to
     * match them.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_image, container, false)
        // The layout's root must be an ImageView, or this cast throws.
        Glide.with(context).load(imageList[position]?.imagePath).into(view as ImageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
