/*
 * Shows a single question on a detail screen and lets its owner edit or delete it. The question
 * and a user-mode flag come from the fragment arguments and are drawn into a QuestionComponent.
 * Product taps go to the product screen, and in user mode the more-options sheet sends edit and
 * delete through its callbacks to the presenter. After an edit, updateCurrentDataSet redraws the
 * component with the new text.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.question

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.reviews.MoreOptionsQuestionBSF
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters.QuestionComponent
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.NewQuestBottomSheet

class QuestionDetailFragment : BaseFragment(), QuestionDetailView, MoreOptionsQuestionBSF.Callback {

    override val layoutResId = R.layout.fragment_question_detail

    private val question: QuestionInfo by argument(ARG_QUESTION)
    private val isUserMode: Boolean by argument(ARG_IS_USER_MODE)


    /**
     * The presenter gets five dependencies from Kodein, each resolved by the type of its
     * constructor parameter.
     */
    private val presenter: QuestionDetailPresenter by moxyPresenter {
        with(kodein.direct) {
            QuestionDetailPresenter(
                instance(), instance(),
                instance(), instance(),
                instance()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<DefaultToolbar>(R.id.toolBar).setNavigationOnClickListener { router.exit() }

        // Drawing the question is deferred through timerXMSec with a value of 100 rather than done
        // straight away in onViewCreated.
        timerXMSec(100){
            showQuestion()
        }
    }

    // Shows the question, replacing its text when an edited one is given
    private fun showQuestion(questionText: String? = null){
        // A null text shows the argument question as is; otherwise a copy with the new text is
        // shown, and the stored argument itself never changes.
        val localQuestion = questionText?.let {
            question.copy(text = it)
        } ?: question
        val userMode = isUserMode
        view?.findViewById<QuestionComponent>(R.id.questionInfo)?.apply {
            setup(
                localQuestion,
                userMode,
                this@QuestionDetailFragment::openProduct,
                if (userMode) this@QuestionDetailFragment::showMorePressed else null,
                null
            )
            show()
        }
    }

    fun showMorePressed(question: QuestionInfo) {
        MoreOptionsQuestionBSF
            .create(question)
            .show(childFragmentManager, null)
    }

    fun openProduct(articul: String) {
        // The article is wrapped in a one-element list, and an empty string is passed as the
        // second argument.
        router.navigateTo(Screens.ProductDetailScreen(listOf(articul), ""))
    }

    override fun onEditQuestionPressed(question: QuestionInfo) {
        // The sheet is prefilled with the current text and anonymity, and its save callback hands
        // the edited values plus the original question to the presenter.
        NewQuestBottomSheet(
            question.text,
            question.isAnonymous,
            getString(R.string.label_btn_save)
        ) { questionText, isBottomSheetAnonymous ->
            presenter.updateQuestion(
                questionText,
                question,
                isBottomSheetAnonymous
            )
        }.show(childFragmentManager, "NewQuestBottomSheet")
    }

    override fun onDeleteQuestionPressed(question: QuestionInfo) {
        presenter.deleteQuestion(question)
    }

    override fun updateCurrentDataSet(text: String) {
        showQuestion(text)
    }

    companion object {

        private const val ARG_QUESTION = "arg_question"
        private const val ARG_IS_USER_MODE = "arg_is_user_mode"

        /**
         * Both arguments must be set here, since the argument delegates read them by these keys.
         */
        fun create(questionInfo: QuestionInfo, isUserMode: Boolean): QuestionDetailFragment {
            val fragment = QuestionDetailFragment()

            val arguments = Bundle()
            arguments.putParcelable(ARG_QUESTION, questionInfo)
            arguments.putBoolean(ARG_IS_USER_MODE, isUserMode)
            fragment.arguments = arguments

            return fragment
        }
    }

}
