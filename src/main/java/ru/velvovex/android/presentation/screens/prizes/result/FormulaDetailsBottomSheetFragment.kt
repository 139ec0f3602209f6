/*
 * Shows a bottom sheet that renders a formula and its description from Markdown into two text
 * views with clickable links. create packs both strings into the fragment's arguments. The views
 * are bound in onCreateView, filled in onViewCreated, and the binding is dropped in onDestroyView.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPromotionFormulaBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument

class FormulaDetailsBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    override val layoutResId: Int = R.layout.fragment_promotion_formula

    private var _binding: FragmentPromotionFormulaBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView; reading it outside
     * that span throws a NullPointerException.
     */
    private val binding: FragmentPromotionFormulaBinding
        get() = _binding!!

    private var formula: String by argument(ARG_FORMULA)
    private val formulaDescription: String by argument(ARG_FORMULA_DESCRIPTION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPromotionFormulaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvFormula.run {
                // Without LinkMovementMethod, the link spans produced by the Markdown converter
                // would render but not respond to taps. SPANNABLE keeps those spans in the text.
                movementMethod = LinkMovementMethod.getInstance()
                val spanned = SimpleMarkdownConverter.toSpannable(formula)
                setText(spanned, TextView.BufferType.SPANNABLE)
            }

            tvFormulaDetails.run {
                movementMethod = LinkMovementMethod.getInstance()
                val spanned = SimpleMarkdownConverter.toSpannable(formulaDescription)
                setText(spanned, TextView.BufferType.SPANNABLE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected even while the fragment
        // instance outlives its view.
        _binding = null
    }

    companion object {

        private const val ARG_FORMULA = "arg_formula"
        private const val ARG_FORMULA_DESCRIPTION = "arg_formula_description"
        const val TAG = "FormulaDescriptionBSF"

        /**
         * Both strings go into the arguments Bundle, so they survive recreation of the fragment.
         */
        fun create(formula: String, description: String): FormulaDetailsBottomSheetFragment {
            val args = Bundle().apply {
                putString(ARG_FORMULA, formula)
                putString(ARG_FORMULA_DESCRIPTION, description)
            }

            return FormulaDetailsBottomSheetFragment().apply { arguments = args }
        }
    }
}
