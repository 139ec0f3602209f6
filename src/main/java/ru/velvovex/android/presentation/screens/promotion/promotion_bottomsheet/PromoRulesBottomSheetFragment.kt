/*
 * Shows promotion rules written in Markdown in a bottom sheet, with an optional title above them.
 * create() packs the rules and the title into arguments, which onViewCreated reads when it binds
 * the layout. The rules become a Spannable through SimpleMarkdownConverter, driven by the custom
 * markdownSpanGenerator. That generator decides, per Markdown tag type and weight, the colour,
 * style and relative size of text spans, the bullet or number token for list items, and the pixel
 * height of the gaps between sections. The title view is shown only when a non-empty title was
 * given.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.SpannableStringBuilder
import android.content.res.Resources
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.crescentflare.simplemarkdownparser.conversion.MarkdownSpanGenerator
import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter
import com.crescentflare.simplemarkdownparser.helper.AlignedListSpan
import com.crescentflare.simplemarkdownparser.tagfinder.MarkdownTag
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPromotionRulesBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show

class PromoRulesBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    companion object {
        private const val ARG_RULES = "arg_promotion_rules"
        private const val ARG_TITLE = "arg_promotion_title"

        const val TAG = "PromoRulesBSF"
        fun create(
            rules: String,
            title: String? = null
        ) = PromoRulesBottomSheetFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(ARG_RULES, rules)
                    // A null title is stored as well and reads back as null, which onViewCreated
                    // treats the same as an empty one.
                    putString(ARG_TITLE, title)
                }
            }
    }

    private val rules by argument<String>(ARG_RULES)
    private val title by argument<String?>(ARG_TITLE)

    override val layoutResId
        get() = R.layout.fragment_promotion_rules

    private var _binding: FragmentPromotionRulesBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPromotionRulesBinding.bind(view.findViewById(R.id.root))
        with(binding.promotionRules) {
            // Without LinkMovementMethod the URLSpans created for Markdown links would not react
            // to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(SimpleMarkdownConverter.toSpannable(rules, markdownSpanGenerator), TextView.BufferType.SPANNABLE)
        }
        // isNullOrEmpty covers both a title left out of create() and an empty string.
        if (!title.isNullOrEmpty()) {
            binding.titlePromo.show()
            binding.titlePromo.text = title
        } else {
            binding.titlePromo.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed views reachable.
        _binding = null
    }

    /**
     * Built lazily and first used during onViewCreated while the fragment is attached, so the
     * requireContext calls inside applySpan can resolve the colour there.
     */
    private val markdownSpanGenerator: MarkdownSpanGenerator by lazy {
        object : MarkdownSpanGenerator {
            override fun applySpan(
                builder: SpannableStringBuilder,
                type: MarkdownTag.Type,
                weight: Int,
                start: Int,
                end: Int,
                extra: String
            ) {
                when (type) {
                    MarkdownTag.Type.Paragraph -> {
                        builder.setSpan(ForegroundColorSpan(requireContext().color(R.color.primaryTextColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Paragraph size scales with weight: weight 2 gives 1.0 of the base size,
                        // weight 1 gives 0.5.
                        builder.setSpan(RelativeSizeSpan(weight * 0.50f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    MarkdownTag.Type.Header -> {
                        builder.setSpan(ForegroundColorSpan(requireContext().color(R.color.primaryTextColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(RelativeSizeSpan(sizeForHeader(weight)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    MarkdownTag.Type.TextStyle -> {
                        builder.setSpan(
                            StyleSpan(
                                when (weight) {
                                    // Weight 1 gives italic, 2 bold, 3 bold italic; any other
                                    // weight still adds a StyleSpan, but with the normal style.
                                    1 -> Typeface.ITALIC
                                    2 -> Typeface.BOLD
                                    3 -> Typeface.BOLD_ITALIC
                                    else -> Typeface.NORMAL
                                }
                            ),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    MarkdownTag.Type.AlternativeTextStyle -> {
                        builder.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    MarkdownTag.Type.Link -> {
                        // For Link tags the extra value is used as the URL the span opens.
                        builder.setSpan(URLSpan(extra), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    MarkdownTag.Type.UnorderedListItem, MarkdownTag.Type.OrderedListItem -> {
                        // The second argument grows by 10 per nesting weight: weight 1 gives 20,
                        // weight 3 gives 40; extra is passed along unchanged.
                        builder.setSpan(AlignedListSpan(extra, 20 + (weight - 1) * 10, 8), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    else -> {
                        // Every tag type not matched above only receives the primary text colour.
                        builder.setSpan(ForegroundColorSpan(requireContext().color(R.color.primaryTextColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            /**
             * Ordered items get their index, so index 3 yields "3."; unordered items pick a bullet
             * by weight, and weight 1 or any value below 2 gets the round bullet.
             */
            override fun getListToken(type: MarkdownTag.Type, weight: Int, index: Int) = when {
                type == MarkdownTag.Type.OrderedListItem -> "$index."
                weight == 2 -> "◦ "
                weight >= 3 -> "▪ "
                else -> "• "
            }

            override fun applySectionSpacerSpan(
                builder: SpannableStringBuilder,
                previousSectionType: MarkdownTag.Type,
                previousSectionWeight: Int,
                nextSectionType: MarkdownTag.Type,
                nextSectionWeight: Int,
                start: Int,
                end: Int
            ) {
                // The larger 20 dp gap is used only where a non-header section is followed by a
                // header; every other transition, including header to header, gets 12 dp.
                val sectionSpacerHeightDp = if (nextSectionType == MarkdownTag.Type.Header && previousSectionType != MarkdownTag.Type.Header) {
                    20
                } else {
                    12
                }
                // Converts dp to px with the system display density: at density 2.0 a 20 dp gap
                // becomes 40 px, and toInt drops any fraction. AbsoluteSizeSpan with an int size
                // is in pixels.
                val sectionSpacerHeightPx = (Resources.getSystem().displayMetrics.density * sectionSpacerHeightDp).toInt()
                builder.setSpan(AbsoluteSizeSpan(sectionSpacerHeightPx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Header weights 1 to 5 step down by 0.2 from 1.7, so weight 1 is 1.7, weight 3 is 1.3 and
     * weight 5 is 0.9; any other weight stays at 1.0.
     */
    private fun sizeForHeader(headerTag: Int) = if (headerTag in 1..5) 1.7f - ((headerTag - 1) * 0.2f) else 1f
}
