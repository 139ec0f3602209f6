/*
 * Shows gallery page covers in a slider as one of four row kinds: image, video, progress
 * indicator, or a pair of products from a set. getItemViewType maps each cover's page type to a
 * view-type constant, and onCreateViewHolder inflates the layout for that constant.
 * onBindViewHolder attaches a debounced click that reports the page, then hands the data to the
 * matching holder. Video holders return their player view, which is kept under its adapter
 * position so reloadVideo can restart playback at that same index later. onOpenProduct is read
 * when a product-set row is bound, so it must be set before binding for that row to see it.
 */
package ru.velvovex.android.presentation.common.castom.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.extensions.LayoutContainer

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemGallerySetBinding
import ru.velvovex.android.databinding.ItemGalleryVideoBinding
import ru.velvovex.android.databinding.ItemImageSliderBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter.ViewHolder
import ru.velvovex.android.presentation.common.castom.InfiniteSliderAdapter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage.MediaType
import ru.velvovex.android.presentation.common.castom.glide.SmartCrop
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerProductCardView
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

/**
 * isScaleEnabled picks the image loading mode and whether the image view itself is clickable;
 * onItemPressed defaults to a callback that does nothing.
 */
class GalleryAdapter(
    private val isScaleEnabled: Boolean,
    private val onItemPressed: (GalleryPage, Int) -> Unit = { _, _ -> }
) : InfiniteSliderAdapter<GalleryPage.GalleryPageCover>() {

    var onOpenProduct: ((ProductSmall) -> Unit)? = null

    // Video views by adapter position, used to restart playback
    private val players: HashMap<Int, ExoPlayerProductCardView> = HashMap<Int, ExoPlayerProductCardView>()

    // A null page, or any type other than image, video or progress indicator, falls through to the
    // product-set type.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).page?.type) {
            MediaType.IMAGE -> TYPE_IMAGE
            MediaType.VIDEO -> TYPE_VIDEO
            MediaType.PROGRESS_INDICATOR -> TYPE_PROGRESS
            else -> TYPE_PRODUCT_SET
        }
    }

    // The else branch serves TYPE_PROGRESS with a plain ViewHolder, which onBindViewHolder leaves
    // untouched apart from the click listener.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> ImageViewHolder(layoutInflater.inflate(R.layout.item_image_slider, parent, false))
            TYPE_VIDEO -> VideoViewHolder(layoutInflater.inflate(R.layout.item_gallery_video, parent, false))
            TYPE_PRODUCT_SET -> ProductSetHolder(layoutInflater.inflate(R.layout.item_gallery_set, parent, false))
            else -> ViewHolder(layoutInflater.inflate(R.layout.item_gallery_progress_indicator, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is replaced on every bind, so a recycled view reports the cover it now
        // shows; it passes item.realPosition rather than the adapter position, and a cover with a
        // null page reports nothing.
        holder.itemView.setOnDebouncedClickListener {
            item.page?.let {
                onItemPressed(it, item.realPosition)
            }
        }
        when (holder) {
            is ImageViewHolder -> item.page?.let { holder.bind(it, isScaleEnabled) }
            is VideoViewHolder -> item.page?.let { players[position] = holder.bind(it) }
            is ProductSetHolder -> {
                // If either product is null the holder is not bound, so a recycled holder keeps
                // the products and click handlers it was given last time.
                if (item.productFromSet1 != null && item.productFromSet2 != null) {
                    holder.bind(item.productFromSet1, item.productFromSet2, onOpenProduct)
                }
            }
            else -> {}
        }
    }

    // index is the adapter position used in onBindViewHolder; only autoplay video pages restart,
    // and nothing happens if no view was stored for that index.
    fun reloadVideo(index: Int) {
        val page = getItem(index).page
        if (page?.type == MediaType.VIDEO && page.autoPlayVideo) {
            players[index]?.loadVideo(url = page.url, withPlay = true)
        }
    }

    class ImageViewHolder(override val containerView: View) : ViewHolder(containerView), LayoutContainer {

        val bind = ItemImageSliderBinding.bind(containerView)

        fun bind(item: GalleryPage, isScaleEnabled: Boolean) {
            bind.ivProductImage.apply {
                // isClickable is set to the opposite of isScaleEnabled, so the image view is
                // clickable only when scaling is off.
                isClickable = !isScaleEnabled

                // With scaling on, the image is downsampled with CENTER_OUTSIDE and fitted whole;
                // otherwise it uses CENTER_INSIDE followed by the SmartCrop transform. Both paths
                // show bg_placeholder while loading and on error.
                if (isScaleEnabled) {
                    Glide.with(this)
                        .load(item.url)
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .fitCenter()
                        .placeholder(R.drawable.bg_placeholder)
                        .error(R.drawable.bg_placeholder)
                        .into(this)
                } else {
                    Glide.with(this)
                        .load(item.url)
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .transform(SmartCrop())
                        .placeholder(R.drawable.bg_placeholder)
                        .error(R.drawable.bg_placeholder)
                        .into(this)
                }
            }
        }
    }

    class VideoViewHolder(override val containerView: View) : ViewHolder(containerView), LayoutContainer {

        val bind = ItemGalleryVideoBinding.bind(containerView)

        fun bind(item: GalleryPage): ExoPlayerProductCardView {
            // Autoplay pages hide the thumbnail and play icon, then start the video with its
            // controller hidden; other pages show a still thumbnail instead.
            if (item.autoPlayVideo) {
                bind.ivProductVideoThumb.hide()
                bind.ivProductVideoPlayIcon.hide()
                bind.videoView.loadVideo(url = item.url, withPlay = true)
                bind.videoView.hideController()
                bind.videoView.show()
            } else {
                bind.ivProductVideoThumb.show()
                bind.ivProductVideoPlayIcon.show()
                bind.videoView.hide()
                Glide.with(bind.ivProductVideoThumb)
                    .load(item.videoThumb)
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .apply(RequestOptions.frameOf(1000L))
                    .into(bind.ivProductVideoThumb)
            }
            // The video view is returned in both branches, so non-autoplay rows are stored in
            // players too, although reloadVideo skips them.
            return bind.videoView
        }
    }

    class ProductSetHolder(override val containerView: View) : ViewHolder(containerView), LayoutContainer {

        val bind = ItemGallerySetBinding.bind(containerView)

        fun bind(productFromSet1: ProductSmall, productFromSet2: ProductSmall, onOpenProduct: ((ProductSmall) -> Unit)?) {
            bind.product1.setup(productFromSet1)
            bind.product2.setup(productFromSet2)
            // Both products get a click listener here, and a null onOpenProduct makes the click do
            // nothing.
            bind.product1.setOnDebouncedClickListener {
                onOpenProduct?.invoke(productFromSet1)
            }
            bind.product2.setOnDebouncedClickListener {
                onOpenProduct?.invoke(productFromSet2)
            }
        }
    }

    // The values only need to be distinct. TYPE_PROGRESS is reached in onCreateViewHolder only
    // through its else branch.
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
        private const val TYPE_PROGRESS = 2
        private const val TYPE_PRODUCT_SET = 3
    }
}
