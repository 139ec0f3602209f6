/*
 * Shows the coupon QR code for one promotion and switches between three states: a prompt to
 * register, an error with a retry button, and the QR image. The presenter is built through Kodein
 * with the promotion id read from the fragment arguments and calls back through the
 * PromotionCouponView methods. Each state method shows one panel and hides the others. The view
 * binding exists only between onViewCreated and onDestroyView, so callbacks outside that span
 * would throw when they reach the binding. A rules button opens a bottom sheet with the
 * promotion's rules text.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_coupon

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPromotionCouponBinding
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PromoRulesBottomSheetFragment

class PromotionCouponFragment : RefreshableFragment(), PromotionCouponView {

    companion object {
        /**
         * Stores the id under ARG_ID_PROMO, the same key the idPromo property reads, so the
         * presenter receives it.
         */
        fun create(idPromo: String): PromotionCouponFragment {
            return PromotionCouponFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_PROMO, idPromo)
                }
            }
        }

        val ARG_ID_PROMO = "arg_id_promo"
    }

    override val layoutResId = R.layout.fragment_promotion_coupon

    private var _binding: FragmentPromotionCouponBinding? = null
    /**
     * Throws a NullPointerException if used before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The promotion id is passed first; the six other dependencies are resolved from Kodein by the
     * parameter types of the constructor.
     */
    override val presenter: PromotionCouponPresenter by moxyPresenter {
        kodein.direct.run {
            PromotionCouponPresenter(
                idPromo,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    private val barcodeGenerator: BarcodeGenerator by instance()
    private val idPromo: String by argument(ARG_ID_PROMO)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child view with id root, not to the fragment's view itself.
        _binding = FragmentPromotionCouponBinding.bind(view.findViewById(R.id.root))
        binding.promotionsAppbar.setNavigationOnClickListener { onBackPressed() }
        binding.unauthorizedMessage.btnRegister.setOnClickListener {
            presenter.toAuthorizeUser()
        }
        binding.errorMessage.getQrCode.setOnClickListener {
            // Retry asks the presenter for the code again, which should end in showQRCode or
            // showErrorMessage.
            presenter.getQRCode()
        }
        binding.rulesPromoChain.setOnClickListener {
            with(PromoRulesBottomSheetFragment) {
                create(
                    getString(R.string.rules_of_chain_promo),
                    getString(R.string.about_promo)
                ).show(childFragmentManager, "PromoRulesBSF")
            }
        }
    }

    override fun showUnauthorizedMessage() {
        binding.unauthorizedMessage.root.show()
        binding.errorMessage.root.hide()
        binding.qrLayout.hide()
    }

    override fun showErrorMessage() {
        binding.unauthorizedMessage.root.hide()
        binding.errorMessage.root.show()
        binding.qrLayout.hide()
    }

    /**
     * An error shown earlier is hidden once the code has been encoded successfully.
     */
    override fun showQRCode(qrCode: String) {
        binding.unauthorizedMessage.root.hide()
        // Encodes the string as a 1024 by 1024 QR bitmap; a null result counts as a failed
        // encoding.
        val bitmap = barcodeGenerator.encodeAsBitmap(
            qrCode,
            BarcodeGenerator.Format.QR_CODE,
            1024,
            1024
        )
        if (bitmap != null) {
            binding.qrCodeImage.setImageBitmap(bitmap)
            binding.errorMessage.root.hide()
            binding.qrLayout.show()
        } else {
            // On failure only the error panel is shown, so qrLayout keeps whatever visibility it
            // already had.
            binding.errorMessage.root.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the binding does not hold the destroyed view hierarchy; the
        // binding getter throws from here on.
        _binding = null
    }
}
