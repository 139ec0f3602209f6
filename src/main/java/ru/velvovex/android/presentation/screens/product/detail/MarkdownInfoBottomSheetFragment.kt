/*
 * Shows a bottom sheet with an optional title and a required description, both written in Markdown
 * and shown as styled text with links that can be tapped. The create method stores both strings in
 * the arguments bundle, and the argument delegates read them back. onViewCreated binds the layout
 * and converts each string with SimpleMarkdownConverter.
 */
package ru.velvovex.android.presentation.screens.product.detail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentBottomsheetMarkdownBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide

class MarkdownInfoBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    companion object {
        const val TAG = "MarkdownInfoBSF"

        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"

        /**
         * A null title is stored as a null entry, so the title delegate later reads null and the
         * title view is hidden.
         */
        fun create(title: String? = null, description: String) =
            MarkdownInfoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                }
            }
    }

    private var title: String? by argument(ARG_TITLE)
    /**
     * This is non-null, so it relies on create having stored a description.
     */
    private val description: String by argument(ARG_DESCRIPTION)

    override val layoutResId = R.layout.fragment_bottomsheet_markdown

    private var _binding: FragmentBottomsheetMarkdownBinding? = null
    /**
     * This throws if used before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding attaches to the child view with id root, not to the view passed in.
        _binding = FragmentBottomsheetMarkdownBinding.bind(view.findViewById(R.id.root))
        // The title is optional: hide its view when no title was passed
        title?.let {
            // Without LinkMovementMethod, link spans from the Markdown are drawn but do not
            // respond to taps.
            binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTitle.setText(SimpleMarkdownConverter.toSpannable(it), TextView.BufferType.SPANNABLE)
        } ?: binding.tvTitle.hide()
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDescription.setText(
            SimpleMarkdownConverter.toSpannable(description),
            TextView.BufferType.SPANNABLE
        )
    }
}
