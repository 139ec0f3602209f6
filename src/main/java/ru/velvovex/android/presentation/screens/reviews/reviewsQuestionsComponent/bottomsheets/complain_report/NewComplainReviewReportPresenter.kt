/*
 * Sends a complaint about a review and reacts to the outcome. onNewComplain packs the form values
 * and the review into the use case's Params and runs them through an executor made by the
 * inherited executorsFactory. Failures go to the inherited onError. A success shows a
 * SUCCESS_REPORT notification with the server's message, then asks the view to hide the sheet.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.usecases.reviews.MakeComplainReportForReviewUseCase
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.screens.notifications.Notifications
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher

class NewComplainReviewReportPresenter(
    notificationsDispatcher: NotificationsDispatcher,
    makeComplainReportForReviewUseCase: MakeComplainReportForReviewUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
): AsyncPresenter<NewComplainReviewReportView>(factoryProvider, errorHandler) {

    /**
     * Created once when the presenter is built, and reused by every onNewComplain call.
     */
    private val makeComplainReportForReview: UseCaseExecutor<MakeComplainReportForReviewUseCase.Params, ApiSuccessMessage> = executorsFactory.create(
        makeComplainReportForReviewUseCase,
        {
            // The sheet stays open on failure, because hideDialog is only called in the success
            // callback.
            onError(it)
        },
        { _, result ->
            val apiSuccessMessage = result.await()
            // The notification is shown before hideDialog, so the message goes out even as the
            // sheet closes.
            notificationsDispatcher.show(Notifications.Type.SUCCESS_REPORT, apiSuccessMessage.message)
            viewState.hideDialog()
        }
    )

    fun onNewComplain(email: String, reason: String, text: String, review: Review){
        makeComplainReportForReview.execute(MakeComplainReportForReviewUseCase.Params(email, reason, text, review))
    }
}
