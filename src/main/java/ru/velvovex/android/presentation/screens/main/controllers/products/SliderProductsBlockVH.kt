/*
 * Holds a main-screen block that shows a titled, horizontally scrolling row of products. init
 * configures the row once. The owner then assigns catalogAdapter, which attaches it to the row,
 * and calls bind to fill the title, items and recommendation code and to style the block. The
 * title click reports the block last passed to bind, so bind must run before any click. Scroll
 * position lives in the SavedStateAdapter Bundle, while recycleItems and updateProducts return
 * views for reuse or replace the products without a full bind.
 */
package ru.velvovex.android.presentation.screens.main.controllers.products

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.recycleAttachedAndCachedViews
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.ProductsScreenBlock
import ru.velvovex.android.domain.model.configBlock
import ru.velvovex.android.presentation.common.CatalogRecycledViewPool
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.main.controllers.MainScrollHandler

class SliderProductsBlockVH(
    override val containerView: View,
    private val catalogRecycledViewPool: CatalogRecycledViewPool?,
    onBlockPressed: (ProductsScreenBlock) -> Unit
) : SavedStateAdapter.StatefulViewHolder(containerView),
    LayoutContainer,
    MainScrollHandler {

    /**
     * Set only in bind. Reading it earlier, as a title click before binding would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: ProductsScreenBlock

    init {
        with(containerView) {
            // Null-safe lookup: if the layout has no rvItems, none of this row setup runs.
            findViewById<RecyclerView>(R.id.rvItems)?.apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
                    // When the row comes into view inside the parent list, its first five items
                    // are prefetched. For example, three visible cards plus the next two are ready
                    // before scrolling.
                    initialPrefetchItemCount = 5
                }

                // A shared pool lets sibling product rows reuse one another's item views. Without
                // one, the row keeps its own default pool.
                if (catalogRecycledViewPool != null) {
                    setRecycledViewPool(catalogRecycledViewPool)
                }

                addItemDecoration(
                    OffsetDecoration.Builder()
                        .right(dip(10))
                        .build()
                )

                // Declares that the row's size does not depend on its adapter contents, so item
                // changes need not relayout the row itself.
                setHasFixedSize(true)
            }

            findViewById<View>(R.id.tvTitle).setOnDebouncedClickListener {
                onBlockPressed(data)
            }
        }
    }

    /**
     * Setting it attaches the adapter to rvItems immediately. While it is null, bind fills only
     * the title and the styling.
     */
    var catalogAdapter: CatalogAdapter? = null
    set(value) = with(containerView) {
        field = value
        findViewById<RecyclerView>(R.id.rvItems).adapter = field
    }

    fun bind(block: ProductsScreenBlock) {
        this.data = block

        with(containerView.findViewById<AppCompatTextView>(R.id.tvTitle)) {
            text = block.name
            // TextView reads this float as sp, so the title is 24sp regardless of the layout's
            // value.
            textSize = 24f
        }

        catalogAdapter?.submitList(block.items)
        catalogAdapter?.recommendationCode = block.recommendationCode
        // The block's own configuration is applied to the root and title last, after the title
        // text and size are set.
        block.configBlock(
            containerView.findViewById<View>(R.id.rootComponent),
            containerView.findViewById<TextView>(R.id.tvTitle)
        )
    }

    companion object {

        private const val RECYCLER_SCROLL_STATE = "rvItems_state"
    }

    /**
     * Saves the row's layout manager state under RECYCLER_SCROLL_STATE in the Bundle supplied by
     * SavedStateAdapter.
     */
    override fun onSaveInstanceState(state: Bundle) {
        state.putParcelable(
            RECYCLER_SCROLL_STATE, containerView.findViewById<RecyclerView>(R.id.rvItems).layoutManager?.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Bundle) {
        containerView.findViewById<RecyclerView>(R.id.rvItems).layoutManager?.onRestoreInstanceState(
            state.getParcelable(
                RECYCLER_SCROLL_STATE
            )
        )
    }

    /**
     * Hands this row's attached and cached item views back for reuse, for example into the shared
     * pool.
     */
    fun recycleItems() {
        containerView.findViewById<RecyclerView>(R.id.rvItems).recycleAttachedAndCachedViews()
    }

    /**
     * Casts the row's current adapter, so catalogAdapter must already be attached; a null adapter
     * makes the cast throw.
     */
    fun updateProducts(products: List<ProductSmall>) {
        (containerView.findViewById<RecyclerView>(R.id.rvItems).adapter as CatalogAdapter).submitList(products)
    }

    /**
     * Jumps straight to the first product without animating.
     */
    override fun resetScroll() {
        containerView.findViewById<RecyclerView>(R.id.rvItems)?.scrollToPosition(0)
    }
}
