/*
 * Drives a scanning screen: it sorts scanned text by pattern, pulls out a barcode, looks up a
 * matching product through use-case executors, then shows the product or a no-match state. Each
 * scan handler disables decoding first. Decoding turns back on when camera access is granted, or
 * after a delay once an error, a no-match dialog or an unsupported code has been shown. On first
 * attach it loads promotion info into a field.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.usecases.prizes.GetPromotionMainInfoUseCase
import ru.velvovex.android.domain.usecases.products.GetBarcodeScanMatchingProductUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class ScanCodePresenter(
        getPromotionMainInfoUseCase: GetPromotionMainInfoUseCase,
        getBarcodeScanMatchingProductUseCase: GetBarcodeScanMatchingProductUseCase,
        getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<ScanCodeView>(factoryProvider, errorHandler) {

    companion object {
        const val DEFAULT_BARCODE = "2100078984368"
        const val DEFAULT_BARCODE_NO_SIZE = "4665299607321"

        const val REASSESSMENT_CODE_DELIMITER: Char = '@'

        /**
         * Matches the whole string: 13 digits, one '@' delimiter, then any number of digits, e.g.
         * "1234567890123@77".
         */
        private val regexCode128 = Regex("[0-9]{13}$REASSESSMENT_CODE_DELIMITER{1}[0-9]{0,}$")
        private val regexEan13 = Regex("^[0-9]{13}$")
        /**
         * Matches "PP" followed by four '@'-prefixed digit groups, each possibly empty, e.g.
         * "PP@1@22@3@4".
         */
        private val regexPolupark = Regex("PP$REASSESSMENT_CODE_DELIMITER{1}[0-9]{0,}$REASSESSMENT_CODE_DELIMITER{1}[0-9]{0,}" +
                "$REASSESSMENT_CODE_DELIMITER{1}[0-9]{0,}$REASSESSMENT_CODE_DELIMITER{1}[0-9]{0,}")
    }

    /**
     * Filled asynchronously by getPromotion; stays null if loading fails, since its error callback
     * does nothing.
     */
    private var promotion: Promotion? = null
    private val getPromotion = executorsFactory.create(
            getPromotionMainInfoUseCase,
            onError = { },
            onSuccess = { _, result -> promotion = result.await() }
    )

    /**
     * Failures go to displayNoMatchingProduct, which shows the no-match state and also records the
     * exception in Crashlytics.
     */
    private val getMatchingProductBarCode = executorsFactory.create(
            getBarcodeScanMatchingProductUseCase,
        onError = ::displayNoMatchingProduct,
            onSuccess = { _, foundProduct ->
                displayProduct(foundProduct.await())
            }
    )

    /**
     * Shows only the first product of the returned list.
     */
    private val getMatchingProductArticulCode = executorsFactory.create(
        getProductsByArticulsUseCase,
        onError = ::displayNoMatchingProduct,
        onSuccess = { _, foundProduct ->
            displayProduct(foundProduct.await().products.first())
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getPromotion.execute(Unit)
    }

    private fun displayProduct(product: AnalyticService.UsedAsAnalyticItem) {
        viewState.displayMatchingProduct(product)
    }

    private fun displayNoMatchingProduct(it: Throwable) {
        viewState.displayNoMatchingProduct()
        FirebaseCrashlytics.getInstance().recordException(it)
    }

    /**
     * Sends the next message to a snackbar before the base handler shows it, then re-enables
     * decoding after one second so scanning resumes.
     */
    override fun onError(throwable: Throwable) {
        notifications.useSnackbarForNextMessage()
        super.onError(throwable)
        scope.launch {
            delay(1000L)
            viewState.setDecodingEnabled(true)
        }
    }

    fun onCameraAccessGranted() {
        viewState.setDecodingEnabled(true)
    }

    fun onNoMatchingDialogDismissed() {
        scope.launch {
            delay(500L)
            viewState.setDecodingEnabled(true)
        }
    }

    fun onObtainedCode128(code: String) {
        viewState.setDecodingEnabled(false)

        // Accepts either "13 digits@digits" or a bare 13-digit code; substring(0..12) keeps the
        // first 13 characters, so "1234567890123@45" queries "1234567890123".
        if(regexCode128.matches(code) || isCorrectEan13InCode128Text(code)) {
            // the first 13 digits hold the barcode itself
            getMatchingProductBarCode.execute(GetBarcodeScanMatchingProductUseCase.Params(
                code.substring(0..12)
            ))
        } else {
            // Nothing here re-enables decoding; onNoMatchingDialogDismissed does that after 500
            // ms.
            viewState.displayNoMatchingProduct()
        }
    }

    fun onObtainedPolupark(code: String) {
        viewState.setDecodingEnabled(false)
        // Element 1 of the split is the first digit group after "PP", so "PP@12@3@4@5" queries
        // "12".
        getMatchingProductBarCode.execute(GetBarcodeScanMatchingProductUseCase.Params(code.split("@")[1]))
    }

    fun onObtainedEan13(code: String) {
        viewState.setDecodingEnabled(false)
        getMatchingProductBarCode.execute(GetBarcodeScanMatchingProductUseCase.Params(code))
    }

    /**
     * EAN-13 is checked first and cannot overlap the Code 128 pattern, which requires '@'. Text
     * matching none of the three patterns is opened as a link.
     */
    fun onObtainedQrCode(code: String) = when {
        regexEan13.matches(code) -> onObtainedEan13(code)
        regexCode128.matches(code) -> onObtainedCode128(code)
        regexPolupark.matches(code) -> onObtainedPolupark(code)
        else -> {
            viewState.setDecodingEnabled(false)
            viewState.openLink(code)
        }
    }

    fun onUnsupportedBarcode(barcodeType: String) {
        viewState.setDecodingEnabled(false)
        viewState.displayUnsupportedBarcodeError(barcodeType)

        // Unlike the other handlers, this one re-enables decoding itself after 1.5 seconds,
        // leaving time to read the error.
        scope.launch {
            delay(1500L)
            viewState.setDecodingEnabled(true)
        }
    }

    /**
     * Does not disable decoding, unlike the scan handlers.
     */
    fun onCheckProductArticul(articul: String) {
        getMatchingProductArticulCode.execute(GetProductsByArticulsUseCase.Params(listOf(articul)))
    }

    fun onDeepLinkRecognitionErr(th: Throwable) {
        displayNoMatchingProduct(th)
    }

    /**
     * Only a bare 13-digit string passes, the same test onObtainedQrCode uses for EAN-13.
     */
    private fun isCorrectEan13InCode128Text(code: String): Boolean {
        return regexEan13.matches(code);
    }
}
