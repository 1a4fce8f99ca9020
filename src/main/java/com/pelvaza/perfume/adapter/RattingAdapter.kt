/*
 * Lists product reviews as item_review cards, each with a star bar, a title, a text and a reviewer
 * name. Taps go to the onClick callback the screen supplies. Cards are inflated with the adapter's
 * own context and filled in onBindViewHolder from the review at that position.
 */
package com.pelvaza.perfume.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.perfume.R
import com.pelvaza.perfume.model.ProductReviewItem
import com.pelvaza.perfume.utils.Constants
import com.willy.ratingbar.ScaleRatingBar

/** A card per review; a tap calls back with its position and Constants.itemClick. */
class RattingAdapter(
    private val context: Context,
    private val reviews: ArrayList<ProductReviewItem>,
    private val onClick: (Int, String) -> Unit,
) : RecyclerView.Adapter<RattingAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ratingBar: ScaleRatingBar = view.findViewById(R.id.ratingBar)!!
        val tvTitle: TextView = view.findViewById(R.id.tvReviewTitle)!!
        val tvDesc: TextView = view.findViewById(R.id.tvReviewDesc)!!
        val tvUser: TextView = view.findViewById(R.id.tvReviewUser)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_review, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = reviews[position]
        // A review with no rating shows an empty bar, and a rating of 4.5 becomes 4.5f.
        holder.ratingBar.rating = review.rating?.toFloat() ?: 0f
        holder.tvTitle.text = review.title
        holder.tvDesc.text = review.description
        holder.tvUser.text = review.userName
        // The position is read when the tap happens, not when the card is bound, so the callback
        // gets the current position after items move. A holder that is no longer in the adapter
        // reports NO_POSITION (-1).
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.itemClick) }
    }

    override fun getItemCount() = reviews.size
}
