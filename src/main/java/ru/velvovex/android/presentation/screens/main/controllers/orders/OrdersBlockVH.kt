/*
 * Holds the main-screen block of active orders, a horizontal list of order cards fed by
 * MainScreenOrdersV2Adapter that snaps to one card at a time. The list is configured once in init,
 * and bind then hides it or submits a new order list. Taps travel from the adapter's click
 * callback to onOrderPressed. The list's scroll position is saved into and restored from the
 * Bundle that SavedStateAdapter passes in, under a fixed key.
 */
package ru.velvovex.android.presentation.screens.main.controllers.orders

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.domain.model.OrdersScreenBlock
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.screens.main.controllers.MainScrollHandler

class OrdersBlockVH(
    override val containerView: View,
    private val onOrderPressed: (StoryOrderV2) -> Unit
) :
    SavedStateAdapter.StatefulViewHolder(containerView),
    LayoutContainer,
    MainScrollHandler {

    init {

        with(containerView.findViewById<RecyclerView>(R.id.activeOrdersRecycler)) {

            // Horizontal and not reversed, so the first order sits at the left edge.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = MainScreenOrdersV2Adapter(onClick = { onOrderPressed(it) })

            // Adds a 10dp gap to the right of every card except the last, so the row ends without
            // a trailing gap.
            val offsetDecoration = OffsetDecoration.Builder()
                .right(dip(10))
                .ignoreForLastItem()
                .build()

            addItemDecoration(offsetDecoration)
        }

        containerView.findViewById<RecyclerView>(R.id.activeOrdersRecycler).let {
            // PagerSnapHelper makes a fling come to rest with a single card centered, like a
            // pager.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(it)
        }
    }

    fun bind(block: OrdersScreenBlock) {

        with(containerView.findViewById<RecyclerView>(R.id.activeOrdersRecycler)) {
            // An empty order list collapses the recycler with GONE, so the block reserves no space
            // for it.
            visibility = if (block.orders.isNotEmpty()) View.VISIBLE else View.GONE

            (adapter as MainScreenOrdersV2Adapter)
                .submitList(block.orders)
        }
    }

    companion object {
        private const val RECYCLER_SCROLL_STATE = "rvItems_state"
    }

    /**
     * Stores the layout manager's own saved state. With no layout manager, null is stored under
     * the key.
     */
    override fun onSaveInstanceState(state: Bundle) {
        state.putParcelable(

            RECYCLER_SCROLL_STATE,
            containerView.findViewById<RecyclerView>(R.id.activeOrdersRecycler).layoutManager?.onSaveInstanceState()
        )
    }

    /**
     * Reads back the key written by onSaveInstanceState and hands it to the layout manager that
     * init already set.
     */
    override fun onRestoreInstanceState(state: Bundle) {
        containerView.findViewById<RecyclerView>(R.id.activeOrdersRecycler).layoutManager?.onRestoreInstanceState(
            state.getParcelable(RECYCLER_SCROLL_STATE)
        )
    }

    /**
     * Implements MainScrollHandler by scrolling the view with id rvItems back to its first item.
     * The lookup is null-safe, so nothing scrolls if that id is absent.
     */
    override fun resetScroll() {
        containerView.findViewById<RecyclerView>(R.id.rvItems)?.scrollToPosition(0)
    }
}
