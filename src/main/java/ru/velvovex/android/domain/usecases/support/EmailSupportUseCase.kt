/*
 * Sends a general support message: execute folds the form fields from Params into one
 * FeedbackRequestBody, posts it with sendFeedback and returns the parsed ApiSuccessMessage,
 * keeping no state between calls.
 */
package ru.velvovex.android.domain.usecases.support

import ru.velvovex.android.data.retrofit.request.profile.FeedbackRequestBody
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

class EmailSupportUseCase(
    private val api: FeedbackApiService
) : UseCase<EmailSupportUseCase.Params, ApiSuccessMessage> {

    data class Params(
        val title: String,
        val name: String,
        val phone: String,
        val email: String,
        val comment: String,
        val attachments: List<FeedbackRequestBody.PhotoAttachment> = emptyList(),
        val specs: SpecsProvider.Specs
    )

    override suspend fun execute(params: Params): ApiSuccessMessage {
        /**
         * The title joins title, phone and name with single spaces, with a comma after the title;
         * e.g. "Login issue", "123", "Ann" gives "Login issue, 123 Ann", and an empty phone still
         * adds its space.
         */
        val headerParts = listOf(
            params.title + ",",
            params.phone,
            params.name
        )
        return api.sendFeedback(
            FeedbackRequestBody(
            title = headerParts.joinToString(" "),
            name = params.name,
            phone = params.phone.takeIf { it.isNotEmpty() },
            email = params.email,
            text = params.comment,
            feedbackType = feedbackType,
            appInfo = params.specs,
            attachments = params.attachments
            )
        ).parse()
    }

    companion object {
        private const val feedbackType = "feedback"
    }
}
