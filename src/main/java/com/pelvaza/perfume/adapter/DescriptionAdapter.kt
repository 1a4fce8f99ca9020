/*
 * Shows a list of description entries in a RecyclerView, one item_description row each, with the
 * title and the text of the entry at that position. The adapter never changes the list itself, so
 * a caller that changes it must notify the adapter.
 */
package com.pelvaza.perfume.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.perfume.R
import com.pelvaza.perfume.model.OtherDescriptionItem

/** A row per description entry: its title over its text. */
class DescriptionAdapter(
    private val descriptions: ArrayList<OtherDescriptionItem?>,
) : RecyclerView.Adapter<DescriptionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvDescTitle)!!
        val tvText: TextView = view.findViewById(R.id.tvDescText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_description, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry leaves both texts null, so its row is blank rather than failing.
        holder.tvTitle.text = descriptions[position]?.title
        holder.tvText.text = descriptions[position]?.description
    }

    override fun getItemCount() = descriptions.size
}
