/*
 * Shows a titled block with a horizontal list of brand categories and keeps that list's scroll
 * position through the saved-state adapter's hooks. init sets up the layout manager, adapter and
 * spacing once per holder. bind then fills in the title, its click and the categories. Save and
 * restore store and reapply the layout manager's state under one bundle key. resetScroll returns
 * the list to the first category.
 */
package ru.velvovex.android.presentation.screens.main.controllers.brands

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.BrandCategoriesScreenBlock
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.BrandCategory
import ru.velvovex.android.domain.model.configBlock
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.main.controllers.MainScrollHandler

class BrandsBlockVH(
    override val containerView: View,
    private val onBrandBlockPressed: (String) -> Unit,
    onBrandCategoryPressed: (BrandCategory) -> Unit,
    onBrandPressed: (Brand) -> Unit
) : SavedStateAdapter.StatefulViewHolder(containerView), LayoutContainer, MainScrollHandler {

    companion object {
        /**
         * The same key is used to save and restore, so both sides must keep it in sync.
         */
        private const val RECYCLER_SCROLL_STATE = "rvItems_state"
    }

    private lateinit var data: BrandCategoriesScreenBlock

    /**
     * Built the first time init reads it, giving each holder one adapter with the category and
     * brand callbacks captured.
     */
    private val listAdapter by lazy { BrandCategoriesAdapter(onBrandCategoryPressed, onBrandPressed) }

    init {
        containerView.findViewById<RecyclerView>(R.id.rvItems).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = listAdapter

            // Adds 10dp to the right of every category card.
            addItemDecoration(OffsetDecoration.Builder().right(dip(10)).build())
        }
    }

    fun bind(block: BrandCategoriesScreenBlock) {
        data = block

        containerView.findViewById<AppCompatTextView>(R.id.tvTitle).apply {
            text = block.name
            // TextView.textSize is in scaled pixels, so this is 24sp.
            textSize = 24f
            // A title click reports the block's name, not the block itself.
            setOnDebouncedClickListener { onBrandBlockPressed(block.name) }
        }

        // Replaces the categories while keeping the same adapter, so only the list contents change
        // between binds.
        listAdapter.submitList(block.items)

        // Runs last, after the title text and click are set, so whatever configBlock does to the
        // root and title views comes after those settings.
        block.configBlock(
            containerView.findViewById<View>(R.id.rootComponent),
            containerView.findViewById<TextView>(R.id.tvTitle),
            true
        )
    }

    override fun onSaveInstanceState(state: Bundle) {
        // If there is no layout manager, null is stored under the key.
        state.putParcelable(
            RECYCLER_SCROLL_STATE,
            containerView.findViewById<RecyclerView>(R.id.rvItems).layoutManager?.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Bundle) {
        containerView.findViewById<RecyclerView>(R.id.rvItems).layoutManager
            ?.onRestoreInstanceState(state.getParcelable(RECYCLER_SCROLL_STATE))
    }

    override fun resetScroll() {
        // The nullable lookup means a missing rvItems view makes this do nothing instead of
        // throwing.
        containerView.findViewById<RecyclerView?>(R.id.rvItems)?.scrollToPosition(0)
    }
}
