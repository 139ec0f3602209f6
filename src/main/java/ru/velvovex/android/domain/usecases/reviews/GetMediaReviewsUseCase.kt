/*
 * Fetches one page of photo or video reviews for a product articul from the review service and
 * returns the parsed response. Params holds the request values, and the enum's alias is the media
 * type string sent with the request.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.review.ReviewMediaResponse

class GetMediaReviewsUseCase(private val api: ReviewsApiService) :
    UseCase<GetMediaReviewsUseCase.Params, ReviewMediaResponse> {

    /**
     * The arguments go in the order articul, media alias, size, page, so size comes before page
     * here, unlike in Params.
     */
    override suspend fun execute(params: Params): ReviewMediaResponse =
        api.getMediaReview(
            params.articul,
            params.mediaResponseType.alias,
            params.size,
            params.page
        ).parse()

    data class Params(
        val articul: String,
        val mediaResponseType: MediaResponseType,
        val page: Int,
        val size: Int
    )

    enum class MediaResponseType(val alias: String) {
        photo("photo"),
        video("video"),
    }
}
