/*
 * Shows a block's banners as a horizontal row that snaps to one banner at a time, and keeps the
 * row's scroll position in the Bundle that SavedStateAdapter passes in. The constructor sets up
 * the list once. Each bind sets the title, may size the list from a preloaded first image, and
 * installs a fresh BannersAdapter. The companion's banner width is used both for the preload
 * lookup and by the adapter, so the two measure the same banner.
 */
package ru.velvovex.android.presentation.screens.main.controllers.banners

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.domain.model.BannersScreenBlock
import ru.velvovex.android.domain.model.ScreenBlock
import ru.velvovex.android.domain.model.configBlock
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip

class BannersBlockVH(
    containerView: View,
    private val onBannerPressed: (Banner) -> Unit,
    private val imagePreLoader: ImagePreLoader,
    private val analyticService: AnalyticService,
    private val onAdPressed: (AdvertisingPartner) -> Unit
) : SavedStateAdapter.StatefulViewHolder(containerView) {

    /**
     * Lazy, but the init block creates it at once by attaching it to the list.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    init {
        val rvItems = containerView.findViewById<RecyclerView>(R.id.rvItems)
        // Horizontal and not reversed, so banners run from start to end.
        rvItems.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Adds a 14dp right offset to each banner. It is added only here, so rebinding does not
        // stack offsets.
        rvItems.addItemDecoration(
            OffsetDecoration
            .Builder()
            .right(containerView.findViewById<View>(R.id.rvItems).dip(14))
            .build()
        )
        // Lets a scroll settle on a single banner instead of stopping between two.
        pagerSnapHelper.attachToRecyclerView(rvItems)
    }

    fun bind(item: BannersScreenBlock) {
        // ADDITIONAL_INFOS and FINDS blocks never show a title, and neither does a block with an
        // empty name.
        if (item.type == ScreenBlock.Type.ADDITIONAL_INFOS || item.type == ScreenBlock.Type.FINDS || item.name.isEmpty()) {
            containerView.findViewById<View>(R.id.tvTitle).visibility = View.GONE
        } else {
            val tvTitle = containerView.findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle.text = item.name
            tvTitle.visibility = View.VISIBLE
        }

        containerView.findViewById<RecyclerView>(R.id.rvItems).apply {
            // Only the first item's image is looked up, and it is null when the block has no
            // items.
            val image = item.items.firstOrNull()?.image
            val preloadedImage = imagePreLoader.getPreloaded(
                imageSrc = image,
                imageWidth = getBannerWidth(itemView.context)
            )
            // Without a preloaded image, the list keeps whatever height it already has.
            if (preloadedImage != null) {
                layoutParams = layoutParams.apply {
                    // The list height is the image height plus the list's vertical padding, so the
                    // banner fits exactly.
                    height = preloadedImage.height + paddingTop + paddingBottom
                }
            }

            // A new adapter is created on every bind and given the current item list.
            adapter = BannersAdapter(getBannerWidth(itemView.context), onBannerPressed, analyticService, onAdPressed)
            (adapter as BannersAdapter).submitList(item.items)
        }

        // Set before configBlock, which receives the same title view.
        containerView.findViewById<AppCompatTextView>(R.id.tvTitle).textSize = 24f

        item.configBlock(
            rootComponent = containerView.findViewById<View>(R.id.rootComponent),
            titleView = containerView.findViewById<TextView>(R.id.tvTitle),
        )
    }

    override fun onSaveInstanceState(state: Bundle) {
        val rvItems = containerView.findViewById<RecyclerView>(R.id.rvItems)
        // Only the layout manager's scroll state is stored. Restoring it puts the row back at the
        // banner the user last saw.
        state.putParcelable(RECYCLER_SCROLL_STATE, rvItems.layoutManager?.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Bundle) {
        val rvItems = containerView.findViewById<RecyclerView>(R.id.rvItems)
        rvItems.layoutManager?.onRestoreInstanceState(state.getParcelable(RECYCLER_SCROLL_STATE))
    }

    companion object {
        private const val RECYCLER_SCROLL_STATE = "rvItems_state"

        /**
         * Example: a 1080px-wide screen gives 1080 * 0.7 = 756px, so part of the next banner
         * shows.
         */
        fun getBannerWidth(context: Context) = (context.resources.displayMetrics.widthPixels * 0.7).toInt()
    }
}
