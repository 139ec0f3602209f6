/*
 * Shows one coupon in a bottom sheet with its title, its code as a QR image and as copyable text,
 * an optional description and an optional button that opens the coupon's link. The coupon comes
 * through the constructor. onCreate closes the sheet when there is none. onViewCreated then fills
 * the binding from it, and the barcode generator is injected from the Kodein container.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutGeneralCouponInfoBinding
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.copyToClipboard
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity

/**
 * The coupon is taken as a constructor argument and is not saved in arguments, so a sheet
 * recreated by the system has none; it then closes itself before it has a view.
 */
class GeneralCouponDescriptionInfoBottomSheetFragment(
    private val givenCoupon: PersonalCoupon?,
) : WrapContentBottomSheetDialogFragment() {
    /**
     * The system uses this no-argument constructor when it re-creates the sheet, so such a sheet
     * gets a null coupon.
     */
    constructor() : this(null)

    /**
     * Read only from the view, which a sheet recreated without a coupon never gets.
     */
    val coupon: PersonalCoupon get() = givenCoupon!!

    companion object {
        const val TAG = "GeneralCouponDescriptionInfoBottomSheetFragment"
    }

    override val layoutResId: Int
        get() = R.layout.layout_general_coupon_info

    private val barcodeGenerator by instance<BarcodeGenerator>()

    private var _binding: LayoutGeneralCouponInfoBinding? = null
    private val binding: LayoutGeneralCouponInfoBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allowing state loss keeps this dismissal from failing if the state has already been
        // saved.
        if (givenCoupon == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the child with id root inside the view inflated from layoutResId, not to the
        // view itself.
        _binding = LayoutGeneralCouponInfoBinding.bind(view.findViewById(R.id.root))

        binding.title.text = coupon.title

        try {
            // A null bitmap leaves the image view unchanged.
            barcodeGenerator.encodeAsBitmap(
                coupon.coupon,
                BarcodeGenerator.Format.QR_CODE,
                512,
                512,
            )?.let {
                binding.barcodeImage.setImageBitmap(it)
            }
        } catch (e: Exception) {
            // Barcode rendering failures are ignored; the code is still shown as text
        }

        binding.textBarcode.text = coupon.coupon
        // If the fragment is detached, context is null and nothing is copied.
        binding.copyToClipboard.setOnDebouncedClickListener { context?.copyToClipboard(coupon.coupon) }

        // The view is hidden when the description is null or empty.
        binding.textAfterBarcode.isVisible = !coupon.description.isNullOrEmpty()
        binding.textAfterBarcode.text = coupon.description

        if (!coupon.actionURL.isNullOrEmpty()) {
            binding.goShopping.show()

            // Without a title, the button keeps the text from its layout.
            if (!coupon.buttonTitle.isNullOrEmpty()) {
                binding.goShopping.text = coupon.buttonTitle
            }

            // The host activity is assumed to be AppActivity.
            binding.goShopping.setOnDebouncedClickListener {
                (activity as AppActivity).launchDeepLink(coupon.actionURL)
                dismiss()
            }
        } else {
            binding.goShopping.hide()
        }
    }
}
