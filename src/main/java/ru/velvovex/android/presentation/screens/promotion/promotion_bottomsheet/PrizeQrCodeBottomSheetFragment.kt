/*
 * Shows a bottom sheet with a QR code drawn from a string passed at creation. create() stores the
 * string in the fragment arguments, and qrCodeString reads it back from there. onViewCreated binds
 * the layout, turns the support email inside the error text into a tappable link, and then renders
 * the code. A 512x512 bitmap from the injected BarcodeGenerator fills the image and reveals the
 * code group; a throw instead reveals the error group and reports to Crashlytics and Timber.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet

import android.os.Bundle
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPrizeQrCodeBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.email
import ru.velvovex.android.presentation.common.extension.makeLinks
import timber.log.Timber

class PrizeQrCodeBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    companion object {
        private const val ARG_QR_CODE = "arg_qr_code"

        const val TAG = "PrizeQrCodeBSF"
        /**
         * Passing the code through arguments rather than a constructor lets the framework restore
         * it when it recreates the fragment.
         */
        fun create(
            qrCode: String
        ) = PrizeQrCodeBottomSheetFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(ARG_QR_CODE, qrCode)
                }
            }
    }

    private val barcodeGenerator by instance<BarcodeGenerator>()

    private val qrCodeString by argument<String>(ARG_QR_CODE)

    override val layoutResId
        get() = R.layout.fragment_prize_qr_code

    private var _binding: FragmentPrizeQrCodeBinding? = null
    /**
     * Throws when read before onViewCreated or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPrizeQrCodeBinding.bind(view.findViewById(R.id.root))
        binding.qrCodeErrorDescription.makeLinks(
            getString(R.string.kari_support_email) to View.OnClickListener {
                // context is null once the fragment is detached, so a tap then does nothing.
                context?.email(getString(R.string.kari_support_email))
            }
        )
        initBarcode(qrCodeString)
    }

    private fun initBarcode(barcode: String) {
        try {
            val barcodeBmp = barcodeGenerator.encodeAsBitmap(
                contents = barcode,
                format = BarcodeGenerator.Format.QR_CODE,
                img_width = 512,
                img_height = 512
            )
            // On a null bitmap neither group's visibility is touched, so the layout's own initial
            // state stays on screen.
            if (barcodeBmp != null) {
                binding.groupQrCodeError.visibility = View.GONE
                binding.groupQrCode.visibility = View.VISIBLE
                binding.qrCode.setImageBitmap(barcodeBmp)
            }
        } catch (e: Throwable) {
            binding.groupQrCode.visibility = View.GONE
            binding.groupQrCodeError.visibility = View.VISIBLE
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance may live on.
        _binding = null
    }
}
