package ru.velvovex.android.presentation.screens.profile.personal_coupons

import android.os.Bundle
import android.view.View

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentBottomsheetDesriptionBinding
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.AppActivity

/**
 * The coupon is taken as a constructor argument and is not saved in arguments, so a sheet
 * recreated by the system has none; it then closes itself before it has a view.
 */
class PersonalCouponDescriptionInfoBottomSheetFragment(
    private val givenCoupon: PersonalCoupon?,
) : WrapContentBottomSheetDialogFragment() {
    constructor() : this(null)

    /**
     * Read only from the view, which a sheet recreated without a coupon never gets.
     */
    val coupon: PersonalCoupon get() = givenCoupon!!

    override val layoutResId: Int
        get() = R.layout.fragment_bottomsheet_desription

    private var _binding: FragmentBottomsheetDesriptionBinding? = null
    private val binding: FragmentBottomsheetDesriptionBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (givenCoupon == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding starts from the R.id.root child; binding throws before this.
        _binding = FragmentBottomsheetDesriptionBinding.bind(view.findViewById(R.id.root))

        binding.tvTitle.text = coupon.title
        binding.tvDescription.text = coupon.description

        // INVISIBLE rather than GONE keeps the button's space, so the sheet height does not change
        // with actionURL.
        binding.goToShopping.visibility = if (coupon.actionURL.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // Without buttonTitle the label from the layout stays.
        if (!coupon.buttonTitle.isNullOrEmpty()) {
            binding.goToShopping.text = coupon.buttonTitle
        }

        // The listener is set even when actionURL is empty; the button is then invisible and gets
        // no taps.
        binding.goToShopping.setOnDebouncedClickListener {
            (activity as AppActivity).launchDeepLink(coupon.actionURL)

            dismiss()
        }
    }
}
