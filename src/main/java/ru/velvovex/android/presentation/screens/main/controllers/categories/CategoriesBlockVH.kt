/*
 * Holds the categories block of the main screen: a ViewPager2 whose pages are groups of ten
 * categories, plus a dot indicator that follows the selected page. bind splits the items into
 * pages and feeds the slider adapter, the saved-state hooks store and restore the current page,
 * and resetScroll returns the slider to its first page.
 */
package ru.velvovex.android.presentation.screens.main.controllers.categories

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.CategoriesScreenBlock
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator
import ru.velvovex.android.presentation.screens.main.controllers.MainScrollHandler

class CategoriesBlockVH(
    override val containerView: View,
    private val onItemPressed: (Action) -> Unit
) : SavedStateAdapter.StatefulViewHolder(containerView), LayoutContainer, MainScrollHandler {

    companion object {
        private const val RECYCLER_SCROLL_STATE = "rvCategories_state"
    }

    /**
     * Created on first use in init and kept for the holder's lifetime, so every bind submits to
     * the same adapter.
     */
    private val categorySliderAdapter: CategoriesBannerSliderAdapter by lazy {
        CategoriesBannerSliderAdapter(onItemPressed)
    }

    init {
        containerView.findViewById<ViewPager2>(R.id.viewCategorySlider).adapter = categorySliderAdapter
    }

    fun bind(block: CategoriesScreenBlock) {
        // Each slider page shows up to ten categories
        val chunkedItems = block.items.chunked(10)
        // Example: 23 items give pages of 10, 10 and 3, so the indicator gets three dots.
        categorySliderAdapter.submitList(chunkedItems)

        containerView.findViewById<ScrollingPagerIndicator>(R.id.indicatorCategories).setDotCount(chunkedItems.size)

        containerView.findViewById<ViewPager2>(R.id.viewCategorySlider).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                containerView.findViewById<ScrollingPagerIndicator>(R.id.indicatorCategories).setCurrentPosition(position)
            }
        })
    }

    override fun onSaveInstanceState(state: Bundle) {
        // Only the current page index is saved, under the key above.
        state.putInt(RECYCLER_SCROLL_STATE, containerView.findViewById<ViewPager2>(R.id.viewCategorySlider).currentItem)
    }

    override fun onRestoreInstanceState(state: Bundle) {
        // If the key is absent, getInt gives 0, the first page; false jumps without animation.
        containerView.findViewById<ViewPager2>(R.id.viewCategorySlider).setCurrentItem(state.getInt(RECYCLER_SCROLL_STATE), false)
    }

    override fun resetScroll() {
        // The nullable lookup makes this do nothing when the slider is not found; the move back to
        // the first page is animated.
        containerView.findViewById<ViewPager2?>(R.id.viewCategorySlider)?.setCurrentItem(0, true)
    }
}
