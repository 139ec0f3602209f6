/*
 * Keeps a ScrollingPagerIndicator in step with a ViewPager2 whose adapter is an
 * InfiniteSliderAdapter. attachSliderIndicator sets the dot count and visibility first, then picks
 * the start page, then registers listeners. Page selections are reduced to the real item index for
 * the indicator, and a full adapter change repeats the same setup in the same order.
 */
package ru.velvovex.android.presentation.common.castom

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator

private fun trySetStartPosition(
    pager: ViewPager2,
    adapter: InfiniteSliderAdapter<*>,
    indicator: ScrollingPagerIndicator
) {
    // Only jumps from page 0, so a user's current page is kept when data changes; an empty adapter
    // resets to 0.
    if ((pager.currentItem == 0) && (adapter.getRealCount() > 0)) {
        // The middle page maps to real position 0, so the indicator is set to the first dot.
        pager.setCurrentItem(adapter.getMiddlePosition(), false)
        indicator.setCurrentPosition(0)
    } else if (adapter.getRealCount() == 0) {
        pager.setCurrentItem(0, false)
    } else {
        // The kept page may stand for another item once the count changed.
        indicator.setCurrentPosition(adapter.getRealPosition(pager.currentItem))
    }
}

private fun updateIndicator(indicator: ScrollingPagerIndicator, adapter: InfiniteSliderAdapter<*>) {
    indicator.setDotCount(adapter.getRealCount())
    indicator.isVisible = adapter.getRealCount() > 0
}

@Suppress("unused")
fun ViewPager2.attachSliderIndicator(
    adapter: InfiniteSliderAdapter<*>,
    indicator: ScrollingPagerIndicator
) {
    updateIndicator(indicator, adapter)
    trySetStartPosition(this, adapter, indicator)

    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            indicator.setCurrentPosition(adapter.getRealPosition(position))
        }
    })

    // Only onChanged is overridden, so the indicator refreshes on whole-set change notifications
    // but not on range notifications such as inserts or removals.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            updateIndicator(indicator, adapter)
            trySetStartPosition(this@attachSliderIndicator, adapter, indicator)
        }
    })
}
