/*
 * Bottom sheet offering edit, delete or cancel for one QuestionInfo. create stores the question in
 * the fragment arguments as a Parcelable, and the question property reads it back when a button is
 * pressed. Edit and delete each dismiss the sheet first and then report the question to the parent
 * fragment through Callback, while cancel only dismisses. It inflates the same layout as the
 * review options sheet, so both depend on the ids btnEdit, btnDelete and btnCancel.
 */
package ru.velvovex.android.presentation.components.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import moxy.MvpBottomSheetDialogFragment
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class MoreOptionsQuestionBSF : MvpBottomSheetDialogFragment() {

    /**
     * A value of another type under the key throws the ClassCastException below, and absent
     * arguments fail at the final cast instead.
     */
    private val question: QuestionInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(ARG_QUESTION)
        if (result != null && result !is QuestionInfo) {
            throw ClassCastException("Property $ARG_QUESTION has different class type")
        }
        result as QuestionInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here (false) because the dialog attaches it
        // itself, and the cast requires the layout root to be a ViewGroup.
        return inflater.inflate(R.layout.fragment_bs_review_more_options, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // parentFragment must implement Callback. If it is null or of another type, the cast
        // throws when edit or delete is pressed.
        view.findViewById<View>(R.id.btnEdit).setOnDebouncedClickListener {
            dismiss()
            (parentFragment as Callback).onEditQuestionPressed(question)
        }
        view.findViewById<View>(R.id.btnDelete).setOnDebouncedClickListener {
            dismiss()
            (parentFragment as Callback).onDeleteQuestionPressed(question)
        }
        view.findViewById<View>(R.id.btnCancel).setOnDebouncedClickListener { dismiss() }
    }

    companion object {
        private const val ARG_QUESTION = "arg_question"

        fun create(question: QuestionInfo): MoreOptionsQuestionBSF {
            return MoreOptionsQuestionBSF().apply {
                arguments = Bundle().apply { putParcelable(ARG_QUESTION, question) }
            }
        }
    }

    interface Callback {
        fun onEditQuestionPressed(question: QuestionInfo)
        fun onDeleteQuestionPressed(question: QuestionInfo)
    }
}
