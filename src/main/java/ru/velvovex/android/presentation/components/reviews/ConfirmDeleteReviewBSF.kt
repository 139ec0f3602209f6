/*
 * Bottom sheet that asks the user to confirm deleting one review. create stores the Review in the
 * fragment arguments, and the review property reads it back. The delete button closes the sheet
 * and passes that same Review to the parent fragment's Callback, while cancel only closes it. The
 * parent fragment must implement Callback, because the cast in the click handler has no fallback.
 */
package ru.velvovex.android.presentation.components.reviews

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ConfirmDeleteReviewBSF : WrapContentBottomSheetDialogFragment() {

    /**
     * The layout id is handed to the base class; onViewCreated expects it to contain
     * btnReviewDelete and btnReviewCancel.
     */
    override val layoutResId: Int = R.layout.fragment_confirm_delete_review

    /**
     * A non-Review value under the key throws the ClassCastException below, and a missing argument
     * fails at the final cast, so the sheet should be built with create.
     */
    private val review: Review by BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(ARG_REVIEW)
        if (result != null && result !is Review) {
            throw ClassCastException("Property $ARG_REVIEW has different class type")
        }
        result as Review
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnReviewDelete).setOnDebouncedClickListener {
            dismiss()
            (parentFragment as Callback).onConfirmDeletePressed(
                review
            )
        }
        view.findViewById<View>(R.id.btnReviewCancel).setOnDebouncedClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_REVIEW = "arg_review"

        fun create(review: Review): ConfirmDeleteReviewBSF {
            return ConfirmDeleteReviewBSF().apply {
                // Fragment arguments are restored by the framework when the fragment is recreated,
                // so the review outlives configuration changes.
                arguments = Bundle().apply { putParcelable(ARG_REVIEW, review) }
            }
        }
    }

    interface Callback {
        fun onConfirmDeletePressed(review: Review)
    }
}
