/*
 * Drives a reviews-and-questions component in two modes: it lists the signed-in client's own
 * reviews and questions when no articuls are given, and a product's otherwise. Each request runs
 * through an executor from executorsFactory; the first lambda handles a failure and the second
 * awaits the result, stores totals in the shared count fields, appends to reviewBlocks or
 * questionsBlocks and pushes the outcome to viewState. getUserContent sets isEmbedded and
 * userContent, which getStatistic, onLoadNextPage, embedded filtering and reloadCurrentPage all
 * read, so it should run first. Like and dislike changes come back through the mediator
 * subscription made in onFirstViewAttach and patch reviewBlocks in place.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionModel
import ru.velvovex.android.data.retrofit.request.questions.ProductColor
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.usecases.products.CheckAvailableReviewForProductUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.domain.usecases.questions.GetClientQuestionUseCase
import ru.velvovex.android.domain.usecases.questions.GetGoodQuestionsUseCase
import ru.velvovex.android.domain.usecases.questions.PostNewGoodQuestionUseCase
import ru.velvovex.android.domain.usecases.reviews.GetMediaReviewsUseCase
import ru.velvovex.android.domain.usecases.reviews.GetPopularReviewsOfProductUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewsOfClientUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.isZero
import ru.velvovex.android.presentation.components.reviews.ReviewsComponentPresenter
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher
import ru.terrakok.cicerone.Screen
import timber.log.Timber

/**
 * Presenter for ReviewsQuestionsComponentView; the use cases are used only to build the executors
 * below.
 */
class ReviewsQuestionsComponentPresenter(
    private val productArticuls: List<String>,
    val reviewsRepository: ReviewsRepository,
    checkAvailableReviewForProductUseCase: CheckAvailableReviewForProductUseCase,
    getPopularReviewsOfProductUseCase: GetPopularReviewsOfProductUseCase,
    getReviewsOfClientUseCase: GetReviewsOfClientUseCase,
    getGoodQuestionsUseCase: GetGoodQuestionsUseCase,
    getClientQuestionUseCase: GetClientQuestionUseCase,
    postNewGoodQuestionUseCase: PostNewGoodQuestionUseCase,
    getMediaReviewsUseCase: GetMediaReviewsUseCase,
    getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
    private val appPresenterHolder: AppPresenterHolder,
    private val dispatcher: NotificationsDispatcher,
    private val reviewLikeDislikeMediator: ReviewLikeDislikeMediator,
    private val tokensRepo: TokensRepo,
    private val analyticService: AnalyticService,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
)
    : AsyncPresenter<ReviewsQuestionsComponentView>(factoryProvider, errorHandler) {

    /**
     * Selected tab; onLoadNextPage pages only when this is REVIEWS, and reloadCurrentPage reuses
     * it.
     */
    private var userContent = ReviewsComponentPresenter.UserContent.REVIEWS
    /**
     * Starts as true, so getStatistic does nothing until getUserContent passes false.
     */
    private var isEmbedded = true
    private var reviewBlocks = mutableListOf<ReviewDetailBlock>()
    private var questionsBlocks = mutableListOf<QuestionInfo>()
    /**
     * An empty articul list means the client's own content; a non-empty one means a product's
     * content.
     */
    private val isUserMode = productArticuls.isEmpty()
    /**
     * Question text kept while the product is loaded, so that the load callback can resend it
     * through onNewQuestion.
     */
    var tmpQuestionText = ""
    var isAnonymus: Boolean = false
    /**
     * Set by setProduct or by the articul lookup; onNewQuestion needs it to build the question
     * model.
     */
    private var product: Product? = null
    /**
     * Totals come from the server's totalCount, not from the list size, so they can exceed the
     * loaded items.
     */
    private var totalReviewCount = 0
    private var totalQuestionsCount = 0

    // Loads the product when it is not known yet and then retries posting the pending question
    private val getProductsByArticulForCreateQuestion = executorsFactory.create(getProductsByArticulsUseCase,
        { onError(it) },
        { _, result ->
            result.await()
                .run {
                    // An empty product list ends the flow quietly: the question is not sent and no
                    // error is shown. Once product is set, the retried onNewQuestion takes the
                    // direct branch and posts the question.
                    if (products.isNotEmpty()) {
                        product = products.first()
                        onNewQuestion(tmpQuestionText, isAnonymus)
                    }
                }
        }
    )

    /**
     * Asks for a product's video reviews; on failure the view still gets the empty state before
     * the error is reported.
     */
    private val getVideoReviews = executorsFactory.create(getMediaReviewsUseCase,
        {
            viewState.videoReviewsIsEmpty()
            onError(it)
        },
        { _, result ->
            result.await()
                .also { mediaReviews ->
                    when {
                        // The choice rests on totalCount alone, so a zero total shows the empty
                        // state even if data came back.
                        mediaReviews.totalCount.isZero() -> viewState.videoReviewsIsEmpty()
                        else -> viewState.showVideoReviews(mediaReviews.totalCount, mediaReviews.data)
                    }
                }
        }
    )

    /**
     * Same flow as getVideoReviews, but for photos and the photo-specific view calls.
     */
    private val getPhotoReviews = executorsFactory.create(getMediaReviewsUseCase,
        {
            viewState.photoReviewsIsEmpty()
            onError(it)
        },
        { _, result ->
            result.await()
                .also { mediaReviews ->
                    when {
                        mediaReviews.totalCount.isZero() -> viewState.photoReviewsIsEmpty()
                        else -> viewState.showPhotoReviews(mediaReviews.totalCount, mediaReviews.data)
                    }
                }
        }
    )

    /**
     * After a successful post it reloads the current tab, which clears both cached lists and
     * refetches, so the new question can appear, then shows a confirmation message.
     */
    private val postNewGoodQuestion = executorsFactory.create(postNewGoodQuestionUseCase,
        { onError(it) },
        { goodQuestionModel, result ->
            result.await()
                .also {
                    Timber.i("result:: $it")
                    reloadCurrentPage()
                    errorHandler.notifications.run { showSmileError(R.string.question_sended.getStringRes()) }
                }
        }
    )

    /**
     * Full list of the client's questions; results go through onQuestionsListComplete, and a
     * failure falls back to the empty state.
     */
    private val getUserQuestions = executorsFactory.create(getClientQuestionUseCase,
        {
            onError(it)
            viewState.showEmptyQuestionsState()
        },
        { _, result ->
            result.await()
                .also(::onQuestionsListComplete)
        }
    )

    /**
     * Appends rather than replaces, so getQuestions must reset questionsBlocks before each fresh
     * request or old items would be shown twice.
     */
    private fun onQuestionsListComplete(response: GetClientQuestionUseCase.Result) {
        totalQuestionsCount = response.totalCount
        questionsBlocks.addAll(response.data)

        when {
            // Example: totalCount 0 shows the empty state even when data is non-empty; totalCount
            // 3 shows the accumulated list with count 3.
            totalQuestionsCount > 0 -> viewState.showQuestions(questionsBlocks, totalQuestionsCount)
            else -> viewState.showEmptyQuestionsState()
        }
    }

    /**
     * Fetches only the client's question total for getStatistic; the returned items are ignored.
     */
    private val getCountClientQuestion = executorsFactory.create(getClientQuestionUseCase,
        { onError(it) },
        { _, result -> result.await()
            .run {
                totalQuestionsCount = totalCount
                viewState.showQuestionCount(totalQuestionsCount)
            }
        }
    )

    /**
     * Fetches only the product's question total for getStatistic.
     */
    private val getCountProductQuestions = executorsFactory.create(getGoodQuestionsUseCase,
        { onError(it) },
        { _, result ->
            result.await()
                .run {
                    totalQuestionsCount = totalCount
                    viewState.showQuestionCount(totalQuestionsCount)
                }
        }
    )

    /**
     * Shows response.questions directly and, unlike getUserQuestions, never fills questionsBlocks.
     */
    private val getProductQuestions = executorsFactory.create(getGoodQuestionsUseCase,
        {
            onError(it)
            viewState.showEmptyQuestionsState()
        },
        { _, result ->
            result.await()
                .also { response ->
                    totalQuestionsCount = response.totalCount
                    when {
                        totalQuestionsCount > 0 -> viewState.showQuestions(response.questions, response.totalCount)
                        else -> viewState.showEmptyQuestionsState()
                    }
                }
        }
    )

    /**
     * Reads only the total of the client's reviews; called with the five-item params and empty
     * articuls.
     */
    private val getCountClientReview = executorsFactory.create(getReviewsOfClientUseCase,
        { onError(it) },
        { _, result ->
            result.await()
                .also { response ->
                    totalReviewCount = response.totalCount
                    viewState.showReviewCount(totalReviewCount)
                }
        }
    )

    /**
     * Reads only the product's review total; called with a two-item first page because only
     * totalCount is used.
     */
    private val getCountPopularReviews = executorsFactory.create(getPopularReviewsOfProductUseCase,
        { onError(it) },
        { _, result ->
            result.await()
                .also { response ->
                    totalReviewCount = response.totalCount
                    viewState.showReviewCount(totalReviewCount)
                }
        }
    )

    /**
     * Product reviews for the full list and for paging; each page is appended in
     * onReviewListPopularComplete.
     */
    private val getPopularReviews = executorsFactory.create(getPopularReviewsOfProductUseCase,
        {
            onError(it)
            viewState.showEmptyReviewState()
        },
        { params, result ->
            result.await()
                .also { onReviewListPopularComplete(params, it) }
        }
    )

    /**
     * Client's own reviews; the same Params type as the product executor is used, so paging code
     * can treat both alike.
     */
    private val getUserReviews = executorsFactory.create(getReviewsOfClientUseCase,
        {
            onError(it)
            viewState.showEmptyReviewState()
        },
        { params, result ->
            result.await()
                .also { onReviewListComplete(params, it) }
        }
    )

    /**
     * Lazy embedded preview request for the given articuls, built with 5 and 1, that runs only
     * when getReviewsForEmbeddedMode calls run(). Unlike the paged loads it replaces reviewBlocks
     * instead of appending.
     */
    private val obtainReviews5items = (reviewsRepository.obtainReviews(productArticuls, 5, 1)
            .onError { e ->
                onError(e)
                viewState.showEmptyReviewState()
            }).lazySubscribe({ response ->
            reviewBlocks = filterReviewForEmbeddedMode(response.reviewBlocks.toMutableList())
            totalReviewCount = response.totalCount

            if (reviewBlocks.isNotEmpty())
                viewState.showReviews(reviewBlocks, totalReviewCount)
            else
                viewState.showEmptyReviewState()
        })

    /**
     * When embedded, only ReviewBlock entries survive, so other ReviewDetailBlock kinds are
     * dropped from the preview; otherwise the same list is returned unchanged.
     */
    private fun filterReviewForEmbeddedMode(list: MutableList<ReviewDetailBlock>): MutableList<ReviewDetailBlock> {
        return when (isEmbedded) {
            true -> list.filterTo(mutableListOf()) { it is ReviewBlock }
            else -> list
        }
    }

    /**
     * A failure is reported only when it carries a message; success opens the new-review screen
     * for the articul that was checked.
     */
    private val checkAvailableReviewForProduct = executorsFactory.create(
        checkAvailableReviewForProductUseCase,
        { e -> e.message?.let { onError(CustomException(it)) } },
        { params, result ->
            result.await()
                .also { _ ->
                    router.navigateTo(
                        Screens.NewReview(params.articul)
                    )
                }
        }
    )

    /**
     * Params for the client question count, built from 5 and 1.
     */
    private fun makeParamsForGet5UserQuestions() = GetClientQuestionUseCase.Params(
        5,
        1
    )

    /**
     * Empty articuls here, as the client's reviews are not tied to a product.
     */
    private fun makeParamsForGet5UserReviews() = GetPopularReviewsOfProductUseCase.Params(
        articuls =  listOf(),
        page =  1,
        pageSize =  5
    )

    /**
     * first() throws NoSuchElementException on an empty articul list, so this needs a product
     * articul.
     */
    private fun makeParamsForGet5GoodQuestions() = GetGoodQuestionsUseCase.Params(
        productArticuls.first(),
        1,
        5
    )

    /**
     * Each like or dislike change from the mediator is copied onto every matching ReviewBlock, and
     * the view redraws that position only. Blocks of other kinds, or with another id, are skipped.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        reviewLikeDislikeMediator.changedReviews.subscribe { review ->
            reviewBlocks.forEachIndexed { i, block ->
                if (block is ReviewBlock && block.review.id == review.id) {
                    block.review.dlikeCount = review.dlikeCount
                    block.review.likeCount = review.likeCount
                    viewState.updateReview(i)
                }
            }
        }
    }

    /**
     * Loads the counts for the tabs other than the excluded one, only in full mode. Example: in
     * product mode, excluding QUESTIONS runs only the product review count request.
     */
    fun getStatistic(exclude: ReviewsComponentPresenter.UserContent) {
        when (isEmbedded) {
            // User mode uses the client count requests; product mode uses the per-product ones.
            false -> when (isUserMode) {
                true -> {
                    when (exclude) {
                        ReviewsComponentPresenter.UserContent.QUESTIONS -> {}
                        else -> getUserQuestionCount()
                    }

                    when (exclude) {
                        ReviewsComponentPresenter.UserContent.REVIEWS -> {}
                        else -> getUserReviewStatistic()
                    }
                }
                false -> {
                    when (exclude) {
                        ReviewsComponentPresenter.UserContent.QUESTIONS -> {}
                        else -> getProductQuestionCount()
                    }

                    when (exclude) {
                        ReviewsComponentPresenter.UserContent.REVIEWS -> {}
                        else -> getProductReviewCount()
                    }
                }
            }
            // Embedded mode loads no separate counts; the preview responses already set the
            // totals.
            true -> {}
        }

    }

    private fun getUserReviewStatistic() {
        getCountClientReview.execute(makeParamsForGet5UserReviews())
    }

    private fun getUserQuestionCount() {
        getCountClientQuestion.execute(makeParamsForGet5UserQuestions())
    }

    private fun getProductQuestionCount() {
        getCountProductQuestions.execute(makeParamsForGet5GoodQuestions())
    }

    /**
     * A page of two is enough here because only totalCount is used.
     */
    private fun getProductReviewCount() {
        getCountPopularReviews.execute(makeParamsFor2ProductReviews())
    }

    fun toAuthorize() {
        with(analyticService) { reportNavigatingToLogin() }
        router.navigateTo(
            Screens.PhoneAuthorization()
        )
    }

    /**
     * Needs a login and a product articul; the server availability check must pass before the
     * new-review screen opens.
     */
    fun onNewReview() {
        when {
            (tokensRepo.isLogin && productArticuls.isNotEmpty()) -> checkAvailableReviewForProduct.execute(
                CheckAvailableReviewForProductUseCase.Params(productArticuls.first())
            )
            else -> appPresenterHolder.get().showUnRegisteredUserError()
        }
    }

    /**
     * Last page request and response; paging derives the next page from these, and null means
     * nothing has loaded yet.
     */
    private var currentReviewsRequestParams: GetPopularReviewsOfProductUseCase.Params? = null
    private var currentReviewsResult: GetPopularReviewsOfProductUseCase.Result? = null

    /**
     * Embedded mode loads both previews at once; full mode loads only the chosen tab. The flags
     * are stored first because callbacks and later calls read them.
     */
    fun getUserContent(isEmbedded: Boolean, userContent: ReviewsComponentPresenter.UserContent) {
        this.isEmbedded = isEmbedded
        this.userContent = userContent

        when{
            isEmbedded -> {
                getReviewsForEmbeddedMode()
                getQuestionsForEmbeddedMode()
            }
            else -> {
                when (userContent) {
                    ReviewsComponentPresenter.UserContent.REVIEWS -> getReviews()
                    ReviewsComponentPresenter.UserContent.QUESTIONS -> getQuestions()
                }
            }
        }

        Timber.i("currentUserContent :: $userContent")
    }

    /**
     * Resets the list, then cancels both executors, so a response from an earlier request cannot
     * append to the new list. The first page is built from 100 and 1 for the client, or the first
     * articul, 1 and 100 for a product.
     */
    private fun getQuestions() {
        questionsBlocks = mutableListOf()
        getUserQuestions.cancel()
        getProductQuestions.cancel()
        when (isUserMode) {
            true -> getUserQuestions.execute(GetClientQuestionUseCase.Params(100, 1))
            else -> getProductQuestions.execute(
                GetGoodQuestionsUseCase.Params(
                    productArticuls.first(),
                    1,
                    100
                )
            )
        }
    }

    /**
     * Shows cached questions when any are held, else asks for the first articul's preview.
     */
    private fun getQuestionsForEmbeddedMode() {
        when {
            questionsBlocks.isNotEmpty() -> viewState.showQuestions(questionsBlocks, totalQuestionsCount)
            else -> getProductQuestions.execute(makeParamsForGet5GoodQuestions())
        }

    }

    /**
     * Reuses reviewBlocks when it is not empty; otherwise runs the lazy five-item request.
     */
    private fun getReviewsForEmbeddedMode() {
        when {
            reviewBlocks.isNotEmpty() -> viewState.showReviews(reviewBlocks, totalReviewCount)
            else -> obtainReviews5items.run()
        }
    }

    /**
     * Same reset-then-cancel order as getQuestions, for reviews; both modes start at page 1 with a
     * page size of 100.
     */
    private fun getReviews() {
        reviewBlocks = mutableListOf()
        getUserReviews.cancel()
        getPopularReviews.cancel()
        when (isUserMode) {
            true -> getUserReviews.execute(makeParamsForFirstPageReviews())
            else -> getPopularReviews.execute(makeParamsForFirstPageReviews())
        }
    }

    /**
     * Page 1, size 100 for the given articuls; an empty list in user mode.
     */
    private fun makeParamsForFirstPageReviews() = GetPopularReviewsOfProductUseCase.Params(
        productArticuls,
        1,
        100
    )

    private fun makeParamsFor2ProductReviews() = GetPopularReviewsOfProductUseCase.Params(
        productArticuls,
        1,
        2
    )

    /**
     * Stores params and result for the next page, appends the page and decides the view state from
     * the whole accumulated list.
     */
    private fun onReviewListComplete(
        params: GetPopularReviewsOfProductUseCase.Params,
        response: GetPopularReviewsOfProductUseCase.Result
    ) {
        currentReviewsResult = response
        currentReviewsRequestParams = params
        reviewBlocks.addAll(response.reviewBlocks.toMutableList())

        totalReviewCount = response.totalCount

        when {
            reviewBlocks.isNotEmpty() -> viewState.showReviews(reviewBlocks, totalReviewCount)
            else -> viewState.showEmptyReviewState()
        }
    }

    /**
     * Same steps as onReviewListComplete, for product reviews.
     */
    private fun onReviewListPopularComplete(
        params: GetPopularReviewsOfProductUseCase.Params,
        response: GetPopularReviewsOfProductUseCase.Result
    ) {
        currentReviewsResult = response
        currentReviewsRequestParams = params
        reviewBlocks.addAll(response.reviewBlocks.toMutableList())

        totalReviewCount = response.totalCount

        when {
            reviewBlocks.isNotEmpty() -> viewState.showReviews(reviewBlocks, totalReviewCount)
            else -> viewState.showEmptyReviewState()
        }
    }

    fun onReviewPressed(review: Review) {
        router.navigateTo(Screens.ReviewDetail(review, isUserMode))
    }

    fun onQuestionPressed(questionInfo: QuestionInfo) {
        router.navigateTo(Screens.QuestionDetail(questionInfo, isUserMode))
    }

    /**
     * The mediator updates the review; the new counts come back through the subscription made in
     * onFirstViewAttach.
     */
    fun onLikeReviewPressed(review: Review) {
        suspend { reviewLikeDislikeMediator.setLike(review) }.launchOnMain()
    }

    fun onDislikeReviewPressed(review: Review) {
        suspend { reviewLikeDislikeMediator.setDislike(review) }.launchOnMain()
    }

    /**
     * Only the reviews tab pages; QUESTIONS loads its first page of up to 100 items in
     * getQuestions and has no next page.
     */
    fun onLoadNextPage() {
        when (userContent) {
            ReviewsComponentPresenter.UserContent.QUESTIONS -> {}
            ReviewsComponentPresenter.UserContent.REVIEWS -> {
                when(isUserMode){
                    false -> loadNextReviewPageForProduct()
                    else -> loadNexReviewPageOfUser()
                }
            }
        }
    }

    /**
     * Example: last params page 1, size 100, and isLastPage false; this asks for page 2 of size
     * 100. If isLastPage is true or no result is stored, nothing runs. With no stored params, the
     * first page is requested.
     */
    private fun loadNextReviewPageForProduct() {
        currentReviewsRequestParams?.let { reviewParams ->
            if (currentReviewsResult?.isLastPage == false) {
                getPopularReviews.execute(
                    reviewParams.copy(page = reviewParams.page+1)
                )
            }
        } ?: getPopularReviews.execute(makeParamsForFirstPageReviews())
    }

    /**
     * Same paging rule as loadNextReviewPageForProduct, run on the client review executor.
     */
    private fun loadNexReviewPageOfUser() {
        currentReviewsRequestParams?.let { reviewParams ->
            if (currentReviewsResult?.isLastPage == false) {
                getUserReviews.execute(
                    reviewParams.copy(page = reviewParams.page+1)
                )
            }
        } ?: getUserReviews.execute(makeParamsForFirstPageReviews())
    }

    /**
     * With a known product, builds the question from its articul, preview, name and selected
     * colour and posts it. Otherwise, if articuls exist, it keeps the text and anonymity flag and
     * loads the product; that load's callback calls this method again.
     */
    fun onNewQuestion(text: String, anonym: Boolean) {
        when {
            product != null -> {
                val model = GoodQuestionModel(
                    product!!.articul,
                    text,
                    product!!.media.preview,
                    product!!.name,
                    ProductColor(
                        colorId = product!!.selectedColor?.colorId,
                        hex = product!!.selectedColor?.hex,
                        name = product!!.selectedColor?.name
                    ),
                    anonym
                )
                postNewGoodQuestion.execute(model)
            }
            else -> when {
                // With no product and no articuls, no request is made.
                productArticuls.isNotEmpty() -> {
                    tmpQuestionText = text
                    isAnonymus = anonym

                    getProductsByArticulForCreateQuestion.execute(
                        GetProductsByArticulsUseCase.Params(
                            productArticuls
                        )
                    )
                }
            }
        }
    }

    /**
     * Lets the caller provide the product, so onNewQuestion can skip the articul lookup.
     */
    fun setProduct(product: Product) {
        this.product = product
    }

    /**
     * Clearing both lists first makes getUserContent refetch even in embedded mode, where
     * non-empty lists would otherwise be shown from cache.
     */
    private fun reloadCurrentPage() {
        reviewBlocks.clear()
        questionsBlocks.clear()
        getUserContent(isEmbedded, userContent)
    }

    /**
     * A guest gets an error message instead of the complaint flow.
     */
    fun newComplainForReview(review: Review) {
        when {
            tokensRepo.isLogin -> viewState.onNewComplainForReview(review)
            else -> onError(CustomException(getString(R.string.to_enter_for_write_review)))
        }
    }

    /**
     * Requests the first articul's video reviews with 1 and 20; first() needs a non-empty articul
     * list.
     */
    fun getVideoReviews() {
        getVideoReviews.execute(
            GetMediaReviewsUseCase.Params(
                productArticuls.first(),
                GetMediaReviewsUseCase.MediaResponseType.video,
                1,
                20
            )
        )
    }

    /**
     * Same request as getVideoReviews, for photos.
     */
    fun getPhotoReviews() {
        getPhotoReviews.execute(
            GetMediaReviewsUseCase.Params(
                productArticuls.first(),
                GetMediaReviewsUseCase.MediaResponseType.photo,
                1,
                20
            )
        )
    }

    /**
     * Same availability check as onNewReview, but a guest or an empty articul list is sent to
     * phone authorization instead of getting an error.
     */
    fun createNewVideoReview() {
        when {
            (tokensRepo.isLogin && productArticuls.isNotEmpty()) -> checkAvailableReviewForProduct.execute(
                CheckAvailableReviewForProductUseCase.Params(productArticuls.first())
            )
            else -> toAuthorize()
        }
    }
}
