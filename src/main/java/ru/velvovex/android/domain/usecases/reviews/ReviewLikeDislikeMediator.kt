/*
 * Applies a like or dislike to a review through the matching use case, broadcasts the updated
 * review on a shared source, then returns it to the caller.
 */
package ru.velvovex.android.domain.usecases.reviews

import kotlinx.coroutines.channels.Channel
import ru.velvovex.android.domain.base.BroadcastFlowSource
import ru.velvovex.android.domain.model.Review

class ReviewLikeDislikeMediator(
    private val likeReviewUseCase: LikeReviewUseCase,
    private val dislikeReviewUseCase: DislikeReviewUseCase,
) {
    val changedReviews = BroadcastFlowSource<Review>(Channel.BUFFERED)

    suspend fun setLike(review: Review): Review {
        val changedReview = likeReviewUseCase.execute(review)
        // This runs only after execute returns, so if the use case throws, nothing is broadcast
        // and the exception reaches the caller.
        changedReviews.offer(changedReview)
        return changedReview
    }

    suspend fun setDislike(review: Review): Review {
        val changedReview = dislikeReviewUseCase.execute(review)
        changedReviews.offer(changedReview)
        return changedReview
    }

}
