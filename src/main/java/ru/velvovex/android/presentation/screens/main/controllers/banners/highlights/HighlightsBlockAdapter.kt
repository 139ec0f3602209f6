/*
 * Shows a horizontal row of highlight thumbnails. Each holder loads its item's image with Glide
 * and shows a frame only over items that are new and not yet in the shared viewed-status holder.
 * Taps go to the callback given to the adapter. The status holder and the callback pass unchanged
 * from the adapter to every holder it creates.
 */
package ru.velvovex.android.presentation.screens.main.controllers.banners.highlights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder
import ru.velvovex.android.domain.model.storises.HighlightsItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class HighlightsBlockAdapter(
    private val videoStatusHolder: InMemoryHighlightStatusHolder,
    private val onHighlightsItemPressed: (HighlightsItem) -> Unit
) : BaseAdapter<HighlightsItem, HighlightsBlockAdapter.ViewHolder>() {

    class ViewHolder(
        private val videoStatus: InMemoryHighlightStatusHolder,
        override val containerView: View,
        val onHighlightPressed: (HighlightsItem) -> Unit
    ) : BaseViewHolder<HighlightsItem>(containerView) {

        /**
         * Both branches set the visibility because a recycled holder keeps the previous item's
         * state. For example, an item with isNew true whose bannerId is not in videoViewedStatus
         * shows the frame, and once its id is added, a later bind hides it. INVISIBLE keeps the
         * frame's space, so the row does not shift.
         */
        override fun bind(item: HighlightsItem) {
            // The frame marks new highlights that have not been viewed yet
            if (videoStatus.videoViewedStatus.contains(item.bannerId) || !item.isNew) {
                containerView.findViewById<View>(R.id.bannerFrame).visibility = View.INVISIBLE
            } else {
                containerView.findViewById<View>(R.id.bannerFrame).visibility = View.VISIBLE
            }
            val highlightsIcon = containerView.findViewById<AppCompatImageView>(R.id.highlightIcon)
            with(highlightsIcon) {
                // The placeholder shows while the image loads and also when loading fails.
                Glide.with(this)
                    .load(item.image)
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .fitCenter()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .into(this)
                // The listener is set again on each bind so that it captures the item now shown,
                // not the one the view held before it was recycled.
                setOnDebouncedClickListener {
                    onHighlightPressed.invoke(
                        item
                    )
                }
            }
        }
    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        this.videoStatusHolder,
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_highlights, parent, false),
        onHighlightsItemPressed
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
