/*
 * Files a complaint about a review through the general feedback endpoint. The title is a localized
 * string resource filled with the review id and the reason. The user's email and text go in the
 * body, and the parsed success message is returned. Request and parse errors are not caught here
 * and reach the caller.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.profile.FeedbackRequestBody
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Review

class MakeComplainReportForReviewUseCase(
    private val api: FeedbackApiService
) : UseCase<MakeComplainReportForReviewUseCase.Params, ApiSuccessMessage> {

    /**
     * The title is resolved through the App instance, so that instance must exist when execute
     * runs.
     */
    override suspend fun execute(params: Params): ApiSuccessMessage = App.getInstance()
        .getString(
            R.string.report_review_title,
            params.review.id,
            params.reason
        ).let {
            api.sendFeedback(
                FeedbackRequestBody(
                    title = it,
                    email = params.email,
                    text = params.text,
                    feedbackType = "feedback"
                )
            )
        }.parse()


    /**
     * reason only shapes the title, while text becomes the feedback body.
     */
    data class Params(
        val email: String,
        val reason: String,
        val text: String,
        val review: Review
    )
}
