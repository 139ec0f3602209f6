/*
 * Bottom sheet offering edit, delete or cancel for one Review, built like the question options
 * sheet and using the same layout. create stores the Review in the fragment arguments as a
 * Parcelable, and the review property reads it back when a button is pressed. Edit and delete
 * first dismiss the sheet and then hand the Review to the parent fragment's Callback, while cancel
 * only dismisses. The sheet has to be shown as a child of a fragment implementing Callback, or
 * either of those buttons throws.
 */
package ru.velvovex.android.presentation.components.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import moxy.MvpBottomSheetDialogFragment
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class MoreOptionsReviewBSF : MvpBottomSheetDialogFragment() {

    /**
     * Only a Review, or a missing value, gets past the type check. The missing case then fails at
     * the cast below.
     */
    private val review: Review by BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(ARG_REVIEW)
        if (result != null && result !is Review) {
            throw ClassCastException("Property $ARG_REVIEW has different class type")
        }
        result as Review
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, and the cast succeeds only if
        // the layout root is a ViewGroup.
        return inflater.inflate(R.layout.fragment_bs_review_more_options, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btnEdit).setOnDebouncedClickListener {
            dismiss()
            (parentFragment as Callback).onEditReviewPressed(review)
        }
        view.findViewById<View>(R.id.btnDelete).setOnDebouncedClickListener {
            dismiss()
            (parentFragment as Callback).onDeleteReviewPressed(review)
        }
        view.findViewById<View>(R.id.btnCancel).setOnDebouncedClickListener { dismiss() }
    }

    companion object {
        private const val ARG_REVIEW = "arg_review"

        fun create(review: Review): MoreOptionsReviewBSF {
            return MoreOptionsReviewBSF().apply {
                // Review must be Parcelable to be stored here, and the framework keeps these
                // arguments across fragment recreation.
                arguments = Bundle().apply { putParcelable(ARG_REVIEW, review) }
            }
        }
    }

    interface Callback {
        fun onEditReviewPressed(review: Review)
        fun onDeleteReviewPressed(review: Review)
    }
}
