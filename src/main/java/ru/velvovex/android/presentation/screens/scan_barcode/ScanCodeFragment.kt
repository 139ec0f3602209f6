/*
 * Runs a camera barcode scanner that asks for camera permission, sends each decoded code to the
 * presenter by its format, and carries out the presenter's replies by navigating or showing
 * errors. The binding is inflated in onCreateView, set up in onViewCreated and cleared in
 * onDestroyView, so view access is valid only between those calls. On first creation with
 * permission granted, or once permission is granted, the presenter is told camera access exists.
 * The presenter then switches decoding on and off through setDecodingEnabled. The camera view is
 * paused and resumed together with the fragment.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.camera.CameraSettings
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentScanCodeBinding
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.showPermissionDialog
import ru.velvovex.android.presentation.components.scan.ScanCodeProgressView
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink

/**
 * Implements the ScanCodeView callbacks that the presenter invokes, and reports its analytic name
 * for screen tracking.
 */
class ScanCodeFragment : BaseFragment(), ScanCodeView, AnalyticScreen {
    companion object {
        /**
         * onRequestPermissionsResult acts only on this request code and ignores every other code.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 23357
    }

    override val layoutResId = R.layout.fragment_scan_code

    override val isBottomBarVisible: Boolean = false

    override val statusBarLightBackground: Boolean = true

    private val firebaseLinkHandler: FirebaseShareLink by instance()

    /**
     * Obtained through the Moxy delegate, with its five constructor dependencies resolved from
     * Kodein in constructor order.
     */
    private val presenter: ScanCodePresenter by moxyPresenter {
        with(kodein.direct) {
            ScanCodePresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val analyticName: String = Screens.ScanCodeScreen.reportName

    private var _binding: FragmentScanCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the fade-out end
     * action looks the view up through view instead.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            scanCodeCloseIcon.applyWindowInsetsAsMargin(false, true)
            scanCodeDescription.applyWindowInsetsAsMargin(false, true)

            // Without the permission, nothing is started here; the start happens in
            // onRequestPermissionsResult after a grant.
            if (!this@ScanCodeFragment.hasPermission(Manifest.permission.CAMERA)) {
                // Прячем скан вью до получения разрешения на камеру
                scanCodeProgressView.visibility = View.INVISIBLE
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            } else if (!presenter.isInRestoreState(this@ScanCodeFragment)
                && childFragmentManager.backStackEntryCount == 0) {
                // Skipped while the presenter restores state or while the child fragment manager
                // has back stack entries, so an existing scan flow is not started twice.
                presenter.onCameraAccessGranted()
            }

            // Macro focus mode is meant for subjects held close to the lens.
            scanCodeCameraView.cameraSettings = CameraSettings().apply {
                focusMode = CameraSettings.FocusMode.MACRO
            }

            // Прячем все лишнее в отображении компонентов сканера
            scanCodeCameraView.barcodeView.marginFraction = 0.0
            scanCodeCameraView.viewFinder.setMaskColor(Color.TRANSPARENT)
            scanCodeCameraView.viewFinder.setLaserVisibility(false)

            scanCodeCloseIcon.setOnDebouncedClickListener { onBackPressed() }

            // replaceScreen swaps the scanner for text recognition, so Back does not return to
            // this screen.
            toRecognizingText.setOnClickListener {
                router.replaceScreen(Screens.ScanTextScreen)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Конструкция устарела")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // getOrNull(0) sends an empty result array, as for an interrupted request, into the
            // denied branch instead of throwing.
            when (grantResults.getOrNull(0)) {
                PackageManager.PERMISSION_GRANTED -> presenter.onCameraAccessGranted()
                else -> {
                    // After a denial, a false rationale flag means the system dialog will not
                    // explain again, so the fragment's own permission dialog is shown; otherwise
                    // only an error notice is shown.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showPermissionDialog(getString(R.string.request_barcode_camera_permission))
                    } else {
                        notifications.showCustomError(getString(R.string.error_description_barcode_camera_permission))
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Notifications are dismissed after navigating back, so an error shown here does not stay
        // over the previous screen.
        notifications.dismiss()
    }

    override fun onPause() {
        super.onPause()
        binding.scanCodeCameraView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.scanCodeCameraView.resume()
    }

    /**
     * The product screen replaces the scanner, while a prize in displayMatchingPrize is pushed
     * with navigateTo and leaves the scanner underneath.
     */
    override fun displayMatchingProduct(product: AnalyticService.UsedAsAnalyticItem) {
        router.replaceScreen(
            Screens.ProductDetailScreen(
                item = product,
                listName = "scanner",
                fromScan = true,
                isWriteReview = false,
                isNeedShowAddressStorage = true
            )
        )
    }

    override fun displayMatchingPrize(product: AnalyticService.UsedAsAnalyticItem) {
        router.navigateTo(
            Screens.PrizeDetailInfo(
                SmallPrize.createSmallPrizeWithArticulForPreview(product.articul)
            )
        )
    }

    override fun displayNoMatchingProduct() {
        // A new sheet is shown on the child fragment manager with no tag each time.
        val dialog = ScanFailureBottomSheet()
        dialog.show(childFragmentManager, null)
    }

    override fun displayUnsupportedBarcodeError(barcodeType: String) {
        notifications.showCustomError(getString(R.string.scan_unrecognized_format, barcodeType))
    }

    override fun setDecodingEnabled(isEnabled: Boolean) {
        // Enabling restores full opacity, undoing an earlier fade to 0, and registers a continuous
        // callback that routes EAN-13, Code 128 and QR results to separate presenter methods and
        // reports any other format by its name.
        if (isEnabled) {
            with(binding) {
                scanCodeProgressView.visibility = View.VISIBLE
                scanCodeProgressView.alpha = 1f
                scanCodeCameraView.decodeContinuous { result ->
                    when(result.barcodeFormat) {
                        BarcodeFormat.EAN_13 -> presenter.onObtainedEan13(result.text)
                        BarcodeFormat.CODE_128 -> presenter.onObtainedCode128(result.text)
                        BarcodeFormat.QR_CODE -> presenter.onObtainedQrCode(result.text)
                        else -> presenter.onUnsupportedBarcode(result.barcodeFormat.toString())
                    }
                }
            }
        } else {
            // During restore the view is hidden at once with no animation; otherwise it fades out
            // and is hidden only when the fade ends.
            if (presenter.isInRestoreState(this)) {
                binding.scanCodeProgressView.visibility = View.INVISIBLE
            } else {
                ViewCompat.animate(binding.scanCodeProgressView)
                    .alpha(0f)
                    .withEndAction {
                        // Looked up through view rather than binding, because the fade can end
                        // after onDestroyView has cleared the binding.
                        view?.findViewById<ScanCodeProgressView>(R.id.scanCodeProgressView)
                            ?.visibility = View.INVISIBLE
                    }.start()
            }
            // Decoding stops in both branches, whether or not the fade has finished.
            binding.scanCodeCameraView.barcodeView.stopDecoding()
        }
    }

    override fun openLink(link: String) {
        // The link handler returns a recognised articul or a recognition error to the presenter;
        // the cast throws if the fragment is not attached to an activity.
        firebaseLinkHandler.handleLink(
            link = link,
            activity = activity as Activity,
            externalArticulHandler = { presenter.onCheckProductArticul(it) },
            externalDeepLinkRecognitionErrHandler = { presenter.onDeepLinkRecognitionErr(it) }
        )
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branch is chosen by resultCode alone, so the requestCode is not checked for 101922.
        when(resultCode) {
            // Закрыт диалог об отсутствии подходящего товара
            101922 -> presenter.onNoMatchingDialogDismissed()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
