/*
 * Fills the recent-products row. Each item_recent_product cell loads its cover image with Glide,
 * shows the name and a two-decimal price, and draws the heart filled or empty from inWhishlist.
 * The cell's three listeners share the one onClick callback and differ only in the Constants tag
 * they pass, so the screen decides what each tap does.
 */
package com.pelvaza.perfume.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.perfume.R
import com.pelvaza.perfume.model.RecentProductDataItem
import com.pelvaza.perfume.utils.Constants
import com.pelvaza.perfume.utils.Utils

/**
 * The recent-products row. Taps call back with the position and what was tapped:
 * Constants.favClick (heart), cartClick (cart button) or itemClick (the rest of the cell).
 */
class RecentProductAdapter(
    private val context: Context,
    private val products: ArrayList<RecentProductDataItem>,
    private val onClick: (Int, String) -> Unit,
) : RecyclerView.Adapter<RecentProductAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivProduct: ImageView = view.findViewById(R.id.ivProduct)!!
        val ivWishlist: ImageView = view.findViewById(R.id.ivWishlist)!!
        val tvName: TextView = view.findViewById(R.id.tvName)!!
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)!!
        val btnCart: View = view.findViewById(R.id.btnCart)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_product, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        Glide.with(context).load(product.coverImagePath).into(holder.ivProduct)
        holder.tvName.text = product.name
        // Utils.getPrice formats numeric text to two decimals, so a finalPrice of "45" shows as
        // "45.00".
        holder.tvPrice.text = Utils.getPrice(product.finalPrice.toString())
        // Only true picks the filled heart; false and null both show the empty one.
        val heart = if (product.inWhishlist == true) R.drawable.ic_wishlist else R.drawable.ic_diswishlist
        // The heart is set as the view's background, not as its image source.
        holder.ivWishlist.background = ResourcesCompat.getDrawable(context.resources, heart, null)
        // Each position comes from bindingAdapterPosition at tap time, so a cell that was reused
        // or moved since binding reports where it is now.
        holder.ivWishlist.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.favClick) }
        holder.btnCart.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.cartClick) }
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.itemClick) }
    }

    override fun getItemCount() = products.size
}
