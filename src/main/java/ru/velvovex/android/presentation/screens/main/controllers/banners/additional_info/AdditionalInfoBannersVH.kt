/*
 * Shows a block's banners in a horizontally scrolling grid of two rows. The whole grid height is
 * worked out in bind so that every row is visible. The constructor sets the layout manager, a
 * bottom padding and spacing once. bind chooses a banner height, either from a preloaded first
 * image or from a fixed aspect ratio, and multiplies it by the row count. The companion's banner
 * width fits two banners, plus margins, into one screen width.
 */
package ru.velvovex.android.presentation.screens.main.controllers.banners.additional_info

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.domain.model.BannersScreenBlock
import ru.velvovex.android.domain.model.ScreenBlock
import ru.velvovex.android.domain.model.configBlock
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.screens.main.controllers.banners.BannersAdapter

class AdditionalInfoBannersVH(
    override val containerView: View,
    private val onBannerPressed: (Banner) -> Unit,
    private val imagePreLoader: ImagePreLoader,
    private val analyticService: AnalyticService
) : BaseViewHolder<BannersScreenBlock>(containerView) {

    /**
     * Runs once per holder, so the decoration below is not added again on rebinding.
     */
    init {
        containerView.findViewById<RecyclerView>(R.id.rvItems).apply {
            layoutParams = layoutParams.apply {
                // This call acts on the RecyclerView: it keeps the current start, top and end
                // padding and sets a 16dp bottom padding.
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, dip(16))
            }
            // Two rows laid out horizontally, so items fill each column top to bottom before
            // moving on.
            layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                OffsetDecoration
                    .Builder()
                    .right(containerView.findViewById<View>(R.id.rvItems).dip(8))
                    .vertical(containerView.findViewById<View>(R.id.rvItems).dip(4))
                    .build()
            )
        }
    }

    override fun bind(item: BannersScreenBlock) {
        // Only ADDITIONAL_INFOS blocks and blocks with an empty name hide the title here. Unlike
        // BannersBlockVH, FINDS blocks keep it.
        if (item.type == ScreenBlock.Type.ADDITIONAL_INFOS || item.name.isEmpty()) {
            containerView.findViewById<View>(R.id.tvTitle).visibility = View.GONE
        } else {
            val tvTitle = containerView.findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle.text = item.name
            tvTitle.visibility = View.VISIBLE
        }

        containerView.findViewById<RecyclerView>(R.id.rvItems).apply {
            // Without a preloaded image the height follows the 672:300 banner aspect ratio
            val imageHeight = imagePreLoader.getPreloaded(
                imageSrc = item.items.firstOrNull()?.image,
                imageWidth = getBannerWidth(itemView.context)
            )?.height ?: (getBannerWidth(itemView.context) / 672f * 300).toInt()

            layoutParams = layoutParams.apply {
                // Each row adds 4dp above and below the banner, matching the vertical decoration.
                // The row count rounds up. Example: 5 items give 5/2 + 5%2 = 3 rows, and with a
                // 214px banner and dip(4) = 12 that is (214 + 24) * 3 = 714px plus padding.
                height = (imageHeight + dip(4) * 2) * (item.items.size / 2 + item.items.size % 2) +
                    paddingTop + paddingBottom
            }
            // Ad presses are ignored in this block because the handler is empty.
            adapter = BannersAdapter(getBannerWidth(itemView.context), onBannerPressed, analyticService, { })
            (adapter as BannersAdapter).submitList(item.items)
        }

        containerView.findViewById<AppCompatTextView>(R.id.tvTitle).textSize = 24f

        item.configBlock(
            rootComponent = containerView.findViewById<View>(R.id.rootComponent),
            titleView = containerView.findViewById<TextView>(R.id.tvTitle),
        )
    }

    companion object {
        fun getBannerWidth(context: Context) =
            (context.resources.displayMetrics.widthPixels - (context.dip(16) * 2) - context.dip(8)) / 2
    }
}
