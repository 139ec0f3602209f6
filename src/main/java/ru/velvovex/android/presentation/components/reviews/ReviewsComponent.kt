/*
 * Shows a product's reviews block and acts as the passive view of a Moxy presenter, with the
 * presenter pushing statistics, review blocks, counts and loading state through the
 * ReviewsComponentView callbacks. A host must call init first: it stores the collaborators, and
 * only then does initMvp create the presenter through providePresenter, which reads those fields.
 * The review list and statistics sit inside a ViewStub, and inflateContent expands it the first
 * time content or statistics arrive. Two toggle buttons switch between reviews and questions, and
 * every user action (likes, edits, opening a product) is forwarded to the presenter.
 */
package ru.velvovex.android.presentation.components.reviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.Deprecated

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.domain.usecases.products.CheckAvailableReviewForProductUseCase
import ru.velvovex.android.domain.usecases.reviews.DeleteReviewUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewLikeDislikeMediator
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.formatRating
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewsComponentAdapter
import ru.velvovex.android.presentation.components.statistics.ReviewStatisticsComponent
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher

/**
 * Отображение отзывов на экране карточки товара
 */
@Deprecated("Устарел, теперь используется компонент ReviewsQuestionsComponent")
class ReviewsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MvpComponent<ReviewsComponent>(context, attrs, defStyleAttr), ReviewsComponentView {

    /**
     * Host callbacks used to show and hide the loading indicator; set in init and read by
     * showLoading and hideLoading.
     */
    private lateinit var parent: MvpComponent.Parent
    private lateinit var fragmentManager: FragmentManager

    @InjectPresenter
    lateinit var presenter: ReviewsComponentPresenter
    private lateinit var router: IRouter
    private lateinit var reviewsRepository: ReviewsRepository
    /**
     * Created lazily, so the snap helper exists only once inflateContent attaches it to the
     * inflated list.
     */
    private val pagerSnapHelper by lazy { PagerSnapHelper() }
    private var productArticuls: List<String> = emptyList() //все артикулы, относящиеся к продукту
    /**
     * Starts as a no-op so the adapter's "show more" action does nothing until init supplies the
     * host's handler.
     */
    private var onShowMorePressed: (Review) -> Unit = {}
    private lateinit var reviewItemDisplayType: ReviewComponent.DisplayType
    private val tokensRepo: TokensRepo by instance()
    /**
     * Passed as is to presenter.onNewReview when the create-review button is pressed.
     */
    var currentArticul = ""

    /**
     * Login state is read only once, at construction, so the create button and the authorize
     * prompt do not change if the user logs in later unless the view is rebuilt.
     */
    init {
        inflate(R.layout.component_reviews, true)
        findViewById<View>(R.id.btnCreateReview).setOnDebouncedClickListener {
            writeReview()
        }
        findViewById<View>(R.id.toAuthorize).setOnDebouncedClickListener { presenter.toAuthorize() }
        findViewById<View>(R.id.btnCreateReview).isVisible = tokensRepo.isLogin
        findViewById<View>(R.id.notAuthorizeLayout).isVisible = !tokensRepo.isLogin

        // The reviews and questions toggles act as a radio pair: each click sets both states
        // explicitly, so tapping an already-checked toggle leaves it checked instead of unchecking
        // it. The presenter is then asked for the chosen content type.
        findViewById<ToggleButton>(R.id.reviews).setOnClickListener {
            findViewById<ToggleButton>(R.id.reviews).isChecked = true
            findViewById<ToggleButton>(R.id.questions).isChecked = false
            checkVisibleCurrentContentType()
            presenter.getCurrentUserContent(ReviewsComponentPresenter.UserContent.REVIEWS)
        }

        findViewById<ToggleButton>(R.id.questions).setOnClickListener {
            findViewById<ToggleButton>(R.id.reviews).isChecked = false
            findViewById<ToggleButton>(R.id.questions).isChecked = true
            checkVisibleCurrentContentType()
            presenter.getCurrentUserContent(ReviewsComponentPresenter.UserContent.QUESTIONS)
        }
    }

    /**
     * True while the review list is hidden, which means no reviews are shown; showStatistics
     * relies on this to decide whether to show the statistics.
     */
    private val isEmptyStateVisible: Boolean
        get() = !findViewById<View>(R.id.rvReviews).isVisible

    /**
     * Moxy calls this during initMvp, so productArticuls, router and reviewsRepository must
     * already be assigned by init; otherwise the lateinit fields throw. Other dependencies come
     * straight from the Kodein container.
     */
    @ProvidePresenter
    fun providePresenter(): ReviewsComponentPresenter {
        val kodein = this.kodein.direct.dkodein
        return ReviewsComponentPresenter(
            ReviewsComponentPresenter.UserContent.REVIEWS,
            productArticuls,
            router,
            reviewsRepository,
            kodein.instance<TokensRepo>(),
            kodein.instance<UserInfoRepo>(),
            kodein.instance<AnalyticService>(),
            kodein.instance<AppPresenterHolder>(),
            kodein.instance<ReviewLikeDislikeMediator>(),
            kodein.instance<NotificationsDispatcher>(),
            kodein.instance<CheckAvailableReviewForProductUseCase>(),
            kodein.instance<DeleteReviewUseCase>(),
            kodein.instance<ErrorHandler>(),
            kodein.instance<UseCaseExecutorsFactoryProvider>()
        )
    }

    fun writeReview() {
        presenter.onNewReview(currentArticul)
    }

    override fun hideComponent() {
        this.visibility = View.GONE
    }

    /**
     * Shows the reviews content only while the reviews toggle is checked, so choosing questions
     * hides the review list and statistics.
     */
    private fun checkVisibleCurrentContentType(){
        if(findViewById<ToggleButton>(R.id.reviews).isChecked) findViewById<View>(R.id.reviewsContent).show() else findViewById<View>(R.id.reviewsContent).hide()
    }

    /**
     * Makes sure the stub is inflated so the adapter exists; if the list has no
     * ReviewsComponentAdapter, the blocks are skipped but the count label is still updated.
     */
    override fun showBlocks(reviewBlocks: List<ReviewDetailBlock>, totalCount: Int) {
        inflateContent()
        (findViewById<RecyclerView>(R.id.rvReviews).adapter as? ReviewsComponentAdapter)?.let { adapter ->
            adapter.submitList(reviewBlocks)
        }
        showAllReviewsCount(totalCount)
    }

    /**
     * Uses a safe call because the statistics group may be absent before the content stub is
     * inflated.
     */
    override fun hideStatistics() {
        findViewById<Group>(R.id.reviewsStatisticsGroup)?.let { statisticsVg ->
            statisticsVg.visibility = View.GONE
        }
    }

    override fun showStatistics(statistics: ReviewStatisticsModel) {
        inflateContent()

        findViewById<AppCompatTextView>(R.id.reviewsAverageRating).text =
            formatRating(statistics.averageRating)
        // The five percentages are passed from five stars down to one, matching the parameter
        // order of setRatings.
        findViewById<ReviewStatisticsComponent>(R.id.reviewsDistributionStatistics).setRatings(
            statistics.getDistributionPercent(5),
            statistics.getDistributionPercent(4),
            statistics.getDistributionPercent(3),
            statistics.getDistributionPercent(2),
            statistics.getDistributionPercent(1)
        )
        //показываем статистику, только если виден список отзывов
        findViewById<View>(R.id.reviewsStatisticsGroup).isVisible = !isEmptyStateVisible
    }

    /**
     * Must run before the presenter is needed. All fields are assigned first because initMvp
     * creates the presenter, which reads them.
     */
    fun init(
        parentDelegate: MvpDelegate<*>,
        productArticuls: List<String>,
        reviewItemDisplayType: ReviewComponent.DisplayType,
        fragmentManager: FragmentManager,
        router: IRouter,
        reviewsRepository: ReviewsRepository,
        parent: MvpComponent.Parent,
        onShowMorePressed: (Review) -> Unit
    ) {
        this.productArticuls = productArticuls
        this.fragmentManager = fragmentManager
        this.router = router
        this.reviewsRepository = reviewsRepository
        this.parent = parent
        this.onShowMorePressed = onShowMorePressed
        this.reviewItemDisplayType = reviewItemDisplayType

        //mvp init must be done after all fields are defined, as
        //it triggers presenter initialization
        initMvp(parentDelegate)
    }

    fun onReviewEdit(review: Review) {
        presenter.onReviewEdit(review)
    }

    fun onReviewRemove(review: Review) {
        presenter.onReviewRemove(review)
    }

    /**
     * The empty state only resets the reviews toggle label to a count of zero; no views are hidden
     * here.
     */
    override fun showEmptyState() {
        showAllReviewsCount(0)
    }

    /**
     * Hiding the empty state just ensures the content stub is inflated.
     */
    override fun hideEmptyState() {
        inflateContent()
    }

    /**
     * Loading is drawn by the host, not by this component.
     */
    override fun showLoading() {
        parent.showLoading()
    }

    override fun hideLoading() {
        parent.hideLoading()
    }

    /**
     * A ViewStub is removed from the hierarchy once inflated, so this lookup finds it only the
     * first time. The list setup inside therefore runs once, no matter how many show calls come
     * in.
     */
    private fun inflateContent() {
        (findViewById<ViewStub>(R.id.reviewsContentStub))?.let {
            it.inflate()
            (findViewById<RecyclerView>(R.id.rvReviews))?.apply {
                // Adds 10 dp of vertical spacing between items, then a divider using the app
                // drawable when it resolves.
                addItemDecoration(
                    OffsetDecoration.Builder()
                        .vertical(dip(10))
                        .build()
                )
                // Each adapter action goes to the presenter, except "show more", which goes to the
                // host's callback from init. The complaint action is left as a no-op.
                adapter = ReviewsComponentAdapter(
                    isEmbeddedStyle = false,
                    onReviewPressed = {
                        presenter.onReviewPressed(it)
                    },
                    onLikeReviewPressed = {
                        presenter.onLikeReviewPressed(it)
                    },
                    onDislikeReviewPressed = {
                        presenter.onDislikeReviewPressed(it)
                    },
                    onShowMorePressed = {
                        onShowMorePressed.invoke(it)
                    },
                    onGoToProductPressed = {
                        presenter.openProductDetail(it)
                    },
                    onComplainReportPressed = {
                    }
                )
                val diver = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(context, R.drawable.ic_list_divider)?.let { drawable ->
                    diver.setDrawable(drawable)
                }
                addItemDecoration(diver)
            }
            // Snaps the list so it settles on one review at a time after a fling.
            pagerSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvReviews))
            // The all-reviews button exists only in the inflated stub content, so its listener is
            // attached here rather than in the constructor.
            findViewById<View>(R.id.allReviews).setOnDebouncedClickListener {
                presenter.onAllReviewsPressed()
            }
        }
    }

    /**
     * Writes the count into the reviews toggle's text; for example, 0 from showEmptyState fills
     * the label resource with zero.
     */
    private fun showAllReviewsCount(count: Int) {
        //устанавливаем количество отзывов
        val checked = findViewById<ToggleButton>(R.id.reviews).isChecked
        // The checked state is read before the text is set and written back afterwards, so
        // updating the label never changes which toggle is selected.
        findViewById<ToggleButton>(R.id.reviews).text =
            getString(R.string.label_component_reviews_count, count)
        findViewById<ToggleButton>(R.id.reviews).isChecked = checked
    }
}
