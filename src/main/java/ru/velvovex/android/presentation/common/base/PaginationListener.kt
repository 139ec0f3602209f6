/*
 * Scroll listener that asks a subclass to load the next page when the user nears the end of the
 * list, gated by the subclass's loading and last-page checks.
 */
package ru.velvovex.android.presentation.common.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @deprecated Use PageRecyclerViewComponent
 */
@Deprecated("Use PageRecyclerViewComponent")
abstract class PaginationListener(
    private val pageSize: Int,
    private val pageMargin: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
        val firstVisibleItemPosition =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0

        // Position just past the last visible item: with the first visible item at 40 and 10
        // visible, this is 50.
        val realVisibleItemCount = visibleItemCount + firstVisibleItemPosition
        // With 60 items and a margin of 10, loading triggers once position 50 is reached.
        val nextPageIndex = totalItemCount - pageMargin

        // The pageSize check skips loading while fewer items than one full page exist, including
        // an empty list.
        if (!isLoading() && !isLastPage() && realVisibleItemCount >= nextPageIndex
            && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
            loadMoreItems()
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    protected abstract fun loadMoreItems()

}
