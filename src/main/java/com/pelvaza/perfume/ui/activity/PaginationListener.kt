/*
 * Subclasses keep the paging state. onScrolled runs on every scroll step, so isLoading must report
 * true from the moment loadMoreItems starts, or the same page is requested again.
 */
package com.pelvaza.perfume.ui.activity

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems once the last item of a non-empty list comes into view, unless a page is
 * loading or the last page has been loaded.
 */
abstract class PaginationListener(context: Context, private val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = layoutManager.itemCount
        // With 10 items the last index is 9, so seeing position 9 starts a load. itemCount > 0
        // stops an empty list from matching, since there the last visible position of -1 equals
        // itemCount - 1.
        if (!isLoading() && !isLastPage() && itemCount > 0 &&
            layoutManager.findLastVisibleItemPosition() >= itemCount - 1
        ) {
            loadMoreItems()
        }
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    abstract fun getTotalPageCount(): Int
}
