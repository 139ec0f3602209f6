/*
 * Drives a screen for writing a new product review or editing an existing one. On first attach it
 * loads the product for the given articul and presets color, size and size fit from it; when
 * editing, the values from the passed review then replace those presets. Selections live in
 * private fields and are changed only through setters that also update the view. On send, the form
 * values and the attached videos from the shared in-memory holder are built into an update request
 * or a create request, depending on whether a review was passed. Both paths report the server
 * result, emit on a repository flow and leave the screen.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import moxy.InjectViewState
import ru.velvovex.android.R
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.reviews.NewReviewModel
import ru.velvovex.android.data.retrofit.request.reviews.UpdateReviewModel
import ru.velvovex.android.data.storage.InMemoryProductReviewVideoHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.ReviewProduct
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.usecases.reviews.CreateReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.GetReviewProductUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.domain.usecases.reviews.UpdateReviewUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.attache_content.photos.AttachedPhotosFragment
import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedPhotosPresenter
import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedVideosFragment

/**
 * A null review means a new review is being created; a non-null one makes sending take the update
 * path and prefills the form once the product has loaded.
 */
@InjectViewState
class EditReviewPresenter(
    private val articul: String,
    private val review: Review?,
    private val accrueBonuses: Boolean,
    private val router: IRouter,
    private val intentMediator: IntentMediator,
    private val reviewsRepository: ReviewsRepository,
    private val inMemoryProductReviewVideoHolder: InMemoryProductReviewVideoHolder,
    private val mediaUtils: MediaUtils,
    updateReviewUseCase: UpdateReviewUseCase,
    createReviewUseCase: CreateReviewUseCase,
    getReviewProductUseCase: GetReviewProductUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<EditReviewView>(factoryProvider, errorHandler) {

    /**
     * Stays null until the product request succeeds, so the size and color chooser handlers do
     * nothing before that.
     */
    private var product: ReviewProduct? = null
    private var selectedAccordance: Review.Accordance.SizeAccordance? = null
    private var selectedColor: Review.ProductColor? = null
    private var selectedSize: Size? = null
    /**
     * Defaults to pickup point and is pushed to the view in onFirstViewAttach, before any product
     * data arrives.
     */
    private var selectedDeliveryType: DeliveryMethod.Type = DeliveryMethod.Type.PICKUP_POINT

    /**
     * Holds the last values taken from the form; it is filled only in onSendReviewPressed and read
     * right after in onPhotosRetrieved, so evaluation stays 0 until a send.
     */
    private var reviewRequestParams = object {
        var evaluation: Int = 0
        var comment: String = ""
        var recommend: Boolean = false
        var isAnonymous: Boolean = false
    }

    /**
     * The first lambda handles failures and the second handles success; a successful create emits
     * on newReviewCreated and only then exits the screen.
     */
    private val createReview = executorsFactory.create(createReviewUseCase,
        {
            viewState.hideLoading()
            when {
                // A conflict is shown with the server's own message
                it is ServerBaseException &&
                        it.code == 409 -> {
                    onError(CustomException(it.message, 409))
                }
                else -> {
                    onError(it)
                }
            }
        },
        { _, it ->
            val result = it.await()
            viewState.hideLoading()
            errorHandler.notifications.reportSuccess(result)
            reviewsRepository.newReviewCreated.emit(Unit)
            router.exit()
        })

    /**
     * Unlike create, no status code is treated specially here; on success the edited review's id
     * is emitted on changedReviews and the video holder is cleared before exiting.
     */
    private val updateReview = executorsFactory.create(updateReviewUseCase,
        {
            viewState.hideLoading()
            onError(it)
        },
        { params, it ->
            val result = it.await()
            viewState.hideLoading()
            errorHandler.notifications.reportSuccess(result)
            reviewsRepository.changedReviews.emit(params.reviewId)
            inMemoryProductReviewVideoHolder.clear()
            router.exit()
        })

    /**
     * Presets are applied in this order: color, then size and fit, then the review's own values,
     * so when editing the review's choices win over the defaults.
     */
    private val getReviewProduct = getReviewProductUseCase.onObtain({ _, it ->
            val product = it.await()
            this@EditReviewPresenter.product = product

            if (product.colors.isNotEmpty()) {
                // If no color has the screen's articul, this is null and setSelectedColor hides
                // the color row.
                selectedColor = product.colors.find { color -> color.articul == articul }
                setSelectedColor(selectedColor)
            } else {
                viewState.hideColor()
            }

            if (product.isDimensionless) {
                viewState.hideSize()
            } else {
                // Defaults to the first size, or null when the list is empty, which hides the size
                // row; the fit defaults to EXACT.
                selectedSize = this@EditReviewPresenter.product?.sizes?.firstOrNull()
                setSelectedSize(selectedSize)

                selectedAccordance = Review.Accordance.SizeAccordance.EXACT
                setSelectedAccordance(selectedAccordance)
            }

            // Only runs when editing; a new review keeps the defaults set above.
            review?.let {
                showReviewInfo(product, it)
            }

            viewState.hideLoading()
        })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setDeliveryType(selectedDeliveryType)
        viewState.showLoading()
        getReviewProduct.execute(articul)
    }

    /**
     * A non-null review selects the update request, which carries the review id and sends photos
     * and videos as separate fields instead of inside a media object.
     */
    private fun onPhotosRetrieved(photos: List<String>, video: List<NewReviewModel.VideoData>) {
        if (review != null) {
            updateReview.execute(UpdateReviewModel(review.id,
                productSize = selectedSize?.size,
                productColor = selectedColor,
                text = reviewRequestParams.comment,
                purchaseType = selectedDeliveryType.value,
                evaluation = reviewRequestParams.evaluation,
                accordance = selectedAccordance?.let { Review.Accordance(it) },
                recommend = reviewRequestParams.recommend,
                photo = photos,
                isAnonymous = reviewRequestParams.isAnonymous,
                video = video))
        } else {
            // The new review's articul comes from the selected size first, then the selected
            // color, then the screen's articul; for example, a chosen size with its own articul
            // overrides the color's.
            createReview.execute(
                NewReviewModel(
                    articul = selectedSize?.articul
                        ?: selectedColor?.articul ?: articul,
                    text = reviewRequestParams.comment,
                    purchaseType = selectedDeliveryType.value,
                    evaluation = reviewRequestParams.evaluation,
                    productSize = selectedSize?.size,
                    productColor = selectedColor,
                    productName = product?.name ?: "",
                    accordance = selectedAccordance?.let { Review.Accordance(it) },
                    recommend = reviewRequestParams.recommend,
                    media = NewReviewModel.Media(photos, video),
                    isAnonymous = reviewRequestParams.isAnonymous,
                    accrueBonuses = accrueBonuses
                )
            )
        }
    }

    /**
     * Either request may still be running, so both are cancelled before the screen is left.
     */
    override fun onBackPressed() {
        createReview.cancel()
        updateReview.cancel()
        router.exit()
    }

    /**
     * A null value leaves the view unchanged but still clears the stored fit.
     */
    private fun setSelectedAccordance(value: Review.Accordance.SizeAccordance?) {
        value?.let {
            viewState.setAccordanceSize(value)
        }

        this.selectedAccordance = value
    }

    private fun setSelectedDeliveryType(value: DeliveryMethod.Type) {
        viewState.setDeliveryType(value)

        this.selectedDeliveryType = value
    }

    /**
     * A color that fails isValid is still stored but hidden. The flag is true only with more than
     * one product color, for example false for a single color, matching onSelectColorPressed,
     * which opens the chooser only in that case.
     */
    private fun setSelectedColor(value: Review.ProductColor?) {
        value?.let {
            if (value.isValid()) {
                viewState.setColor(value, (product?.colors?.size ?: 0) > 1)
            } else {
                viewState.hideColor()
            }
        } ?: viewState.hideColor()

        this.selectedColor = value
    }

    /**
     * A null size hides the size row and clears the stored size.
     */
    private fun setSelectedSize(value: Size?) {
        value?.let {
            viewState.setSize(value)
        } ?: viewState.hideSize()

        selectedSize = value
    }

    /**
     * Clears the shared video holder and the media cache when the presenter goes away, whether or
     * not a review was sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        inMemoryProductReviewVideoHolder.clear()
        mediaUtils.clearMediaCache()
    }

    /**
     * Any video in the IS_PROCESSED state aborts the send with an error before the form values are
     * stored or loading is shown.
     */
    fun onSendReviewPressed(evaluation: Int, comment: String, recommend: Boolean, isAnonymous: Boolean, photos: List<String>) {
        val videoData = inMemoryProductReviewVideoHolder.get()

        videoData.forEach {
            if (it.state == AttachedPhotosPresenter.VideoState.IS_PROCESSED) {
                onError(CustomException(getString(R.string.video_not_processed)))
                return
            }
        }

        // Videos for which build returns null are dropped, so only those it can turn into request
        // data are sent.
        val uploadedVideo: List<NewReviewModel.VideoData> =
            inMemoryProductReviewVideoHolder.get().mapNotNull { videoData -> NewReviewModel.VideoData.build(videoData) }

        reviewRequestParams.evaluation = evaluation
        reviewRequestParams.comment = comment
        reviewRequestParams.recommend = recommend
        reviewRequestParams.isAnonymous = isAnonymous

        // Loading is hidden again by the success or error handler of whichever request runs.
        viewState.showLoading()
        onPhotosRetrieved(photos, uploadedVideo)
    }

    fun onSizePressed() {
        product?.let {
            viewState.showChooseSize(it.sizes)
        }
    }

    fun onSelectDeliveryTypePressed() {
        viewState.showChooseDeliveryType(selectedDeliveryType)
    }

    fun onDeliveryTypeSelected(deliveryType: DeliveryMethod.Type) {
        setSelectedDeliveryType(deliveryType)
    }

    fun onColorSelected(color: Review.ProductColor) {
        setSelectedColor(color)
    }

    fun onSizeSelected(size: Size) {
        setSelectedSize(size)
    }

    /**
     * With one color or none nothing is shown, since there is nothing else to pick.
     */
    fun onSelectColorPressed() {
        product?.let {
            if (it.colors.size > 1) {
                viewState.showChooseColor(it.colors)
            }
        }
    }

    /**
     * The size is found by matching the review's size string; if none matches, it becomes null and
     * the size row is hidden. Color and delivery type are taken from the review as they are.
     */
    private fun showReviewInfo(product: ReviewProduct, review: Review) {
        if (product.isDimensionless.not()) {
            selectedSize = product.sizes.find { review.productSize == it.size }
            setSelectedSize(selectedSize)

            selectedAccordance = review.accordance.size
            setSelectedAccordance(selectedAccordance)
        } else {
            viewState.hideSize()
        }

        selectedColor = review.productColor
        setSelectedColor(selectedColor)

        setSelectedDeliveryType(review.deliveryType)

        showPhotosOnScreen(review)
        showVideosOnScreen(review)

        viewState.showEditedReview(review)
    }

    /**
     * Existing photos reach the attached photos screen through the intent mediator, not through
     * this presenter's view.
     */
    private fun showPhotosOnScreen(review: Review) {
        intentMediator.sendRequest(AttachedPhotosFragment.DisplayPhotosRequest(review.media.photo))
    }

    /**
     * Each stored video is converted to the attached-video model before being sent to the videos
     * screen the same way.
     */
    private fun showVideosOnScreen(review: Review) {
        val videos = review.media.video.map {
            AttachedPhotosPresenter.ReviewVideo.build(it)
        }

        intentMediator.sendRequest(AttachedVideosFragment.DisplayVideosRequest(videos))
    }
}
