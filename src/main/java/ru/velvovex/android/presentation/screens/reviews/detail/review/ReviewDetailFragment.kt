/*
 * Shows a single review and the answer to it, and passes the user's actions on that review to
 * ReviewDetailPresenter. The review and the profile flag travel as fragment arguments set by
 * create, and delegates read them back on first use. The Moxy presenter is built from the same
 * review, with its other dependencies taken from Kodein. Output arrives through the
 * ReviewDetailView methods, while edit and delete choices from the options bottom sheet come back
 * through MoreOptionsReviewBSF.Callback and go on to the presenter.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentReviewDetailBinding
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.components.reviews.MoreOptionsReviewBSF
import ru.velvovex.android.presentation.components.reviews.ReviewComponent
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report.NewComplainReviewReportBottomSheet

class ReviewDetailFragment : BaseFragment(), ReviewDetailView, MoreOptionsReviewBSF.Callback {

    companion object {
        private const val ARG_REVIEW = "arg_review"
        private const val ARG_OPEN_FROM = "arg_open_from"

        /**
         * openFromProfile is later passed to the review view as isCreatedByUser.
         */
        fun create(
                review: Review,
                openFromProfile: Boolean,
        ): ReviewDetailFragment {
            return ReviewDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REVIEW, review)
                    putBoolean(ARG_OPEN_FROM, openFromProfile)
                }
            }
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * fails on the !! assertion.
     */
    private var _binding: FragmentReviewDetailBinding? = null
    private val binding: FragmentReviewDetailBinding
        get() = _binding!!

    //extracting data from bundle
    private val review by BundleExtractorDelegate<ReviewDetailFragment, Review> {
        val value = it.arguments?.get(ARG_REVIEW)
        // A value of the wrong type fails here with a named message, but a missing argument passes
        // this check and then fails at the cast below.
        if (value != null && value !is Review) throw ClassCastException("Property $ARG_REVIEW has different class type")
        value as Review
    }
    private val openFromProfile by BundleExtractorDelegate<ReviewDetailFragment, Boolean> {
        // Same check as for the review, applied to the Boolean flag.
        val value = it.arguments?.get(ARG_OPEN_FROM)
        if (value != null && value !is Boolean) throw ClassCastException("Property $ARG_OPEN_FROM has different class type")
        value as Boolean
    }

    //presenters
    private val presenter by moxyPresenter {
        // The review comes from the arguments; every other constructor argument is resolved from
        // Kodein by type through instance().
        kodein.direct.run {
            ReviewDetailPresenter(
                    review = review,
                    router = instance(),
                    tokensRepo = instance(),
                    reviewsRepository = instance(),
                    reviewLikeDislikeMediator = instance(),
                    deleteReviewUseCase = instance(),
                    errorHandler = instance(),
                    factoryProvider = instance(),
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_review_detail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentReviewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back arrow closes this screen through the router.
        binding.reviewToolbar.setNavigationOnClickListener {
            router.exit()
        }

        // The list holds at most one item, the answer text, so a review with no answer or no
        // answer text shows an empty list.
        binding.rvReviewComments.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ReviewCommentsAdapter()
            // Adds 10 dp of space below each item.
            addItemDecoration(OffsetDecoration.Builder().bottom(dip(10)).build())
            (adapter as? ReviewCommentsAdapter)?.submitList(
                    review.answer?.text?.let { listOf(it) } ?: listOf()
            )
        }

        binding.vReview.hideTopSeparator()
    }

    override fun showReview(review: Review) {
        // The embedded style is off because the review fills the whole screen here.
        binding.vReview.setData(
                review = review,
                isCreatedByUser = openFromProfile,
                isEmbeddedStyle = false,
                callbacks = ReviewComponent.Callbacks(
                        onGoToProductPressed = { _: String ->
                            presenter.onShowProductPressed(
                                    review.articul
                                            ?: throw CustomException("Артикул не пришёл вместе с товаром из отзыва")
                            )
                        },
                        onShowMorePressed = { presenter.onShowMoreReviewOptionsPressed(it) },
                        onLikeReviewPressed = { presenter.onLikeReviewPressed(it) },
                        onDislikeReviewPressed = { presenter.onDislikeReviewPressed(it) },
                        onReviewPressed = {},
                        onComplainReportPressed = { showComplainReviewReport(it) }
                )
        )
    }

    /**
     * Передать презентеру запрос на жалобу на отзыв
     */
    private fun showComplainReviewReport(it: Review) {
        // This only reports the request; the bottom sheet itself is opened in
        // onNewComplainForReview.
        presenter.newComplainForReview(it)
    }

    /**
     * Старт диалога для выбора причины жалобы на отзыв
     */
    override fun onNewComplainForReview(review: Review) {
        // Hosted by the child fragment manager, so it belongs to this fragment and uses the
        // sheet's own TAG.
        NewComplainReviewReportBottomSheet(review).show(
                childFragmentManager,
                NewComplainReviewReportBottomSheet.TAG
        )
    }

    override fun showLoading() {
        // Looked up by id on the root view; once the view is gone, the safe calls make this a
        // no-op.
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE
    }

    override fun showMoreReviewOptions(review: Review) {
        // Shown with a null tag; the sheet reports its result through the Callback methods below.
        MoreOptionsReviewBSF.create(review = review).show(childFragmentManager, null)
    }

    /**
     * Callback from the options sheet; deletion is left to the presenter.
     */
    override fun onDeleteReviewPressed(review: Review) {
        presenter.onDeleteReviewPressed(review)
    }

    /**
     * Callback from the options sheet, forwarded unchanged.
     */
    override fun onEditReviewPressed(review: Review) {
        presenter.onEditReviewPressed(review)
    }

    override fun onDestroyView() {
        // обязательно nullify View Binding
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is not kept alive through the
        // binding.
        _binding = null
    }

    /**
     * The shared bottom bar stays hidden while this screen is shown.
     */
    override val isBottomBarVisible = false
}
