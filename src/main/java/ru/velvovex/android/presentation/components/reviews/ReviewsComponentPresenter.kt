/*
 * Loads the reviews and rating statistics for a list of product articles and pushes them to a
 * ReviewsComponentView. The current review blocks and total count are held in the presenter, so
 * the list can be redrawn after likes, dislikes, edits and removals. On the first attach it
 * subscribes to the like/dislike mediator and to the repository's change stream. Each attachView
 * reloads only while reviewListRequiresUpdate is set. That flag starts true, and it is set again
 * when a shown review changes while no view is attached.
 */
package ru.velvovex.android.presentation.components.reviews

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.usecases.products.CheckAvailableReviewForProductUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher
import timber.log.Timber

@InjectViewState
class ReviewsComponentPresenter(
    var userContent: UserContent,
    private val productArticuls: List<String>,
    private val router: IRouter,
    private val reviewsRepository: ReviewsRepository,
    private val tokensRepo: TokensRepo,
    private val userInfoRepo: UserInfoRepo,
    private val analyticService: AnalyticService,
    private val appPresenterHolder: AppPresenterHolder,
    private val reviewLikeDislikeMediator: ReviewLikeDislikeMediator,
    private val dispatcher: NotificationsDispatcher,
    checkAvailableReviewForProductUseCase: CheckAvailableReviewForProductUseCase,
    deleteReviewUseCase: DeleteReviewUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<ReviewsComponentView>(factoryProvider, errorHandler) {

    /**
     * Total from the last reviews response, sent with blocks on every showBlocks call.
     */
    private var reviewCount = 0
    private var blocks = listOf<ReviewDetailBlock>()
    /**
     * True at construction so the first attachView loads. It is set true again by
     * onEditOrRemoveReview when no view is attached.
     */
    private var reviewListRequiresUpdate = true
    override var showErrorOnlyInLog = true

    companion object {
        const val PHOTO_PAGINATION_PAGE_SIZE = 10
        const val PHOTO_PAGINATION_PAGE_MARGIN = 2
    }

    /**
     * Requests page 1 for all articles. The request is started only by the run() calls in
     * getCurrentUserContent and onEditOrRemoveReview.
     */
    private val obtainReviews =
        reviewsRepository.obtainReviews(productArticuls,
            PHOTO_PAGINATION_PAGE_MARGIN,
            page = 1).onError { throwable ->
            onError(throwable)

            // A failed load shows the empty state and hides statistics, so no panel from earlier
            // data stays visible.
            viewState.showEmptyState()
            viewState.hideStatistics()
        }.lazySubscribe {
            setBlocks(it.reviewBlocks)
            reviewCount = it.totalCount

            // setBlocks has already shown the empty state for an empty list. This branch repeats
            // it rather than drawing zero blocks.
            if (blocks.isNotEmpty()) {
                viewState.run {
                    showBlocks(blocks, reviewCount)
                }
            } else viewState.showEmptyState()
        }

    /**
     * Shows the empty state when the new list is empty, and hides it only when moving from an
     * empty list to a filled one. For example, 0 to 3 blocks hides it, while 3 to 5 blocks leaves
     * the view as is.
     */
    private fun setBlocks(value: List<ReviewDetailBlock>) {
        when {
            value.isEmpty() -> viewState.showEmptyState()
            blocks.isEmpty() -> viewState.hideEmptyState()
        }

        blocks = value
    }

    /**
     * Statistics come only from the first article. first() throws on an empty list, so building
     * the presenter needs at least one article.
     */
    private val obtainStatistics = reviewsRepository.obtainStatistics(productArticuls.first())
        .onError { viewState.hideStatistics() }.lazySubscribe {
        // A count of 0 hides the statistics panel instead of showing empty ratings.
        if (it.count > 0) {
            viewState.showStatistics(it)
        } else viewState.hideStatistics()
    }

    /**
     * Failures become a CustomException carrying the same message and are shown through the
     * dispatcher, with an empty text when the message is null. Navigation to the new-review screen
     * waits for the check's result.
     */
    private val checkAvailableReviewForProduct =
        executorsFactory.create(checkAvailableReviewForProductUseCase, onError = {
            onError(CustomException(it.message))
            dispatcher.showCustomError(it.message ?: "")
        }, onSuccess = { params, result ->
            result.await()
            router.navigateTo(Screens.NewReview(params.articul))
        })

    /**
     * Success reports the result text, then emits the id on changedReviews, which leads to
     * onEditOrRemoveReview. Both callbacks hide the loading started in onReviewRemove.
     */
    private val deleteReview = executorsFactory.create(deleteReviewUseCase, onError = {
        viewState.hideLoading()
        onError(it)
    }, onSuccess = { reviewId, result ->
        errorHandler.notifications.reportSuccess(result.await())
        reviewsRepository.changedReviews.emit(reviewId)
        viewState.hideLoading()
    })

    /**
     * Both subscriptions are made only here, so later attaches add no duplicate listeners.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The mediator emits the updated Review. Its block is swapped, the list is redrawn, and
        // the loading from a like or dislike is hidden.
        reviewLikeDislikeMediator.changedReviews.subscribe {
            updateBlocks(it)
            viewState.run {
                hideLoading()
                showBlocks(blocks, reviewCount)
            }
        }

        reviewsRepository.changedReviews.subscribe {
            onEditOrRemoveReview(it)
        }
    }

    /**
     * Also hides loading, so a failed like, dislike or delete does not leave the spinner showing.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)

        viewState.hideLoading()
    }

    override fun attachView(view: ReviewsComponentView?) {
        super.attachView(view)

        if (reviewListRequiresUpdate) {
            getCurrentUserContent(userContent)
            reviewListRequiresUpdate = false
        }
    }

    /**
     * Stores the chosen content. QUESTIONS starts no request.
     */
    fun getCurrentUserContent(userContent: UserContent) {
        this.userContent = userContent

        when (userContent) {
            UserContent.REVIEWS -> {
                obtainStatistics.run()
                obtainReviews.run()
            }
            UserContent.QUESTIONS -> {
            }
        }
    }

    fun onReviewPressed(review: Review) {
        router.navigateTo(Screens.ReviewDetail(review, false))
    }

    fun onAllReviewsPressed() {
    }

    fun toAuthorize() {
        with(analyticService) { reportNavigatingToLogin() }
        router.navigateTo(
            Screens.PhoneAuthorization()
        )
    }

    /**
     * Requires both a login and a non-empty article. If either is missing, the unregistered-user
     * error is shown instead.
     */
    fun onNewReview(articul: String) {
        if (tokensRepo.isLogin && articul.isNotEmpty()) {
            checkAvailableReviewForProduct.execute(CheckAvailableReviewForProductUseCase.Params(articul))
        } else {
            appPresenterHolder.get().showUnRegisteredUserError()
        }
    }

    /**
     * Loading stays on until the mediator emits the changed review or onError runs.
     */
    fun onLikeReviewPressed(review: Review) {
        viewState.showLoading()

        suspend {
            Timber.i("onLikeReviewPressed")
            reviewLikeDislikeMediator.setLike(review)
        }.launchOnMain()
    }

    fun onDislikeReviewPressed(review: Review) {
        viewState.showLoading()

        suspend {
            reviewLikeDislikeMediator.setDislike(review)
        }.launchOnMain()
    }

    fun onReviewEdit(review: Review) {
        router.navigateTo(Screens.EditReview(review))
    }

    fun onReviewRemove(review: Review) {
        viewState.showLoading()
        deleteReview.execute(review.id)
    }

    // Reloads at once while a view is attached, otherwise on the next attach
    private fun onEditOrRemoveReview(reviewId: String) {
        // Ids that are not among the current blocks trigger no reload.
        if (blocks.any { it.reviewId == reviewId }) {
            if (attachedViews.isNotEmpty()) {
                obtainStatistics.run()
                obtainReviews.run()
            } else reviewListRequiresUpdate = true
        }
    }

    /**
     * Only ReviewBlock entries whose review id matches are replaced with a copy holding the new
     * review. Other block types pass through unchanged.
     */
    private fun updateBlocks(review: Review) {
        setBlocks(blocks.map {
            if (it is ReviewBlock && it.review.id == review.id) it.copy(review = review)
            else it
        })
    }

    fun openProductDetail(articul: String) {
        // Opens the detail screen for a single article, with an empty string as the second
        // argument.
        router.navigateTo(Screens.ProductDetailScreen(listOf(articul), ""))
    }

    enum class UserContent {
        REVIEWS, QUESTIONS
    }
}
