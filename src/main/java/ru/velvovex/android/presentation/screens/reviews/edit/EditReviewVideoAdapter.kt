/*
 * Backs a RecyclerView of review videos that starts with an "add video" header, followed by one
 * cell per ReviewVideo. A cell shows the video's thumbnail, preferring an in-memory bitmap over a
 * URL loaded with Glide. It swaps the delete button and a progress bar according to the video's
 * state. Taps on the header go to onAddVideoPressed, and taps on delete pass the whole ReviewVideo
 * to onDeleteVideoPressed.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemReviewPhotoBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.castom.HeaderAdapter
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedPhotosPresenter.ReviewVideo
import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedPhotosPresenter.VideoState

class EditReviewVideoAdapter(
    private val onAddVideoPressed: () -> Unit,
    private val onDeleteVideoPressed: (ReviewVideo) -> Unit
) : HeaderAdapter<ReviewVideo, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 is the "add video" header
        return if (viewType == 1) {
            HeaderAdapter.HeaderViewHolder(parent.inflate(R.layout.item_review_photo_header_add, false))
        } else {
            BaseAdapter.ViewHolder(parent.inflate(R.layout.item_review_photo, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderAdapter.HeaderViewHolder) {
            holder.containerView.setOnDebouncedClickListener {
                onAddVideoPressed.invoke()
            }
        } else if (holder is BaseAdapter.ViewHolder) {
            with(ItemReviewPhotoBinding.bind(holder.itemView)) {
                // A null value skips both thumbnail and state setup for that cell.
                items[position].value?.let { video ->
                    ivReviewPhoto.setupThumbnailImage(video)
                    btnDelete.setupThumbnailState(video, progress)
                }
            }
        }
    }

    /**
     * A bitmap wins when both are present. When neither is present, nothing is set and the view
     * keeps whatever image it already had.
     */
    private fun AppCompatImageView.setupThumbnailImage(video: ReviewVideo) {
        when {
            video.thumbnailBitmap != null -> {
                setImageBitmap((video.thumbnailBitmap))
            }
            video.thumbnailUrl != null -> {
                // Scales down with CENTER_OUTSIDE and fits the image centred. The same placeholder
                // is shown while loading and when the load fails.
                Glide
                    .with(this)
                    .load(video.thumbnailUrl)
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .fitCenter()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .into(this)
            }
        }
    }

    /**
     * Sets the delete listener first, then shows either the delete button or the progress bar
     * depending on the state.
     */
    private fun AppCompatImageView.setupThumbnailState(
        video: ReviewVideo,
        progress: ProgressBar
    ) {
        setOnClickListener { onDeleteVideoPressed(video) }

        when (video.state) {
            // While the video is processing, the delete button is hidden and the spinner is shown
            // instead.
            VideoState.IS_PROCESSED -> {
                hide()
                progress.show()
            }
            VideoState.READY -> {
                show()
                progress.hide()
            }
            // A video with no state is treated like READY: the delete button is visible and the
            // spinner is hidden.
            null -> {
                show()
                progress.hide()
            }
            else -> {}
        }
    }
}
