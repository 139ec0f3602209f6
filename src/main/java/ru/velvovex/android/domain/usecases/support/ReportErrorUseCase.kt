/*
 * Sends an error report through the feedback API: execute combines a fixed localised title read
 * from the application context with the caller's phone, comment and device specs, and returns the
 * parsed ApiSuccessMessage.
 */
package ru.velvovex.android.domain.usecases.support

import android.content.Context
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.profile.FeedbackRequestBody
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

class ReportErrorUseCase(
    private val applicationContext: Context,
    private val api: FeedbackApiService
) : UseCase<ReportErrorUseCase.Params, ApiSuccessMessage> {

    data class Params(
        val phone: String,
        val comment: String,
        val specs: SpecsProvider.Specs
    )

    override suspend fun execute(params: Params): ApiSuccessMessage {
        return api.sendFeedback(
            FeedbackRequestBody(
            title = applicationContext.getString(R.string.report_error_title),
            phone = params.phone,
            text = params.comment,
            feedbackType = feedbackType,
            appInfo = params.specs,
            attachments = emptyList()
            )
        ).parse()
    }

    companion object {
        private const val feedbackType = "error"
    }
}
