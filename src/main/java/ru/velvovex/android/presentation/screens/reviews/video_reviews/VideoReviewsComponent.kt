/*
 * Fills the video-review block by binding the inflated layout, showing a review count, wiring the
 * add button and filling a horizontal list of review previews. The caller passes the count, the
 * reviews, the router and the add callback once through setup. A tap on a preview reports its
 * position, which is paired with the same list to open the review viewer, so positions and list
 * must stay in step.
 */
package ru.velvovex.android.presentation.screens.reviews.video_reviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.LayoutVideoReviewsBinding
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.addHorizontalLayoutManager
import ru.velvovex.android.presentation.screens.reviews.video_reviews.adapters.UserVideoReviewAdapter

class VideoReviewsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    init {
        inflate(R.layout.layout_video_reviews, true)
    }

    fun setup(
        allCountReview: Int,
        videoReviews: List<MediaDataReview>,
        router: IRouter,
        onNewVideoReview: () -> Unit
    ) {
        with(LayoutVideoReviewsBinding.bind(this)) {
            // The count shown is the given total, not videoReviews.size, so it can be larger than
            // the number of previews.
            videoReviewsCount.setText(allCountReview.toString())
            addNewVideoReview.setOnDebouncedClickListener { onNewVideoReview() }

            videoReviewsList.addHorizontalLayoutManager()
            videoReviewsList.adapter =
                UserVideoReviewAdapter { position ->
                    router.navigateTo(
                        Screens.ReviewViewerScreen(
                            position,
                            videoReviews
                        )
                    )
                }
                    .apply {
                        submitList(videoReviews)
                    }
        }
    }
}
