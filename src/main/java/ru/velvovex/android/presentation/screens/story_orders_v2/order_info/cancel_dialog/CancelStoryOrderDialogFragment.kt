/*
 * Collects an optional cancellation comment in a bottom sheet and reports the confirmation to the
 * fragment passed to create. On confirm it packs the comment into an Intent and calls the target's
 * onActivityResult with RESULT_CODE_CANCELLATION_CONFIRMED. The receiver then reads the text with
 * getCancellationComment. The view binding exists only from onViewCreated onward.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.cancel_dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentCancelStoryOrderBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class CancelStoryOrderDialogFragment : WrapContentBottomSheetDialogFragment() {
    override val layoutResId: Int = R.layout.fragment_cancel_story_order

    private var _binding: FragmentCancelStoryOrderBinding? = null

    /**
     * Throws if it is read before onViewCreated has bound the layout.
     */
    private val binding: FragmentCancelStoryOrderBinding
        get() {
            return _binding!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCancelStoryOrderBinding.bind(view.findViewById(R.id.root))

        binding.cancelStoryOrderConfirm.setOnDebouncedClickListener {
            // With no target fragment nothing is reported, but the sheet still closes.
            targetFragment?.let { targetFragment ->
                val resultIntent = Intent()
                resultIntent.putExtra(RESULT_KEY_CANCEL_COMMENT, binding.edCancelStoryComment.value)
                targetFragment.onActivityResult(0, RESULT_CODE_CANCELLATION_CONFIRMED, resultIntent)
            }
            dismiss()
        }

        // Turning off horizontal scrolling lets the comment wrap onto up to five lines instead of
        // staying on one.
        binding.edCancelStoryComment.setHorizontallyScrolling(false)
        binding.edCancelStoryComment.maxLines = 5
        binding.edCancelStoryComment.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                // Done only hides the keyboard and consumes the action. Every other action returns
                // false and gets the default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    v.hideKeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    companion object {

        const val RESULT_CODE_CANCELLATION_CONFIRMED = 192641

        private const val RESULT_KEY_CANCEL_COMMENT = "key_cancel_comment"

        fun create(targetFragment: Fragment): CancelStoryOrderDialogFragment {
            return CancelStoryOrderDialogFragment().also {
                // Request code 0 matches the one sent back on confirm.
                it.setTargetFragment(targetFragment, 0)
            }
        }

        fun getCancellationComment(intent: Intent): String {
            // A missing extra yields an empty string rather than null.
            return intent.getStringExtra(RESULT_KEY_CANCEL_COMMENT).orEmpty()
        }
    }
}
