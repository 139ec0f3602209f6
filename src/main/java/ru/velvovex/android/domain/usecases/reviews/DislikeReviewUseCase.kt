package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.request.reviews.ReviewIdRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Review

class DislikeReviewUseCase(
    private val api: ReviewsApiService
) : UseCase<Review, Review> {

    /**
     * Counts are only changed locally after the server accepts the dislike; the like count is
     * left as it is.
     */
    override suspend fun execute(params: Review): Review {
        // On any failure the review is returned unchanged
        return try {
            api.dislike(ReviewIdRequestBody(params.id)).parse()
            params.copy(
                dlikeCount = params.dlikeCount + 1
            )
        } catch (e: Exception) {
            // Any failure, including a parse error, yields the original review, so the caller
            // cannot tell failure from no change.
            params
        }
    }
}
