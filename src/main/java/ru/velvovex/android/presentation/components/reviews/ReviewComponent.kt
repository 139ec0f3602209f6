/*
 * Renders one review as a card and forwards the user's taps on it to a Callbacks object. It
 * inflates the card layout, gets TokensRepo and AppPresenterHolder from Kodein, and fills the card
 * from a Review through setData. The init block builds the media grid and registers most click
 * listeners once. Those listeners read actualReview and callbacks only when tapped, so setData
 * must run before any tap. updateUserSpecificDetails, updateLikeBtn and updateDislikeBtn can be
 * called again later to refresh the status and counters; each one replaces actualReview. Media are
 * listed videos first, then photos, both in the grid and in the full-screen gallery, so a grid
 * index selects the same item in the gallery.
 */
package ru.velvovex.android.presentation.components.reviews

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.databinding.ItemReviewComponentBinding
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dimen
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import java.util.Locale

/**
 * Компонент отображения отзыва.
 */
class ReviewComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    KodeinAware {

    companion object {
        /**
         * Number of columns in the media grid. displayPhotos also uses it to cut the embedded view
         * down to a single row.
         */
        const val PHOTO_ROW_SIZE = 6
    }

    override val kodein: Kodein by kodein()

    /**
     * Read only by the like and dislike listeners, to check whether the user is logged in.
     */
    private val tokensRepo: TokensRepo by instance()
    /**
     * Gives the presenter that opens the full-screen gallery and shows the unregistered-user
     * message.
     */
    private val appPresenterHolder: AppPresenterHolder by instance()

    /**
     * Оригинальный объект отзыва
     */
    private lateinit var actualReview: Review

    /**
     * Set by setData. The listeners from applyCallbacks and the adapter read it when tapped, so a
     * tap before setData would access an uninitialized lateinit property.
     */
    private lateinit var callbacks: Callbacks

    /**
     * Stored by setData so that displayPhotos and updateUserSpecificDetails, which run after it,
     * see the same display mode.
     */
    private var isEmbeddedStyle: Boolean = false

    init {
        // The layout must be inflated into this view before the binding below binds to its
        // children.
        inflate(R.layout.item_review_component, true)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        with(ItemReviewComponentBinding.bind(this@ReviewComponent)) {
            rvReviewMedia.apply {
                // Vertical grid with PHOTO_ROW_SIZE columns, so six media items fill one row.
                layoutManager = GridLayoutManager(context, PHOTO_ROW_SIZE, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    OffsetDecoration
                        .Builder()
                        .bottom(rvReviewMedia.dimen(R.dimen.review_photo_bottom_padding))
                        .right(rvReviewMedia.dimen(R.dimen.review_photo_right_padding))
                        .build()
                )
                // clickedIndex is the item's position in the adapter list. Both the adapter list
                // and the gallery put videos before photos, so the index points to the same
                // medium. The counter tile opens the review instead of the gallery.
                adapter = ReviewPhotosAdapter(
                    onMediaPressed = { clickedIndex ->
                        appPresenterHolder.get().apply {
                            // The gallery is rebuilt from actualReview at tap time, so it always
                            // shows the review that was bound last.
                            showFullScreenMedia(actualReview.media.makeContentForFullScreenMedia(), clickedIndex)
                        }
                    },
                    onCounterPressed = { callbacks.onReviewPressed(actualReview) }
                )
            }

            // Registered once here. The lambdas read actualReview and callbacks lazily, so
            // rebinding does not need to register them again.
            applyCallbacks()

            // Animates the show and hide changes made by setData and the update methods.
            layoutTransition = LayoutTransition()
        }
    }

    /**
     * Converts the media into gallery pages, videos first. Example: 2 videos and 3 photos give
     * VIDEO pages at indices 0 and 1 and IMAGE pages at indices 2 to 4, which matches the order
     * from makeMediaList.
     */
    private fun Media.makeContentForFullScreenMedia(): List<GalleryPage> {
        val result = mutableListOf<GalleryPage>()
        result.addAll(
            video.map {
                GalleryPage(
                    url = it.video,
                    type = GalleryPage.MediaType.VIDEO,
                    videoThumb = it.preview
                )
            }
        )

        result.addAll(photo.map { photo -> GalleryPage(url = photo, type = GalleryPage.MediaType.IMAGE) })
        return result
    }

    /**
     * Устанавливает форматированные данные.
     *
     * @param review отзыв.
     * @param isCreatedByUser отзыв создан текущим пользователем?
     * @param isEmbeddedStyle компактный вид отзыва, встроенного в другой экран
     */
    fun setData(
        review: Review,
        isCreatedByUser: Boolean = false,
        isEmbeddedStyle: Boolean,
        callbacks: Callbacks
    ) = with(ItemReviewComponentBinding.bind(this@ReviewComponent)) {
        // The fields are stored first because displayPhotos and the listeners read them.
        this@ReviewComponent.callbacks = callbacks
        this@ReviewComponent.isEmbeddedStyle = isEmbeddedStyle
        actualReview = review

        with(tvReviewAuthor) {
            // The embedded view shows the product name on up to two lines; the full view shows the
            // client name on one line.
            if (isEmbeddedStyle) {
                maxLines = 2
                text = review.productName
            } else {
                maxLines = 1
                text = review.clientName
            }
            // INVISIBLE, not GONE, so the author row keeps its space on the user's own reviews.
            isInvisible = isCreatedByUser
        }

        // Shown first so that a view hidden by an earlier review becomes visible again; it is
        // hidden only when productColor is null.
        vColor.show()
        review.productColor?.let(vColor::setColor)
            ?: vColor.hide()

        // Example: size "M" with EXACT accordance gives "M • <MATCH LABEL> • <DELIVERY>". Without
        // a size, only the upper-cased delivery name is shown.
        tvProductInfo.text = buildString {
            if (!review.productSize.isNullOrEmpty()) {
                append(
                    review.productSize,
                    " \u2022 "
                )
                // Each SizeAccordance value maps to its own string, upper-cased with the default
                // locale.
                append(
                    when (review.accordance.size) {
                        Review.Accordance.SizeAccordance.SMALLER -> string(R.string.label_component_review_accordance_size_small)
                        Review.Accordance.SizeAccordance.EXACT -> string(R.string.label_component_review_accordance_size_match)
                        Review.Accordance.SizeAccordance.BIGGER -> string(R.string.label_component_review_accordance_size_big)
                    }.uppercase(Locale.getDefault())
                )
                append(" \u2022 ")
            }

            append(
                review.deliveryType.getStringName(context, review.deliveryType).uppercase(Locale.getDefault())
            )
        }

        // The recommend label is shown only when review.recommend is true.
        tvReviewRecommend.isVisible = review.recommend

        // Only the embedded view limits the body text to three lines.
        if (isEmbeddedStyle) {
            tvReviewBody.maxLines = 3
        }
        tvReviewBody.text = review.text

        // Formats the creation date as day.month.two-digit year, for example 05.03.24.
        tvReviewDate.text = review.created.toDateFormat("dd.MM.yy", false)

        rbReview.rating = review.evaluation.toFloat()

        displayPhotos(review.media.makeMediaList())

        // The like/dislike group is shown when the status is null or PUBLISHED. RECEIVED, REJECTED
        // and DELETED hide it.
        groupLikeDislike.isVisible =
            !(review.status != null && review.status != Review.Status.PUBLISHED)

        // This also refreshes the like and dislike counters and sets actualReview again.
        updateUserSpecificDetails(review = review, isCreatedByUser = isCreatedByUser)
        updateProductInfo(review, isCreatedByUser, this@with)
        // Unlike the listeners in applyCallbacks, this one is registered again on each setData and
        // captures this review and these callbacks directly.
        setupComplainButton(review, this@with, callbacks)
    }

    private fun setupComplainButton(review: Review, bind: ItemReviewComponentBinding, callbacks: Callbacks) {
        bind.complainFeedback.setOnDebouncedClickListener {
            callbacks.onComplainReportPressed.invoke(review)
        }
    }

    /**
     * Adapter items in gallery order. A video item carries its preview and video URL; a photo item
     * uses the photo as preview and has video set to null.
     */
    private fun Media.makeMediaList(): List<ReviewPhotosAdapter.Item.ItemMedia> {
        val result = mutableListOf<ReviewPhotosAdapter.Item.ItemMedia>()
        result.addAll(
            video.map {
                ReviewPhotosAdapter.Item.ItemMedia(
                    preview = it.preview,
                    video = it.video
                )
            }
        )

        result.addAll(
            photo.map { photo ->
                ReviewPhotosAdapter.Item.ItemMedia(
                    preview = photo,
                    video = null
                )
            }
        )

        return result
    }

    private fun updateProductInfo(
        review: Review,
        isCreatedByUser: Boolean,
        bind: ItemReviewComponentBinding
    ) {
        // Product image and name are shown only on the user's own reviews. The product-info click
        // listener is registered only in this branch.
        if (isCreatedByUser) {
            val productImageUrl = review.productImage
            if (productImageUrl != null) {
                // The image is loaded only when a URL exists; otherwise the view is hidden.
                bind.productImage.loadWithLargePlaceholder(productImageUrl)
                bind.productImage.show()
            } else {
                bind.productImage.hide()
            }

            val productName = review.productName
            if (productName != null) {
                bind.productName.text = productName
                bind.productName.show()
            } else {
                bind.productName.hide()
            }
            bind.productInfoLayout.setOnDebouncedClickListener {
                navigateToProduct()
            }
        } else {
            bind.productImage.hide()
            bind.productName.hide()
        }
    }

    /**
     * Public so the card can be refreshed after a status or vote change without a full setData. It
     * reads isEmbeddedStyle as stored by the last setData.
     */
    fun updateUserSpecificDetails(review: Review, isCreatedByUser: Boolean) = with(ItemReviewComponentBinding.bind(this@ReviewComponent)) {
        actualReview = review

        // The badge is visible only in the full view for the user's own review. Its text and tint
        // still follow the status; a null status leaves the previous text and tint in place.
        tvReviewStatus.isVisible = !isEmbeddedStyle && isCreatedByUser
        when (review.status) {
            Review.Status.RECEIVED -> {
                tvReviewStatus.text = string(R.string.label_review_received_status)
                tvReviewStatus.backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_received))
            }
            Review.Status.REJECTED -> {
                tvReviewStatus.text = string(R.string.label_review_rejected_status)
                tvReviewStatus.backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_rejected))
            }
            Review.Status.PUBLISHED -> {
                tvReviewStatus.text = string(R.string.label_review_published_status)
                tvReviewStatus.backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_published))
            }
            Review.Status.DELETED -> {
                tvReviewStatus.text = string(R.string.label_review_deleted_status)
                tvReviewStatus.backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_deleted))
            }
            null -> Unit
        }

        // The more-actions button appears only on the user's own reviews that are not DELETED.
        if (isCreatedByUser && review.status != Review.Status.DELETED) {
            btnMoreActions.show()
        } else {
            btnMoreActions.hide()
        }

        (moreActionsAlignHelper.layoutParams as? LayoutParams)?.apply {
            // The helper is aligned by baseline to the go-to-product button when it is visible,
            // otherwise to the like/dislike title. The safe cast skips this when the params are
            // not ConstraintLayout params.
            baselineToBaseline = if (btnGotoProduct.visibility == View.VISIBLE) {
                btnGotoProduct.id
            } else {
                tvLikeDislikeTitle.id
            }
        }

        updateLikeBtn(review)
        updateDislikeBtn(review)
    }

    /**
     * Builds the label in berry color, followed by the count in colorAccent50. Example: likeCount
     * 3 gives the label plus " 3"; a count of 0 or less shows the label only.
     */
    fun updateLikeBtn(review: Review) {
        actualReview = review
        val tvLike = findViewById<AppCompatTextView>(R.id.btnLike)
        val likesSpannable = SpannableStringBuilder()
        val likeColor = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(tvLike.context, R.color.berry))
        // The start is taken as the length before append and the end as the length after it. This
        // works because the arguments are evaluated left to right and append returns the same
        // builder.
        likesSpannable.setSpan(likeColor, likesSpannable.length, likesSpannable.append(tvLike.context.getString(R.string.label_like)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (review.likeCount > 0) {
            val countColor = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(tvLike.context, R.color.colorAccent50))
            likesSpannable.setSpan(countColor, likesSpannable.length, likesSpannable.append(" ${review.likeCount}").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The builder is copied into an immutable SpannedString before it is set as the text.
        tvLike.text = SpannedString(likesSpannable)
    }

    /**
     * Same layout as updateLikeBtn, but it uses dlikeCount and the dislike label.
     */
    fun updateDislikeBtn(review: Review) {
        actualReview = review
        val tvDislike = findViewById<AppCompatTextView>(R.id.btnDislike)
        val dislikeSpannable = SpannableStringBuilder()
        val dislikeColor = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(tvDislike.context, R.color.berry))
        dislikeSpannable.setSpan(dislikeColor, dislikeSpannable.length, dislikeSpannable.append(tvDislike.context.getString(R.string.label_dislike)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (review.dlikeCount > 0) {
            val countColor = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(tvDislike.context, R.color.colorAccent50))
            dislikeSpannable.setSpan(
                countColor, dislikeSpannable.length, dislikeSpannable.append(" ${review.dlikeCount}").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvDislike.text = SpannedString(dislikeSpannable)
    }

    private fun applyCallbacks() {
        // A tap anywhere on the card outside the child buttons opens the review.
        setOnDebouncedClickListener { callbacks.onReviewPressed(actualReview) }

        findViewById<View>(R.id.btnGotoProduct).setOnDebouncedClickListener {
            navigateToProduct()
        }

        findViewById<View>(R.id.btnMoreActions).setOnDebouncedClickListener {
            callbacks.onShowMorePressed(actualReview)
        }

        findViewById<View>(R.id.btnLike).setOnDebouncedClickListener {
            // Voting requires a login. Logged-out users get the unregistered message, and the
            // callback is not called.
            if (tokensRepo.isLogin) {
                callbacks.onLikeReviewPressed(actualReview)
            } else {
                showNoAuthorizedUserMessage()
            }
        }

        findViewById<View>(R.id.btnDislike).setOnDebouncedClickListener {
            if (tokensRepo.isLogin) {
                callbacks.onDislikeReviewPressed(actualReview)
            } else {
                showNoAuthorizedUserMessage()
            }
        }
    }

    /**
     * A review without an articul skips navigation, because the product screen cannot be opened
     * without it.
     */
    private fun navigateToProduct() {
        actualReview.articul?.let { callbacks.onGoToProductPressed(it) }
    }

    private fun showNoAuthorizedUserMessage() {
        appPresenterHolder.get().showUnRegisteredUserMessage()
    }

    /**
     * The grid is hidden when the review has no media.
     */
    private fun displayPhotos(photos: List<ReviewPhotosAdapter.Item.ItemMedia>) {
        if (photos.isNotEmpty()) {
            findViewById<View>(R.id.rvReviewMedia).show()
            // В компактном виде больше одного ряда не помещается: первые пять медиа и счётчик остальных
            (findViewById<RecyclerView>(R.id.rvReviewMedia).adapter as ReviewPhotosAdapter).submitList(
                if (photos.size > PHOTO_ROW_SIZE && isEmbeddedStyle) {
                    // Example: 9 media items in the embedded view give 5 items plus Counter(4).
                    // photos.size - 5 equals photos.size - (PHOTO_ROW_SIZE - 1), so the counter
                    // covers exactly the items left out.
                    photos.take(PHOTO_ROW_SIZE - 1) + ReviewPhotosAdapter.Item.Counter(photos.size - 5)
                } else {
                    photos
                }
            )
        } else {
            findViewById<View>(R.id.rvReviewMedia).hide()
        }
    }

    /**
     * Hides the divider above the card, for example on the first card of a list.
     */
    fun hideTopSeparator() {
        findViewById<View>(R.id.verticalReviewDivider).hide()
    }

    @Deprecated(message = "Класс больше не нужен так как ReviewComponent устарел и больше использоваться самостоятельно не должен")
    sealed class DisplayType {
        abstract val openFromProfile: Boolean

        object ProductScreen : DisplayType() {
            override val openFromProfile: Boolean = false
        }

        data class ListScreen(
            override val openFromProfile: Boolean = false
        ) : DisplayType()

        data class ReviewDetailScreen(
            override val openFromProfile: Boolean = false
        ) : DisplayType()

        /**
         * True only for ListScreen or ReviewDetailScreen opened from the profile; ProductScreen
         * always yields false.
         */
        val canShowStatus: Boolean
            get() = (this is ReviewComponent.DisplayType.ListScreen && openFromProfile) ||
                    (this is ReviewComponent.DisplayType.ReviewDetailScreen && openFromProfile)
    }

    /**
     * Only onGoToProductPressed and onShowMorePressed have no-op defaults. The like, dislike,
     * review and complain handlers must always be supplied.
     */
    data class Callbacks(
        val onGoToProductPressed: (articul: String) -> Unit = {},
        val onShowMorePressed: (review: Review) -> Unit = {},
        val onLikeReviewPressed: (review: Review) -> Unit,
        val onDislikeReviewPressed: (review: Review) -> Unit,
        val onReviewPressed: (review: Review) -> Unit,
        val onComplainReportPressed: (review: Review) -> Unit
    )
}
