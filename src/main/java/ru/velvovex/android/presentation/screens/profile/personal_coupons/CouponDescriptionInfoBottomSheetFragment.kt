/*
 * Bottom sheet that shows a coupon's discount as a title, its Markdown description as styled text
 * with tappable links, and a button that opens the coupon's link as a deep link. All four values
 * come from the fragment's arguments, which create fills under the same keys the argument
 * delegates read, so the fragment must be built through create before its view is created.
 * onViewCreated binds the layout, picks the discount symbol and fills both text views.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentBottomsheetDesriptionBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.AppActivity

class CouponDescriptionInfoBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    private var _binding: FragmentBottomsheetDesriptionBinding? = null

    /**
     * Throws if read before onViewCreated assigns the backing field.
     */
    private val binding: FragmentBottomsheetDesriptionBinding
        get() = _binding!!

    private val description: String by argument(ARG_DESCRIPTION)
    private val discount: Int by argument(ARG_DISCOUNT)
    private val discountType: String by argument(ARG_DISCOUNT_TYPE)
    private val link: String by argument(ARG_LINK)

    override val layoutResId: Int = R.layout.fragment_bottomsheet_desription

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds against the view with id root found inside the given view, not against the given
        // view itself.
        _binding = FragmentBottomsheetDesriptionBinding.bind(view.findViewById(R.id.root))
        // Only the literal equal to ABSOLUTE_SUM selects the current money symbol, and any other
        // type gets PERCENT: discount 300 with absoluteSum is formatted with the money symbol,
        // while discount 15 with any other type is formatted with %.
        val symbol = if (discountType == "absoluteSum") getCurrentMoneySymbol() else PERCENT

        binding.tvTitle.run {
            // LinkMovementMethod lets clickable spans in the text react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(
                SpannableString.valueOf(
                    getString(
                        R.string.coupon_discounts,
                        discount,
                        symbol
                    )
                ),
                TextView.BufferType.SPANNABLE
            )
        }
        binding.tvDescription.run {
            movementMethod = LinkMovementMethod.getInstance()
            setText(SimpleMarkdownConverter.toSpannable(description), TextView.BufferType.SPANNABLE)
        }

        // The host activity must be AppActivity, or the cast throws when the button is tapped.
        binding.goToShopping.setOnDebouncedClickListener {
            (activity as AppActivity).launchDeepLink(link)
        }
    }

    companion object {
        fun create(
            description: String,
            discount: Int,
            discountType: String,
            link: String
        ): CouponDescriptionInfoBottomSheetFragment {
            return CouponDescriptionInfoBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_DESCRIPTION to description,
                    ARG_DISCOUNT to discount,
                    ARG_DISCOUNT_TYPE to discountType,
                    ARG_LINK to link,
                )
            }
        }

        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_DISCOUNT = "arg_discount"
        private const val ARG_DISCOUNT_TYPE = "arg_discount_type"
        private const val ARG_LINK = "arg_link"

        /**
         * This is the same value the adapter passes as the tag when it shows the personal coupon
         * sheet.
         */
        const val TAG = "MarkdownInfoBSF"

        const val PERCENT = "%"
        const val ABSOLUTE_SUM = "absoluteSum"
    }
}
