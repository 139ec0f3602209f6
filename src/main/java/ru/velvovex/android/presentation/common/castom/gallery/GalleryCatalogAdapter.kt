/*
 * Displays a looping gallery slider of images, video thumbnails and a progress cell, one holder
 * type per GalleryPage.MediaType. getItemViewType maps each page's type to a view type, and
 * onCreateViewHolder turns that back into a layout and holder. onBindViewHolder then wires the
 * press callback and calls the matching holder's bind, which starts a Glide load. The
 * isScaleEnabled flag chosen at construction decides how every image is decoded, fitted and
 * whether the image view itself takes clicks.
 */
package ru.velvovex.android.presentation.common.castom.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.castom.InfiniteSliderAdapter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.castom.glide.SmartCrop
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * onItemPressed receives the page and its realPosition; the default does nothing, so a caller may
 * omit it.
 */
class GalleryCatalogAdapter(
    private val isScaleEnabled: Boolean,
    private val onItemPressed: (GalleryPage, realPosition: Int) -> Unit = { _, _ -> }
) : InfiniteSliderAdapter<GalleryPage>() {

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
        private const val TYPE_PROGRESS = 2
    }

    // Each MediaType has its own branch, so adding a new type breaks compilation here until it is
    // mapped.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            GalleryPage.MediaType.IMAGE -> TYPE_IMAGE
            GalleryPage.MediaType.VIDEO -> TYPE_VIDEO
            GalleryPage.MediaType.PROGRESS_INDICATOR -> TYPE_PROGRESS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_IMAGE -> {
                val view = inflater.inflate(R.layout.item_image_catalog_slider, parent, false)
                return ImageViewHolder(view)
            }
            TYPE_VIDEO -> {
                val view = inflater.inflate(R.layout.item_gallery_video, parent, false)
                return VideoViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_gallery_progress_indicator, parent, false)
                return BaseAdapter.ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)

        // The listener is set on every bind so the lambda holds the page at this position, since
        // holders are reused for other positions.
        holder.itemView.setOnDebouncedClickListener {
            onItemPressed(item, item.realPosition)
        }

        when (holder) {
            is ImageViewHolder -> {
                holder.bind(item, isScaleEnabled)
            }
            is VideoViewHolder -> {
                holder.bind(item)
            }
        }
    }

    class ImageViewHolder(
        override val containerView: View
    ) : BaseAdapter.ViewHolder(containerView), LayoutContainer {

        val ivProductImage: AppCompatImageView = containerView.findViewById(R.id.ivProductImage)

        fun bind(item: GalleryPage, isScaleEnabled: Boolean) {
            // With scaling on, the image view is made non-clickable; with scaling off it is made
            // clickable.
            ivProductImage.isClickable = !isScaleEnabled

            if (isScaleEnabled) {
                // CENTER_OUTSIDE decodes the bitmap large enough to cover the target, then
                // fitCenter shows the whole picture inside the view.
                Glide.with(ivProductImage)
                    .load(item.url)
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .fitCenter()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .into(ivProductImage)
            } else {
                // CENTER_INSIDE decodes the bitmap to fit within the target, and SmartCrop
                // transforms it to fill the view.
                Glide.with(ivProductImage)
                    .load(item.url)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .transform(SmartCrop())
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .into(ivProductImage)
            }
        }
    }

    class VideoViewHolder(
        override val containerView: View
    ) : BaseAdapter.ViewHolder(containerView), LayoutContainer {

        val ivProductVideoThumb: AppCompatImageView
                = containerView.findViewById(R.id.ivProductVideoThumb)

        fun bind(item: GalleryPage) {
            Glide.with(ivProductVideoThumb)
                .load(item.videoThumb)
                .placeholder(R.drawable.bg_placeholder)
                .error(R.drawable.bg_placeholder)
                .apply(RequestOptions.frameOf(1000L))
                .into(ivProductVideoThumb)
        }
    }

}
