/*
 * Deletes a review by sending the given id as a ReviewIdRequestBody to the reviews API and
 * returning the parsed string response; exceptions reach the caller.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.request.reviews.ReviewIdRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase

class DeleteReviewUseCase(
    private val api: ReviewsApiService
): UseCase<String, String> {

    override suspend fun execute(params: String): String {
        return api.delete(ReviewIdRequestBody(params)).parse()
    }
}
