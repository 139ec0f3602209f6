/*
 * The view drives a StoriesProgressView that has one segment per review and reacts to its
 * callbacks. bind stores the reviews and onCompleted, sets the durations, draws the start item and
 * starts the progress at the same index. onNext and onPrev redraw whatever index the progress view
 * now reports, and onComplete stops video and calls the stored callback. The tap zones only move
 * the progress view; it decides the index, and this class keeps none of its own.
 */
package ru.velvovex.android.presentation.screens.reviews.video_reviews.review_viewer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import ru.velvovex.android.databinding.ComponentReviewViewerBinding
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.highlights.components.progress_view.StoriesProgressView

/**
 * Shows review photos and videos one after another like stories, from the tapped one on. A tap
 * on the left or right side goes back or forward, holding the middle pauses; after the last one
 * onCompleted runs.
 */
class ReviewViewerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), StoriesProgressView.StoriesListener {

    /**
     * With attachToParent set to true, the inflated layout's views become children of this
     * FrameLayout itself.
     */
    private val binding = ComponentReviewViewerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Empty until bind runs. Indices from the progress view are looked up with getOrNull, so an
     * index outside the list draws nothing instead of throwing.
     */
    private var reviews: List<MediaDataReview> = emptyList()
    /**
     * A no-op default, so onComplete firing before bind does nothing beyond pausing video.
     */
    private var onCompleted: () -> Unit = {}

    init {
        // Registers this view for onNext, onPrev and onComplete; the left and right zones only
        // move the progress bar, and the content is redrawn in those callbacks.
        binding.storiesProgress.storiesListener = this
        binding.leftMoving.setOnClickListener { binding.storiesProgress.reverse() }
        binding.rightMoving.setOnClickListener { binding.storiesProgress.skip() }
        initPauseOnHold()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPauseOnHold() {
        // Returning true claims the gesture, so the later UP or CANCEL also reaches this listener
        // and resumes playback.
        binding.pageControl.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.storiesProgress.pause()
                    binding.videoContent.pause()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.storiesProgress.resume()
                    // Video restarts only when the current item has isVideo set to true; for a
                    // photo or an index outside the list only the progress timer resumes.
                    if (reviews.getOrNull(binding.storiesProgress.current)?.isVideo == true) binding.videoContent.play()
                }
            }
            true
        }
    }

    fun bind(
        startReviewId: Int,
        reviews: List<MediaDataReview>,
        onClose: () -> Unit,
        onCompleted: () -> Unit
    ) {
        this.reviews = reviews
        this.onCompleted = onCompleted
        binding.closeHighlights.setOnDebouncedClickListener { onClose() }
        // One duration per review, in list order, so progress segment i matches reviews[i].
        binding.storiesProgress.setStoriesDurations(*reviews.map { it.displayDuration }.toLongArray())
        // startReviewId is used directly as a list index. With 5 reviews, 7 becomes 4; with an
        // empty list, coerceAtLeast keeps the range at 0..0, since coerceIn throws on an empty
        // range.
        val start = startReviewId.coerceIn(0, (reviews.size - 1).coerceAtLeast(0))
        // The start item is drawn here, and the progress view is then started at the same index,
        // so the segment and the content agree.
        showReview(start)
        binding.storiesProgress.startStories(start)
    }

    /**
     * Both directions redraw from the index the progress view has already moved to.
     */
    override fun onNext() = showReview(binding.storiesProgress.current)

    override fun onPrev() = showReview(binding.storiesProgress.current)

    override fun onComplete() {
        // Stops a last video that is still playing before control passes to the caller.
        binding.videoContent.pause()
        onCompleted()
    }

    private fun showReview(index: Int) {
        val review = reviews.getOrNull(index) ?: return
        val video = review.video
        // Which view is shown depends on the video field here, while the resume check on touch-up
        // uses isVideo.
        if (video != null) {
            binding.imageContent.hide()
            binding.videoContent.show()
            // With infinityLoop set to false, the video plays once.
            binding.videoContent.loadVideo(url = video, infinityLoop = false)
        } else {
            // Pausing before hiding keeps a previous video from playing on behind the image.
            binding.videoContent.pause()
            binding.videoContent.hide()
            binding.imageContent.show()
            binding.imageContent.loadWithLightPlaceholder(review.image)
        }
    }
}
