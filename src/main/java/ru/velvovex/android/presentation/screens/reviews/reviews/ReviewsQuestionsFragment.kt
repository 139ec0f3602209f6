/*
 * Hosts a screen of reviews and questions, either for given product articles or, when no articles
 * argument is set, for the user's own content. The two companion factories pick the mode, and
 * onViewCreated passes the articles to ReviewsQuestionsComponent, which loads and shows the lists.
 * Edit and delete taps from the more-options bottom sheets come back through the callback
 * interfaces and go to the Moxy presenter; a question edit is first shown in NewQuestBottomSheet.
 * A refresh reloads the component's first page, and a UX feedback campaign runs from onResume to
 * onPause.
 */
package ru.velvovex.android.presentation.screens.reviews.reviews

import android.os.Bundle
import android.view.View

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.components.reviews.MoreOptionsQuestionBSF
import ru.velvovex.android.presentation.components.reviews.MoreOptionsReviewBSF
import ru.velvovex.android.presentation.components.reviews.ReviewsComponentPresenter
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.catalog.bottom_sheets.ProductFeedbackBottomSheet
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.ReviewsQuestionsComponent
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.NewQuestBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback

class ReviewsQuestionsFragment :
    RefreshableFragment(),
    ReviewsQuestionsView,
    MoreOptionsReviewBSF.Callback,
    MoreOptionsQuestionBSF.Callback {

    /**
     * Kodein resolves each of the ten constructor arguments by its parameter type, so adding or
     * reordering presenter dependencies only needs matching bindings, not changes here.
     */
    override val presenter: ReviewsQuestionsPresenter by moxyPresenter {
        with(kodein.direct.dkodein) {
            ReviewsQuestionsPresenter(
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
            )
        }
    }
    override val layoutResId: Int = R.layout.fragment_reviws_questions

    // Нажатие редактировать на отзыве
    override fun onEditReviewPressed(review: Review) {
        presenter.onEditReviewPressed(review)
    }

    // Нажатие удалить на отзыве
    override fun onDeleteReviewPressed(review: Review) {
        presenter.onDeleteReviewPressed(review)
    }

    // Нажатие редактировать на вопросе
    override fun onEditQuestionPressed(question: QuestionInfo) {
        // The sheet is prefilled with the current text and anonymity flag; on save, the new values
        // go to the presenter together with the original question, so it knows which one to
        // update.
        NewQuestBottomSheet(
            question.text,
            question.isAnonymous,
            getString(R.string.label_btn_save)
        ) { text, isAnonymous ->
            presenter.updateQuestion(text, question, isAnonymous)
        }.show(childFragmentManager, "NewQuestBottomSheet")
    }

    // Нажатие удалить на вопросе
    override fun onDeleteQuestionPressed(question: QuestionInfo) {
        presenter.deleteQuestion(question.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the presenter whether products await feedback; if so, the presenter may answer
        // through showFeedbackRequest.
        presenter.checkFeedbackRequest()

        view.findViewById<DefaultToolbar>(R.id.reviewsToolbar).setNavigationOnClickListener {
            router.exit()
        }

        // productArticuls is null when the screen was created by userReviews, which puts the
        // component in the user's-own-content mode. No all-reviews handler is supplied.
        view.findViewById<ReviewsQuestionsComponent>(R.id.componentReviewsQuestions)
            .init(
                parentDelegate = mvpDelegate,
                productArticuls = productArticuls,
                fragmentManager = childFragmentManager,
                router = router,
                parent = this,
                onShowMorePressedForReview = { MoreOptionsReviewBSF.create(it).show(childFragmentManager, null) },
                onShowMorePressedForQuestion = { MoreOptionsQuestionBSF.create(it).show(childFragmentManager, null) },
                onOpenAllReviews = null,
                onOpenProductDetail = {
                    router.navigateTo(Screens.ProductDetailScreen(listOf(it), ""))
                },
                onOpenCatalog = {
                    router.exit()
                    (activity as AppActivity).toOpenCatalog()
                }
            )
    }

    // Перезагрузка вопросов и отзывов
    override fun updateCurrentDataSet() {
        // If the view is not created yet or is already destroyed, the safe calls make the refresh
        // do nothing.
        view?.findViewById<ReviewsQuestionsComponent>(R.id.componentReviewsQuestions)
            ?.getFirstPage()
    }

    override fun showFeedbackRequest(products: List<ProductReviewInfo>) {
        // Unlike the more-options sheets, this sheet is shown on the parent's fragment manager,
        // not the child one.
        ProductFeedbackBottomSheet(products, router, true).show(
            parentFragmentManager,
            ProductFeedbackBottomSheet.getTAG()
        )
    }

    /* UX Feedback */
    override fun onResume() {
        super.onResume()
        // getSdk may return null, in which case no campaign starts; onPause stops it, so each
        // campaign runs only while the screen is in the foreground.
        UxFeedback.getSdk()?.startCampaign(UXCampaigns.OPEN_PROFILE_REVIEWS.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.getSdk()?.stopCampaign()
    }

    // Артикулы товаров; отсутствуют для отзывов пользователя
    private val productArticuls: List<String>? by argument(ARG_PRODUCT_ARTICUL)

    companion object {

        private const val ARG_PRODUCT_ARTICUL = "arg_product_articul"


        fun userReviews():ReviewsQuestionsFragment{
            return ReviewsQuestionsFragment()
        }

        fun productReviews(productArticuls:List<String>):ReviewsQuestionsFragment{
            val fragment = ReviewsQuestionsFragment()
            val arg = Bundle()
            // The list is copied into an ArrayList because Bundle.putStringArrayList accepts only
            // that type.
            arg.putStringArrayList(ARG_PRODUCT_ARTICUL, ArrayList(productArticuls))
            fragment.arguments = arg
            return fragment
        }

        // The content type is stored on the component class, not in this fragment's arguments, so
        // it is not kept with this fragment's saved state.
        fun setContentType(userContent: ReviewsComponentPresenter.UserContent) {
            ReviewsQuestionsComponent.setUserContent(userContent)
        }

    }

}
