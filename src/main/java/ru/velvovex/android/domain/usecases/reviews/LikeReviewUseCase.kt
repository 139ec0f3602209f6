/*
 * Sends a like for a review and returns the review with likeCount raised by one. If the request or
 * its parsing throws anything, the review comes back unchanged.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.request.reviews.ReviewIdRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Review

class LikeReviewUseCase(
    private val api: ReviewsApiService
) : UseCase<Review, Review> {

    override suspend fun execute(params: Review): Review { return try {
        api.like(ReviewIdRequestBody(params.id))
    } catch (e: Exception) {
        // This return leaves execute at once, so parse is never reached.
        return params
    }.let {
        try {
            // The parsed value is discarded; parse is called only so that an error response throws
            // and falls to the catch.
            it.parse()

            // A successful like raises likeCount by one and leaves dlikeCount, e.g. 3/2 becomes
            // 4/2.
            params.copy(
                likeCount = params.likeCount + 1
            )
        } catch (e: Exception) {
            params
        }
    } }

}
