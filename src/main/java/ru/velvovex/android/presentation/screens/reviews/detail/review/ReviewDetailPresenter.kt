/*
 * Drives the review detail screen. It first shows the review it was built with, then keeps it
 * current from like and dislike results. It closes the screen when this review's id arrives on the
 * repository stream. Delete, like and dislike each show loading first; loading is cleared by the
 * delete callback, by a matching mediator update, or by onError. A successful delete reports its
 * message and emits the deleted id, which this presenter's own subscription turns into
 * router.exit().
 */
package ru.velvovex.android.presentation.screens.reviews.detail.review

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.usecases.reviews.DeleteReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class ReviewDetailPresenter(
    private val review: Review,
    private val router: IRouter,
    private val tokensRepo: TokensRepo,
    val reviewsRepository: ReviewsRepository,
    private val reviewLikeDislikeMediator: ReviewLikeDislikeMediator,
    deleteReviewUseCase: DeleteReviewUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<ReviewDetailView>(factoryProvider, errorHandler) {
    /**
     * Runs when the delete finishes: await yields the success message, and params is the id given
     * to execute, re-emitted so every subscriber learns of the delete, this screen included.
     */
    private val deleteReview = deleteReviewUseCase.onObtain { params, result ->
        val message = result.await()
        viewState.hideLoading()
        errorHandler.notifications.reportSuccess(message)

        // The emit is launched only after reportSuccess has been called, so the notice is raised
        // before the subscription below exits the screen.
        MainScope().launch {
            reviewsRepository.changedReviews.emit(params)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showReview(review)

        reviewLikeDislikeMediator.changedReviews.subscribe({ review ->
                if (review.id == this@ReviewDetailPresenter.review.id) {
                    viewState.showReview(review)
                    viewState.hideLoading()
                }
            })
        // An emission carrying this review's id leaves the screen, including deletes started from
        // other screens.
        reviewsRepository.changedReviews.subscribe({ id ->
                if (id == review.id) router.exit()
            })
    }

    fun onShowMoreReviewOptionsPressed(review: Review) {
        viewState.showMoreReviewOptions(review)
    }

    fun onShowProductPressed(articul: String) {
        router.navigateTo(Screens.ProductDetailScreen(listOf(articul), "review"))
    }

    fun onDeleteReviewPressed(review: Review) {
        viewState.showLoading()
        deleteReview.execute(review.id)
    }

    fun onEditReviewPressed(review: Review) {
        router.navigateTo(Screens.EditReview(review))
    }

    fun onLikeReviewPressed(review: Review) {
        viewState.showLoading()
        // The success callback only redraws; loading stays on until the mediator subscription
        // above sees this id or onError runs.
        suspend {
                reviewLikeDislikeMediator.setLike(review)
            }.launchOnMain { newReview ->
                viewState.showReview(newReview)
            }
    }

    fun onDislikeReviewPressed(review: Review) {
        viewState.showLoading()
        suspend {
                reviewLikeDislikeMediator.setDislike(review)
            }.launchOnMain { newReview ->
                viewState.showReview(newReview)
            }
    }

    /**
     * Hiding loading before delegating means a failed delete, like or dislike does not leave the
     * spinner on.
     */
    override fun onError(throwable: Throwable) {
        viewState.hideLoading()
        super.onError(throwable)
    }

    fun newComplainForReview(review: Review) {
        // Users who are not logged in get an error notice instead of the complaint form.
        if (tokensRepo.isLogin) {
            viewState.onNewComplainForReview(review)
        } else {
            onError(CustomException(getString(R.string.to_enter_for_write_review)))
        }
    }
}
