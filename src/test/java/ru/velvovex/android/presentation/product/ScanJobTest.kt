/*
 * Robolectric tests of the barcode scanner opened from the home toolbar. scan taps the barcode
 * button, waits for the scanner fragment, and feeds a code straight into the callback the fragment
 * gave the ZXing-based barcode view, bypassing the camera. A known code must open the product
 * card, and an unknown one must show the failure sheet inside the scanner. The last test runs the
 * match use case and the result presenter directly with a fake AnalyticService to see the basket
 * add reported.
 */
package ru.velvovex.android.presentation.product

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticEvent
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.analytics.FirebaseEvent
import ru.velvovex.android.data.analytics.ReesEvent
import ru.velvovex.android.data.analytics.YandexEvent
import ru.velvovex.android.domain.usecases.products.GetBarcodeScanMatchingProductUseCase
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailFragment
import ru.velvovex.android.presentation.screens.scan_barcode.ScanCodeFragment
import ru.velvovex.android.presentation.screens.scan_barcode.ScanFailureBottomSheet
import ru.velvovex.android.presentation.screens.scan_barcode.ScanResultPresenter
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobTest {

    /**
     * A depth-first search through each fragment's child manager. It returns the first added
     * instance of type, checking each fragment before its children, or null.
     */
    private fun find(fm: FragmentManager, type: Class<*>): Fragment? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isAdded } ?: find(f.childFragmentManager, type) }

    /** The scanner from the home screen's barcode button; a code goes in as the scanner library's result callback gives it. */
    private fun scan(activity: AppActivity, code: String): ScanCodeFragment {
        // The barcode button in the home toolbar opens the scanner.
        AppLauncher.tap(activity.findViewById<android.view.View>(R.id.kariToolbarBarcode))
        AppLauncher.idle(5) { find(activity.supportFragmentManager, ScanCodeFragment::class.java)?.view != null }
        val scanner = find(activity.supportFragmentManager, ScanCodeFragment::class.java) as ScanCodeFragment
        val view = scanner.requireView().findViewById<DecoratedBarcodeView>(R.id.scanCodeCameraView).barcodeView
        // Reads the callback the fragment registered in BarcodeView's private field, so a decode
        // result can be handed in as the library would.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        // An EAN-13 result with only its text: no raw bytes, no result points and no source image.
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null))
        return scanner
    }

    /** Job 12: a size's barcode opens that product's card. */
    @Test
    fun scannedBarcodeOpensTheProduct() {
        val activity = AppLauncher.start()
        // This code is expected to match a size of the product checked below.
        scan(activity, "4600110010341")
        // Waits up to 15 seconds for a product card showing the expected name.
        AppLauncher.idle(15) { find(activity.supportFragmentManager, ProductDetailFragment::class.java)?.view?.let { "Кроссовки беговые мужские" in AppLauncher.texts(it) } == true }
        val card = find(activity.supportFragmentManager, ProductDetailFragment::class.java)
        assertTrue(AppLauncher.texts(activity).toString(), card?.view?.let { "Кроссовки беговые мужские" in AppLauncher.texts(it) } == true)
    }

    /** Wrong input: a barcode the shop does not know brings up the failure sheet, no card. */
    @Test
    fun unknownBarcodeShowsTheFailureSheet() {
        val activity = AppLauncher.start()
        // A code that must match nothing; the returned scanner is where the failure sheet appears.
        val scanner = scan(activity, "4600999999999")
        // The failure sheet is searched in the scanner's child manager, not in the activity's.
        AppLauncher.idle(10) { find(scanner.childFragmentManager, ScanFailureBottomSheet::class.java) != null }
        assertTrue(find(scanner.childFragmentManager, ScanFailureBottomSheet::class.java) != null)
        // No product card may appear for an unknown code.
        assertTrue(find(activity.supportFragmentManager, ProductDetailFragment::class.java) == null)
    }

    /** Job 12: the product a barcode matched, added to the basket from the scan result (no screen shows it any more), is reported as an item add. */
    @Test
    fun scannedProductAddedToTheBasketIsReported() {
        AppLauncher.start()
        // The app's Kodein container after the start, used to build the use case and the
        // presenter.
        val k = (RuntimeEnvironment.getApplication() as App).kodein.direct
        // Runs the match use case directly for the known code, blocking until it returns.
        val product = runBlocking { k.instance<GetBarcodeScanMatchingProductUseCase>().execute(GetBarcodeScanMatchingProductUseCase.Params("4600110010341")) }
        val sent = mutableListOf<String>()
        // A fake AnalyticService that records only the action of each sent event and drops the
        // provider-specific reports.
        val analytics = object : AnalyticService {
            override fun send(event: AnalyticEvent) { sent += event.action }
            override fun reportToFirebase(event: FirebaseEvent) {}
            override fun reportToRees(event: ReesEvent) {}
            override fun reportToYandex(event: YandexEvent) {}
        }
        // All dependencies except analytics come from the container, each inferred from its
        // constructor parameter's type.
        ScanResultPresenter(product, k.instance(), k.instance(), analytics, k.instance(), k.instance(), k.instance(), k.instance()).onAddToBasketPressed()
        // Waits up to 5 seconds for an "add_item" action to be recorded.
        AppLauncher.idle(5) { "add_item" in sent }
        assertTrue(sent.toString(), "add_item" in sent)
    }
}
