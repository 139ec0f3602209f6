/*
 * Shows the reviews and questions of a product or of the user as two toggled tabs, with rating,
 * photo-review and video-review blocks, and passes user actions to
 * ReviewsQuestionsComponentPresenter, which answers through the ReviewsQuestionsComponentView
 * overrides. The layout is inflated in the constructor, and init() must run next. It stores the
 * router, fragment manager, article list and callbacks, builds both recyclers, creates the
 * presenter through initMvp and starts the first statistics load. An empty article list puts the
 * component in user mode, where the create buttons stay hidden. The embedded style comes from a
 * styled attribute; it picks compact horizontal adapters without paging and shows the title and
 * media blocks.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.util.Locale
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent
import ru.velvovex.android.presentation.common.extension.addHorizontalLayoutManager
import ru.velvovex.android.presentation.common.extension.dipToPixels
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.components.reviews.ReviewsComponentPresenter
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewsComponentAdapter
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewsMiniComponentAdapter
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters.PhotoReviewAdapter
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters.QuestionAdapter
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters.QuestionMiniAdapter
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.NewQuestBottomSheet
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report.NewComplainReviewReportBottomSheet
import ru.velvovex.android.presentation.screens.reviews.video_reviews.EmptyVideoReviewsComponent
import ru.velvovex.android.presentation.screens.reviews.video_reviews.VideoReviewsComponent

/**
 * Custom view for the reviews and questions block; its presenter field is filled by
 * ReviewsQuestionsComponent$$PresentersBinder.
 */
@Suppress("KotlinConstantConditions")
class ReviewsQuestionsComponent @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0
) : MvpComponent<ReviewsQuestionsComponent>(context, attrs, defStyleAttr), ReviewsQuestionsComponentView {

    /**
     * Assigned by the binder's bind() with the instance that providePresenter() builds.
     */
    @InjectPresenter
    lateinit var presenter: ReviewsQuestionsComponentPresenter

    /**
     * Resolved through Kodein on first use; isLogin is read again on every visibility update
     * rather than cached.
     */
    private val tokensRepo by instance<TokensRepo>()

    /**
     * Set only in init(); it is stored and not read anywhere else in this class.
     */
    private lateinit var parent: MvpComponent.Parent
    /**
     * Used by both bottom sheets, so opening a dialog before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager

    /**
     * The review hook is read at click time inside the adapter lambda. The question hook is handed
     * to QuestionAdapter as a value when the recycler is built.
     */
    private var onShowMorePressedForReview: ((Review) -> Unit)? = null
    private var onShowMorePressedForQuestion: ((QuestionInfo) -> Unit)? = null
    /**
     * Public and reassignable, but QuestionAdapter keeps the value it received in
     * setupQuestionsRecycler, so later assignments reach only the review items.
     */
    var onOpenProductDetail: ((String) -> Unit)? = null
    /**
     * Receives productArticuls when the all-reviews or all-questions link is tapped; the
     * all-reviews link stays hidden while this is null.
     */
    var onOpenAllReviews: ((List<String>) -> Unit)? = null
    var onOpenCatalog: (() -> Unit)? = null


    private lateinit var router: IRouter
    /**
     * Articles of the products shown; an empty list means user mode. It is passed to the presenter
     * constructor, so it must be set before the presenter is created.
     */
    private var productArticuls: List<String> = emptyList()


    /**
     * True when no article is set, for example after init() with a null list.
     */
    private fun isUserMode(): Boolean = productArticuls.isEmpty()


    /**
     * Builds the presenter with productArticuls and router taken from fields, while Kodein
     * resolves every other argument by parameter type. Both fields must already hold their values;
     * router throws if it is not yet set.
     */
    @ProvidePresenter
    fun providePresenter(): ReviewsQuestionsComponentPresenter {
        return with(kodein.direct) {
            ReviewsQuestionsComponentPresenter(
                productArticuls,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                router,
                instance(),
                instance()
            )
        }
    }

    /**
     * currentUserContent lives in the companion object, so the selected tab is shared by every
     * instance in the process.
     */
    companion object {
        /**
         * Starts at REVIEWS and is changed by tab clicks or setUserContent.
         */
        private var currentUserContent: ReviewsComponentPresenter.UserContent = ReviewsComponentPresenter.UserContent.REVIEWS
        /**
         * Lets a caller preselect the tab before init() or getFirstPage() runs.
         */
        fun setUserContent(userContent: ReviewsComponentPresenter.UserContent) {
            currentUserContent = userContent
        }
    }

    /**
     * Read once from the styled attributes in the constructor, so it is fixed before init()
     * chooses adapters and layout managers.
     */
    private var isEmbeddedStyle: Boolean = false

    /**
     * Inflates the layout as this view's children and wires the listeners.
     */
    init {
        inflate(R.layout.layout_reviews_questions, attachToRoot = true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The create-review button reaches presenter.onNewReview through writeReview, which
        // callers can also invoke directly.
        findViewById<View>(R.id.btnCreateReview).setOnDebouncedClickListener { writeReview() }
        findViewById<View>(R.id.toAuthorize).setOnDebouncedClickListener { presenter.toAuthorize() }
        findViewById<View>(R.id.toAuthorizeForQuestions).setOnDebouncedClickListener { presenter.toAuthorize() }
        findViewById<View>(R.id.btnCreateQuestion).setOnDebouncedClickListener { onNewQuest() }

        // At this point productArticuls is still empty, so this pass runs in user mode and hides
        // the create buttons; init() runs it again once the articles are known.
        setupInfoMessages()

        // ToggleButton flips its own checked state before the listener runs, so both states are
        // forced here. Tapping the active tab therefore keeps it checked and reloads its content
        // instead of unchecking it.
        findViewById<ToggleButton>(R.id.reviews).setOnClickListener {
            findViewById<ToggleButton>(R.id.reviews).isChecked = true
            findViewById<ToggleButton>(R.id.questions).isChecked = false

            // Stored before checkVisibleCurrentContentType, which reads it to pick the visible
            // container.
            currentUserContent = ReviewsComponentPresenter.UserContent.REVIEWS

            checkVisibleCurrentContentType()

            presenter.getUserContent(isEmbeddedStyle, ReviewsComponentPresenter.UserContent.REVIEWS)
        }
        findViewById<ToggleButton>(R.id.questions).setOnClickListener {
            findViewById<ToggleButton>(R.id.reviews).isChecked = false
            findViewById<ToggleButton>(R.id.questions).isChecked = true

            currentUserContent = ReviewsComponentPresenter.UserContent.QUESTIONS

            checkVisibleCurrentContentType()

            presenter.getUserContent(isEmbeddedStyle, ReviewsComponentPresenter.UserContent.QUESTIONS)
        }

        // Both catalog links do nothing while onOpenCatalog is null.
        findViewById<View>(R.id.goToCatalogFromQuestions).setOnDebouncedClickListener {
            onOpenCatalog?.invoke()
        }

        findViewById<View>(R.id.goToCatalogFromReviews).setOnDebouncedClickListener {
            onOpenCatalog?.invoke()
        }

        // Index 0 of the ReviewsQuestionsComponent styleable is the embedded flag, false when
        // absent; the divider above the rating shows only in embedded style.
        this.context.obtainStyledAttributes(attrs, R.styleable.ReviewsQuestionsComponent).apply {
            isEmbeddedStyle = getBoolean(0, false)
        }.also {
            findViewById<View>(R.id.upVerticalRatingDivider).visibility = if (isEmbeddedStyle) View.VISIBLE else View.GONE
        }
    }

    /**
     * The confirm callback sends the question text and the anonymity flag to the presenter; needs
     * fragmentManager from init().
     */
    private fun onNewQuest() {
        val dialog = NewQuestBottomSheet(onConfirmPressed = { quest, isAnonym ->
            presenter.onNewQuestion(quest, isAnonym)
        })
        dialog.show(this.fragmentManager, "NewQuestBottomSheet")
    }

    /**
     * Create buttons need a login and product mode; the sign-in prompts show whenever the user is
     * logged out, in either mode.
     */
    private fun setupInfoMessages() {
        findViewById<View>(R.id.btnCreateReview).isVisible = tokensRepo.isLogin && !isUserMode()
        findViewById<View>(R.id.notAuthorizeLayout).isVisible = !tokensRepo.isLogin
        findViewById<View>(R.id.btnCreateQuestion).isVisible = tokensRepo.isLogin && !isUserMode()
        findViewById<View>(R.id.notAuthorizeQuestionsLayout).isVisible = !tokensRepo.isLogin
        checkVisibleCurrentContentType()
    }

    /**
     * Loads the tab that currentUserContent holds, which another instance or setUserContent may
     * have set.
     */
    fun getFirstPage() {
        presenter.getUserContent(isEmbeddedStyle, currentUserContent)
    }

    private fun initRecycler() {
        setupReviewsRecycler()
        setupQuestionsRecycler()
    }

    /**
     * The layout manager is replaced on each call but an existing adapter is kept, so the first
     * call's isEmbeddedStyle fixes the adapter type.
     */
    private fun setupReviewsRecycler() {
        findViewById<PageRecyclerViewComponent>(R.id.rvReviews).apply {
            this.layoutManager = getLinearLayoutManager()
            if (isEmbeddedStyle) {
                // In embedded style the list gets full width, wrap-content height and zero
                // margins.
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, 0)
                }
            }
            if (this.adapter == null) {
                if (isEmbeddedStyle) {
                    // The mini adapter only reports taps; like, dislike, more, product and
                    // complaint actions exist only in the full adapter.
                    this.adapter = ReviewsMiniComponentAdapter({
                        presenter.onReviewPressed(it)
                    })
                } else {
                    this.adapter = ReviewsComponentAdapter(
                        isEmbeddedStyle,
                        {
                            presenter.onReviewPressed(it)
                        },
                        {
                            presenter.onLikeReviewPressed(it)
                        },
                        {
                            presenter.onDislikeReviewPressed(it)
                        },
                        {
                            // Callback fields are read when the action fires, so values assigned
                            // later still take effect.
                            onShowMorePressedForReview?.invoke(it)
                        },
                        {
                            onOpenProductDetail?.invoke(it)
                        },
                        {
                            showComplainReviewReport(it)
                        }
                    )
                }
            }
            // Paging is wired only for the full vertical list; the embedded strip shows only what
            // the first load returns.
            if (!isEmbeddedStyle) {
                this.onPageEnd = {
                    presenter.onLoadNextPage()
                }
            }
        }
    }

    /**
     * Embedded style gets a horizontal, non-reversed manager; the full list gets the default
     * vertical one.
     */
    private fun getLinearLayoutManager(): LinearLayoutManager {
        val mLayoutManager: LinearLayoutManager = if (isEmbeddedStyle) {
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        } else {
            LinearLayoutManager(this.context)
        }
        return mLayoutManager
    }

    /**
     * The report sheet is not opened here; onNewComplainForReview shows it.
     */
    private fun showComplainReviewReport(review: Review) {
        presenter.newComplainForReview(review)
    }

    private fun setupQuestionsRecycler() {
        findViewById<PageRecyclerViewComponent>(R.id.rvQuestions).apply {
            this.layoutManager = getLinearLayoutManager()
            if (isEmbeddedStyle) {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, 0)
                }
            }
            if (this.adapter == null) {
                if (isEmbeddedStyle) {
                    this.adapter = QuestionMiniAdapter(
                        { onOpenQuestion(it) }
                    )
                } else {
                    // Gets isUserMode() and the two callback values as they are at this moment,
                    // which is why init() assigns them before initRecycler runs.
                    this.adapter = QuestionAdapter(
                        isUserMode(),
                        onOpenProductDetail,
                        onShowMorePressedForQuestion,
                        { onOpenQuestion(it) }
                    )
                }
            }
            // The full list gets 20 dp of bottom padding, converted to pixels with the component's
            // context.
            if (!isEmbeddedStyle) {
                this.run {
                    setPadding(
                        0,
                        0,
                        0,
                        this@ReviewsQuestionsComponent.context.dipToPixels(20f)
                    )
                }
            }
        }
    }

    /**
     * Shows the report sheet under its TAG; needs fragmentManager from init().
     */
    override fun onNewComplainForReview(review: Review) {

        val dialog = NewComplainReviewReportBottomSheet(review)
        dialog.show(
            this.fragmentManager, NewComplainReviewReportBottomSheet.TAG
        )
    }

    /**
     * Swaps the video list for its empty placeholder.
     */
    override fun videoReviewsIsEmpty() {
        // Скрытие видео-отзывов
        findViewById<View>(R.id.videoReviews).hide()

        // Отображение заглушки пустых видео-отзывов
        findViewById<View>(R.id.emptyVideoReviews).show()
        // The placeholder's action asks the presenter to start a new video review.
        findViewById<EmptyVideoReviewsComponent>(R.id.emptyVideoReviews).setup {
            presenter.createNewVideoReview()
        }
    }

    override fun showVideoReviews(
        totalCountVideoReviews: Int,
        videoReviews: List<MediaDataReview>
    ) {
        // Скрытие заглушки пустых видео-отзывов
        findViewById<View>(R.id.emptyVideoReviews).hide()

        // Отображение списка видео-отзывов
        findViewById<View>(R.id.videoReviews).show()

        // Passes the total count and the items separately, plus the router and the same create
        // action as the empty placeholder.
        findViewById<VideoReviewsComponent>(R.id.videoReviews).setup(totalCountVideoReviews, videoReviews, router) {
            presenter.createNewVideoReview()
        }
    }

    override fun photoReviewsIsEmpty() {
        // Скрытие списка фото отзывов
        findViewById<View>(R.id.photoReviewsListLayout).hide()
    }

    /**
     * A new PhotoReviewAdapter is attached on each call.
     */
    override fun showPhotoReviews(totalCountVideoReviews: Int, photoReviews: List<MediaDataReview>) {
        // Отображение списка фото отзывов
        findViewById<View>(R.id.photoReviewsListLayout).show()

        // Получаем компонент списка фото-отзывов
        val photoReviewsList = findViewById<RecyclerView>(R.id.photoReviewsList).apply {
            addHorizontalLayoutManager()
        }

        // Tapping a photo opens ReviewViewerScreen with the tapped item and the whole list it came
        // from.
        val adapter = PhotoReviewAdapter {
            router.navigateTo(Screens.ReviewViewerScreen(it, photoReviews))
        }

        adapter.submitList(photoReviews)

        photoReviewsList.adapter = adapter
    }

    /**
     * Redraws one review row; if rvReviews has no adapter, nothing happens.
     */
    override fun updateReview(index: Int) {
        findViewById<RecyclerView>(R.id.rvReviews).adapter?.notifyItemChanged(index)
    }

    private fun onOpenQuestion(question: QuestionInfo) {
        presenter.onQuestionPressed(question)
    }


    /**
     * Call this once after construction. Fields come first, because setupInfoMessages reads
     * productArticuls, initRecycler hands the callbacks to QuestionAdapter, and providePresenter
     * reads productArticuls and router; initMvp follows.
     */
    fun init(
        parentDelegate: MvpDelegate<*>,
        productArticuls: List<String>?,
        fragmentManager: FragmentManager,
        router: IRouter,
        parent: MvpComponent.Parent,
        onShowMorePressedForReview: ((Review) -> Unit)?,
        onShowMorePressedForQuestion: ((QuestionInfo) -> Unit)?,
        onOpenAllReviews: ((List<String>) -> Unit)?,
        onOpenProductDetail: ((String) -> Unit)?,
        onOpenCatalog: (() -> Unit)?,
    ) {

        this.onOpenAllReviews = onOpenAllReviews
        // A null list becomes empty, which puts the component in user mode.
        this.productArticuls = productArticuls ?: emptyList()

        this.fragmentManager = fragmentManager
        this.router = router
        this.parent = parent

        this.onShowMorePressedForReview = onShowMorePressedForReview
        this.onShowMorePressedForQuestion = onShowMorePressedForQuestion
        this.onOpenProductDetail = onOpenProductDetail
        this.onOpenCatalog = onOpenCatalog


        setupInfoMessages()

        initRecycler()

        initMvp(parentDelegate)
        // The title row appears only in embedded style.
        findViewById<View>(R.id.titleLayout).isVisible = isEmbeddedStyle
        regetProductStatistic()

        // Video and photo reviews are requested only in embedded style.
        if (isEmbeddedStyle) {
            presenter.getVideoReviews()
            presenter.getPhotoReviews()
        }
    }

    /**
     * Runs through timerXMSec(100). The block first replays a click on the saved tab, then
     * requests statistics for that tab.
     */
    private fun regetProductStatistic() {
        this.timerXMSec(100)
        {
            checkActiveButtons()
            presenter.getStatistic(getSelectedTypeContent())
        }
    }

    /**
     * Replaces the articles with a one-item list, which leaves user mode, and reloads the
     * statistics.
     */
    fun setNewProductArticul(articul: String) {
        this.productArticuls = listOf(articul)
        regetProductStatistic()
    }

    fun setProduct(product: Product) {
        presenter.setProduct(product)
    }

    private fun getSelectedTypeContent(): ReviewsComponentPresenter.UserContent = currentUserContent

    fun writeReview() {
        presenter.onNewReview()
    }

    /**
     * callOnClick runs the tab's click listener without the ToggleButton's own toggle. Both
     * buttons, the container and the content load are restored as a user tap would restore them.
     */
    private fun checkActiveButtons() {
        if (currentUserContent == ReviewsComponentPresenter.UserContent.REVIEWS) {
            findViewById<ToggleButton>(R.id.reviews).callOnClick()
        } else {
            findViewById<ToggleButton>(R.id.questions).callOnClick()
        }

    }

    /**
     * Exactly one of the two containers is visible, chosen by currentUserContent.
     */
    private fun checkVisibleCurrentContentType() {
        setupReviewVisibleState()
        setupQuestionVisibleState()
    }

    private fun setupReviewVisibleState() {
        findViewById<View>(R.id.reviewContainer).isVisible = currentUserContent == ReviewsComponentPresenter.UserContent.REVIEWS
    }

    private fun setupQuestionVisibleState() {
        findViewById<View>(R.id.questionContainer).isVisible = currentUserContent == ReviewsComponentPresenter.UserContent.QUESTIONS
    }

    /**
     * In user mode the authorized empty state shows, without the create button or the sign-in
     * prompt. In product mode the login state picks either the create button or the sign-in
     * prompt.
     */
    override fun showEmptyQuestionsState() {

        if (isUserMode()) {
            findViewById<View>(R.id.btnCreateQuestion).hide()
            findViewById<View>(R.id.authorizedQuestionEmptyState).show()
            findViewById<View>(R.id.notAuthorizeQuestionsLayout).hide()
        } else {
            findViewById<View>(R.id.authorizedQuestionEmptyState).hide()
            findViewById<View>(R.id.btnCreateQuestion).isVisible = tokensRepo.isLogin
            findViewById<View>(R.id.notAuthorizeQuestionsLayout).isVisible = !tokensRepo.isLogin
        }

        // Labels switch to the first-question text, which showQuestions sets back to the regular
        // one.
        findViewById<AppCompatTextView>(R.id.toAuthorizeForQuestions).text = getString(R.string.to_ask_first_question)
        findViewById<AppCompatTextView>(R.id.btnCreateQuestion).text = getString(R.string.to_ask_first_question)

        findViewById<View>(R.id.questionListLayout).hide()
        findViewById<View>(R.id.allQuestions).hide()
        // The dimmer covers the empty state; showQuestions shows it only for an empty list.
        findViewById<View>(R.id.dimmerView).show()


        findViewById<View>(R.id.rvQuestions).hide()
        showQuestionsCount(0)
    }

    /**
     * Hides the empty state and shows the list; the tab label uses totalCount, not the size of
     * questionsBlocks.
     */
    override fun showQuestions(questionsBlocks: List<QuestionInfo>, totalCount: Int) {
        findViewById<View>(R.id.notAuthorizeQuestionsLayout).isVisible = !tokensRepo.isLogin
        findViewById<View>(R.id.authorizedQuestionEmptyState).hide()
        if (isUserMode()) {
            findViewById<View>(R.id.btnCreateQuestion).hide()
        } else {
            findViewById<View>(R.id.btnCreateQuestion).isVisible = tokensRepo.isLogin
        }

        findViewById<View>(R.id.questionListLayout).show()
        findViewById<View>(R.id.dimmerView).isVisible = questionsBlocks.isEmpty()
        val allQuestions = findViewById<AppCompatTextView>(R.id.allQuestions)
        // The all-questions link appears only in embedded style with at least one item, and it
        // passes productArticuls to onOpenAllReviews.
        allQuestions.isVisible = questionsBlocks.isNotEmpty() && isEmbeddedStyle
        allQuestions.setOnDebouncedClickListener {
            onOpenAllReviews?.invoke(productArticuls)
        }


        // Whichever adapter setupQuestionsRecycler installed receives the list; the other safe
        // cast yields null and does nothing.
        val rvQuestions = findViewById<PageRecyclerViewComponent>(R.id.rvQuestions)
        (rvQuestions?.adapter as? QuestionAdapter)?.submitList(questionsBlocks)
        (rvQuestions?.adapter as? QuestionMiniAdapter)?.submitList(questionsBlocks)

        rvQuestions?.show()

        findViewById<AppCompatTextView>(R.id.toAuthorizeForQuestions).text = getString(R.string.ask_question)
        findViewById<AppCompatTextView>(R.id.btnCreateQuestion).text = getString(R.string.ask_question)

        showQuestionsCount(totalCount)
    }

    /**
     * Updates the tab label and reapplies container visibility from currentUserContent.
     */
    override fun showQuestionCount(totalCount: Int) {
        showQuestionsCount(totalCount)
        checkVisibleCurrentContentType()
    }

    override fun showReviewCount(totalCount: Int) {
        showReviewsCount(totalCount)
        checkVisibleCurrentContentType()
    }

    /**
     * Mirrors showEmptyQuestionsState for reviews, and also hides the all-reviews link and the
     * list.
     */
    override fun showEmptyReviewState() {
        if (isUserMode()) {
            findViewById<View>(R.id.btnCreateReview).hide()
            findViewById<View>(R.id.notAuthorizeLayout).hide()
            findViewById<View>(R.id.authorizedReviewsEmptyState).show()
        } else {
            findViewById<View>(R.id.authorizedReviewsEmptyState).hide()
            findViewById<View>(R.id.btnCreateReview).isVisible = tokensRepo.isLogin
            findViewById<View>(R.id.notAuthorizeLayout).isVisible = !tokensRepo.isLogin
        }

        findViewById<AppCompatTextView>(R.id.toAuthorize).text = getString(R.string.to_write_first_review)
        findViewById<AppCompatTextView>(R.id.btnCreateReview).text = getString(R.string.to_write_first_review)

        showReviewsCount(0)
        findViewById<View>(R.id.allReviews).hide()
        findViewById<View>(R.id.rvReviews).hide()
    }

    /**
     * ToggleButton shows textOn or textOff after each change of its checked state. All three texts
     * are therefore set, so a count such as 12 stays on the tab whether it is checked or not.
     */
    private fun showReviewsCount(count: Int) {
        findViewById<ToggleButton>(R.id.reviews)?.apply {
            setText(this@ReviewsQuestionsComponent.getString(R.string.label_component_reviews_count, count))
            setTextOn(this@ReviewsQuestionsComponent.getString(R.string.label_component_reviews_count, count))
            setTextOff(this@ReviewsQuestionsComponent.getString(R.string.label_component_reviews_count, count))
        }
    }

    private fun showQuestionsCount(count: Int) {
        findViewById<ToggleButton>(R.id.questions)?.apply {
            setText(this@ReviewsQuestionsComponent.getString(R.string.label_component_questions_count, count))
            setTextOn(this@ReviewsQuestionsComponent.getString(R.string.label_component_questions_count, count))
            setTextOff(this@ReviewsQuestionsComponent.getString(R.string.label_component_questions_count, count))
        }
    }

    /**
     * Whichever of the two review adapters is installed receives the blocks.
     */
    override fun showReviews(
        reviewBlocks: List<ReviewDetailBlock>,
        totalCount: Int
    ) {
        findViewById<View>(R.id.notAuthorizeLayout).isVisible = !tokensRepo.isLogin
        findViewById<View>(R.id.authorizedReviewsEmptyState).hide()

        if (isUserMode()) {
            findViewById<View>(R.id.btnCreateReview).hide()
        } else {
            findViewById<View>(R.id.btnCreateReview).isVisible = tokensRepo.isLogin
        }

        findViewById<RecyclerView>(R.id.rvReviews).apply {
            // The list is made visible only when reviewBlocks is non-empty.
            if (reviewBlocks.isNotEmpty()) {
                show()
            }
            adapter?.apply {
                when (this) {
                    is ReviewsMiniComponentAdapter -> {
                        submitList(reviewBlocks)
                    }
                    is ReviewsComponentAdapter -> {
                        submitList(reviewBlocks)
                    }
                    else -> {}
                }
            }
        }

        showReviewsCount(totalCount)

        findViewById<AppCompatTextView>(R.id.toAuthorize).text = getString(R.string.label_btn_create_review)
        findViewById<AppCompatTextView>(R.id.btnCreateReview).text = getString(R.string.label_btn_create_review)

        findViewById<View>(R.id.allReviews).setOnDebouncedClickListener {
            onOpenAllReviews?.invoke(productArticuls)
        }
        // The all-reviews link needs at least one review and a non-null onOpenAllReviews.
        findViewById<View>(R.id.allReviews).isVisible = reviewBlocks.isNotEmpty() && onOpenAllReviews != null

        // The full list gets 10 dp top and 60 dp bottom padding; embedded style keeps its own.
        if (!isEmbeddedStyle) {
            findViewById<RecyclerView>(R.id.rvReviews).setPadding(
                0,
                context.dipToPixels(10f),
                0, context.dipToPixels(60f)
            )
        }
    }

    /**
     * The rating uses DecimalFormat "#,###.0" with default-locale symbols. In a US locale, 4.56
     * becomes 4.6 and 1234.5 becomes 1,234.5, and 0.5 shows as .5 because no integer digit is
     * required. The %s format passes this string through unchanged, and the count is shown as a
     * plain integer.
     */
    fun setupRatingStatistic(statistics: ReviewStatisticsModel) {
        val tvProductRating = findViewById<AppCompatTextView>(R.id.tvProductRating)
        val tvProductCommentsCount = findViewById<AppCompatTextView>(R.id.tvProductCommentsCount)

        val countReview = statistics.count
        val valueFormat = String.format(
            Locale.US, "%s",
            DecimalFormat("#,###.0").format(statistics.averageRating)
        )
        tvProductRating.setText(valueFormat)
        tvProductCommentsCount.setText(statistics.count.toString())


        tvProductRating.show()
        tvProductCommentsCount.show()
    }

    fun onReviewRemove(review: Review) {}

    override fun setLastReviewPage(isLastPage: Boolean) {

    }
}
