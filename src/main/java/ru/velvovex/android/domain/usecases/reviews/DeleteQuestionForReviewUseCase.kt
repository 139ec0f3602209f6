/*
 * Sends the given string, wrapped in DeleteQuestionForReviewBody, to the reviews API's
 * deleteQuestionForReview call and returns the parsed string response; failures are not caught
 * here.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.request.reviews.DeleteQuestionForReviewBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase

class DeleteQuestionForReviewUseCase(
    private val api: ReviewsApiService
) : UseCase<String, String> {

    override suspend fun execute(params: String): String {
        return api.deleteQuestionForReview(DeleteQuestionForReviewBody(params)).parse()
    }
}
