/*
 * Drives the product feedback bottom sheet through two use case executors built from
 * executorsFactory, whose callbacks push results to viewState. getActualGoodsForReview shows
 * progress and loads the goods awaiting a review. A non-empty list is stamped as a request time in
 * feedbackRequestRepo and shown, while an empty list or a load error dismisses the sheet.
 * deleteQuestionForReview removes one articul from the user's questions: success closes the sheet,
 * and failure is passed to onError as a CustomException.
 */
package ru.velvovex.android.presentation.screens.catalog.bottom_sheets

import java.util.Date

import kotlinx.coroutines.Deferred

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteQuestionForReviewUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class ProductFeedbackBottomSheetPresenter(
    deleteQuestionForReviewUseCase: DeleteQuestionForReviewUseCase,
    getGoodsForReviewUseCase: GetGoodsForReviewUseCase,
    private val feedbackRequestRepo: FeedbackRequestRepo,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<ProductFeedbackBottomSheetView>(factoryProvider, errorHandler) {

    private val getGoodsForReview: UseCaseExecutor<Unit, List<ProductReviewInfo>> = executorsFactory.create(
        getGoodsForReviewUseCase,
        onError = { viewState.dismissBottomSheet() },
        onSuccess = { _, result: Deferred<List<ProductReviewInfo>> ->
            val data = result.await()
            viewState.hideProgress()
            if (data.isNotEmpty()) {
                // Stamped in epoch milliseconds only when goods are shown, so an empty result
                // leaves the previous request time unchanged.
                feedbackRequestRepo.lastRequestDate = Date().time
                viewState.showProductForFeedback(data)
            } else {
                viewState.dismissBottomSheet()
            }
        }
    )

    private val deleteQuestionForReview: UseCaseExecutor<String, String> = executorsFactory.create(
        deleteQuestionForReviewUseCase,
        onError = {
            onError(CustomException(getString(R.string.oi_something_went_wrong)))
        },
        onSuccess = { _, result: Deferred<String> ->
            result.await()
            viewState.closeBottomSheet()
        }
    )

    fun deleteReviewFromUserQuestions(articul: String) {
        deleteQuestionForReview.execute(articul)
    }

    fun getActualGoodsForReview() {
        // Progress must be shown before execute; only the success callback hides it, while the
        // error path dismisses the sheet instead.
        viewState.showProgress()
        getGoodsForReview.execute()
    }
}
