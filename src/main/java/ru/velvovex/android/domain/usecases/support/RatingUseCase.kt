/*
 * Sends an app rating through the same feedback API: execute builds a FeedbackRequestBody of type
 * "rating" from Params, posts it and returns the parsed ApiSuccessMessage.
 */
package ru.velvovex.android.domain.usecases.support

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.profile.FeedbackRequestBody
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

class RatingUseCase(
    private val api: FeedbackApiService
) : UseCase<RatingUseCase.Params, ApiSuccessMessage> {

    data class Params(
        val name: String,
        val surname: String,
        val phone: String,
        val email: String,
        val text: String,
        val specs: SpecsProvider.Specs,
        val rating: String,
        val appVersion: String
    )

    override suspend fun execute(params: Params): ApiSuccessMessage {
        return api.sendFeedback(
            FeedbackRequestBody(
            title = App.instance.getString(
                R.string.rating_message_email,
                params.rating,
                params.name + " " + params.surname,
                params.phone
            ),
            name = params.surname + " " + params.name,
            phone = params.phone.takeIf { it.isNotEmpty() },
            email = params.email,
            text = params.text,
            feedbackType = feedbackType,
            appInfo = params.specs,
            attachments = null,
            rating = params.rating,
            )
        ).parse()
    }

    companion object {
        private const val feedbackType = "rating"
    }
}
