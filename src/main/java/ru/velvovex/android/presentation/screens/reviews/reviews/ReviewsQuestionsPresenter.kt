/*
 * Drives the reviews and questions screen by wrapping each use case in an executor whose success
 * callback pushes results to the view state. Every successful question or review change ends by
 * asking the view to reload its current data set. The feedback request runs only when the
 * repository says it is due. When it finds goods, it records the time and shows them. Refresh
 * behaviour comes from configureUpdate, which the RefreshablePresenter base invokes.
 */
package ru.velvovex.android.presentation.screens.reviews.reviews

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase
import ru.velvovex.android.domain.usecases.questions.DeleteQuestionUseCase
import ru.velvovex.android.domain.usecases.questions.UpdateQuestionUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.GetPopularReviewsOfProductUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewsOfClientUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import java.util.Date

class ReviewsQuestionsPresenter(
        updateQuestionUseCase: UpdateQuestionUseCase,
        deleteQuestionUseCase: DeleteQuestionUseCase,
        getGoodsForReviewUseCase: GetGoodsForReviewUseCase,
        getReviewsOfClientUseCase: GetReviewsOfClientUseCase,
        private val tokensRepo: TokensRepo,
        private val feedbackRequestRepo: FeedbackRequestRepo,
        private val router: IRouter,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider,
        deleteReviewUseCase: DeleteReviewUseCase
) : RefreshablePresenter<ReviewsQuestionsView>(router, factoryProvider, errorHandler) {

    /**
     * The error handler is an empty lambda, so a failed lookup shows nothing. An empty goods list
     * also leaves the stored date and the view untouched. The date is written in epoch
     * milliseconds before the dialog is shown, so it is recorded even if the user ignores the
     * request.
     */
    private val getGoodsForReview = executorsFactory.create(
            getGoodsForReviewUseCase,
            // Errors of this request are ignored
            { },
            { _: Unit, result ->
                val goodsToRate = result.await()
                if (goodsToRate.isNotEmpty()) {
                    feedbackRequestRepo.lastRequestDate = Date().time
                    viewState.showFeedbackRequest(goodsToRate)
                }
            }
    )

    /**
     * Failures go to onError. On success a notification confirms the deletion, and the view then
     * reloads so the removed question disappears.
     */
    private val deleteQuestion = executorsFactory.create(
            deleteQuestionUseCase,
            this::onError,
            { _: String, result ->
                result.await()
                errorHandler.notifications.showSmileError(
                        getString(R.string.question_has_deleted)
                )
                viewState.updateCurrentDataSet()
            })

    /**
     * There is no success message here, only a reload of the view's current data so the edited
     * text and anonymity flag appear.
     */
    private val updateQuestion = executorsFactory.create(
            updateQuestionUseCase,
            this::onError,
            { _: UpdateQuestionUseCase.Params, result ->
                result.await()
                viewState.updateCurrentDataSet()
            }
    )

    private val getCountClientReview = executorsFactory.create(
            getReviewsOfClientUseCase,
            this::onError,
            { _: GetPopularReviewsOfProductUseCase.Params, result ->
                result.await()
            }
    )

    /**
     * The success message shown comes from the delete result itself, not from a string resource.
     * The view then reloads.
     */
    private val deleteReview = deleteReviewUseCase.onObtain { _: String, deleteResult ->
        val successMessage = deleteResult.await()
        errorHandler.notifications.reportSuccess(successMessage)
        viewState.updateCurrentDataSet()
    }

    fun onEditReviewPressed(review: Review) {
        router.navigateTo(Screens.EditReview(review))
    }

    fun onDeleteReviewPressed(review: Review) {
        // The loading indicator is shown before the request starts, so it covers the whole delete
        // round trip.
        showLoading()
        deleteReview.execute(review.id)
    }

    fun updateQuestion(newQuestionText: String, question: QuestionInfo, anonym: Boolean) {
        updateQuestion.execute(UpdateQuestionUseCase.Params(question.id, newQuestionText, anonym))
    }

    fun deleteQuestion(questionId: String) {
        deleteQuestion.execute(questionId)
    }

    /**
     * No network call is made unless the feedback repository reports that a request is due.
     */
    fun checkFeedbackRequest() {
        if (feedbackRequestRepo.isNeedToShowFeedbackRequest()) {
            getGoodsForReview.execute()
        }
    }

    /**
     * Only the first configureUpdate call sees true. This keeps that call from reloading data the
     * view is about to load anyway.
     */
    private var isFirstConfigureUpdateCall: Boolean = true

    /**
     * The expression body returns a lambda, so the steps inside run only when the base class
     * invokes it, not when configureUpdate itself is called. The client reviews request is sent
     * once, on the initial request and only for a logged-in user.
     */
    override fun configureUpdate() = {
        hideProgress()
        if (isInitialRequest && tokensRepo.isLogin) {
            getCountClientReview.execute(
                    GetPopularReviewsOfProductUseCase.Params(emptyList(), 1, 5)
            )
        }
        if (!isFirstConfigureUpdateCall) {
            viewState.updateCurrentDataSet()
        }
        isFirstConfigureUpdateCall = false
    }

    override val updateMode = UpdateMode.ON_ATTACH_VIEW
}
