/*
 * Holds one row of the main screen that scrolls a horizontal list of highlights. The init block
 * sets up the inner list once per holder, and bind only hands over new items. The inner list's
 * scroll position is written to and read from the Bundle the stateful adapter passes in, under one
 * fixed key, so the row can come back at the same horizontal offset.
 */
package ru.velvovex.android.presentation.screens.main.controllers.banners.highlights

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder
import ru.velvovex.android.domain.model.storises.HighlightsBlock
import ru.velvovex.android.domain.model.storises.HighlightsItem
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.screens.main.controllers.MainScrollHandler

class HighlightsBlockVH(
    private val videoStatusHolder: InMemoryHighlightStatusHolder,
    override val containerView: View,
    private val onHighlightsItemPressed: (HighlightsItem) -> Unit
) : SavedStateAdapter.StatefulViewHolder(containerView),
    LayoutContainer, MainScrollHandler {

    /**
     * This runs once per holder, so the adapter created here is reused by every later bind of this
     * row.
     */
    init {
        with(containerView.findViewById<RecyclerView>(R.id.highlightsRv)) {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = HighlightsBlockAdapter(videoStatusHolder, onHighlightsItemPressed)
        }
    }

    /**
     * If the layout manager is null, the key is stored with a null value.
     */
    override fun onSaveInstanceState(state: Bundle) {
        state.putParcelable(
            RECYCLER_SCROLL_STATE,
            containerView.findViewById<RecyclerView>(R.id.highlightsRv).layoutManager?.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Bundle) {
        containerView.findViewById<RecyclerView>(R.id.highlightsRv).layoutManager?.onRestoreInstanceState(
            state.getParcelable(RECYCLER_SCROLL_STATE)
        )
    }

    /**
     * Jumps to the first highlight without animation.
     */
    override fun resetScroll() {
        containerView.findViewById<RecyclerView>(R.id.highlightsRv).scrollToPosition(0)
    }

    /**
     * The cast depends on the adapter set in init; the block's items replace whatever list the row
     * showed before.
     */
    fun bind(block: HighlightsBlock) {
        (containerView.findViewById<RecyclerView>(R.id.highlightsRv).adapter as HighlightsBlockAdapter).submitList(
            block.items
        )
    }

    companion object {
        private const val RECYCLER_SCROLL_STATE = "rvItems_highlight_state"
    }
}
