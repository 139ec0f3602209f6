/*
 * Drives a prize detail screen: it shows the promotion description and rules, and for the prize
 * option on display it checks purchase availability before drawing prize info, photos, the receipt
 * store count, the button group and the rules toggle. Every selection path goes through
 * selectOption, which first checks availability with the repository and only then updates the view
 * and records displayedOption and qrCode. Requesting or rejecting a QR code goes through the
 * repository, which shows loading on start and calls hideBanner on completion, then selects the
 * same prize again so the buttons are redrawn. Closing the authorization dialog sets a flag and
 * asks the refreshable base to update, which selects the displayed option again.
 */
package ru.velvovex.android.presentation.screens.prize

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.InjectViewState
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.prizes.Prize
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage

@Deprecated(message = "Legacy for first Bogatyr promo")
@InjectViewState
class PrizeDetailPresenter(
        private val smallPrize: SmallPrize,
        private val promotionInfoRepository: PromotionInfoRepository,
        private val router: IRouter,
        private val tokensRepo: TokensRepo,
        private val analyticService: AnalyticService,
        factoryProvider: UseCaseExecutorsFactoryProvider,
        errorHandler: ErrorHandler,
) : RefreshablePresenter<PrizeDetailView>(router, factoryProvider, errorHandler) {

    /**
     * Issued QR code for the displayed option; null means none is issued, which changes which
     * buttons are visible and turns reject and retrieve into no-ops.
     */
    private var qrCode: PrizeQrCode? = null
    private var displayedOption: Prize? = null
    private var receiptStores: List<Store> = emptyList()
    private var prizeOptions: List<Prize> = emptyList()
    private var uniqueColors: List<Product.Color> = emptyList()
    private var storeRequestSucesss: Boolean = false
    /**
     * Set when the authorization dialog closes; it makes updateContentCondition true, and the
     * update block clears it before selecting the option again.
     */
    private var wasAuthorizationDialogClosed = false

    private val getPromotionDescription: AsyncPresenter<PrizeDetailView>.LazySubscription<Promotion.DescriptionAndRules> =
            promotionInfoRepository.getDescriptionAndRules().lazySubscribe {
                viewState.displayDescriptionAndRules(it)
            }

    override val updateMode = RefreshablePresenter.UpdateMode.UPDATE_CONDITION

    /**
     * An update runs only before any option has been displayed or after the authorization dialog
     * was closed.
     */
    override val updateContentCondition: Boolean? get() {
        return displayedOption == null || wasAuthorizationDialogClosed
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun configureUpdate(): () -> Unit {
        return {
            showLoading()

            if (wasAuthorizationDialogClosed) {
                wasAuthorizationDialogClosed = false
                // Selecting the option again reads tokensRepo.isLogin afresh, so the buttons match
                // the new login state; nothing happens if no option has been displayed yet.
                displayedOption?.let { selectOption(it) }
            }
        }
    }

    fun onAuthorizationDialogClosed() {
        wasAuthorizationDialogClosed = true
        checkUpdateCondition(true)
    }

    fun onColorPressed(color: Product.Color) {
        // Matches the color to a prize option by articul; a color with no match is ignored.
        prizeOptions.firstOrNull { it.articul == color.articul }?.let { selectOption(it) }
    }

    fun onLoginPressed() {
        viewState.openLoginScreen()
    }

    fun onRegisterPressed() {
        viewState.openRegisterScreen()
    }

    fun onPrizeImagePressed(galleryPage: GalleryPage, position: Int) {
        // Opens full-screen media at the given position only when the displayed option has media;
        // galleryPage is not used.
        displayedOption?.takeIf { it.media.isNotEmpty() }
                ?.let { viewState.openFullScreenMedia(it.media, position) }
    }

    fun onPurchaseUnavailablePressed() {
        promotionInfoRepository.getDescriptionAndRules().subscribe {
            it.rules?.let { viewState.openPromotionRulesScreen(it) }
        }
    }

    fun onGetPrizePressed() {
        displayedOption?.let { prize ->
            (promotionInfoRepository.requestQrCode(prize).onStart { showLoading() }.onCompletion { hideBanner() }).subscribe {
                qrCode = it

                selectOption(prize)
                viewState.openQrCodeScreen(it)
            }
        }
    }

    fun onRejectPrizePressed() {
        qrCode?.let {
            (promotionInfoRepository.rejectQrCode(it).onStart { showLoading() }.onCompletion { hideBanner() }).subscribe {
                displayedOption?.let { selectOption(it) }
            }
        }
    }

    fun onRetrievePrizePressed() {
        qrCode?.let { viewState.openQrCodeScreen(it) }
    }

    fun onReceiptStoresPressed() {
        displayedOption?.let {
            getStoresWithAvailablePrize(receiptStores, it).takeIf { it.isNotEmpty() }?.let { stores ->
                viewState.openReceiptStoresScreen(it.articul, stores, it.sizes)
            }
        }
    }

    private fun selectOption(selectedOption: Prize) {
        promotionInfoRepository.checkPurchaseAvailability(
                        selectedOption,
                        PromotionInfoRepository.AccessStrategy.CACHE_OR_REQUEST
                ).handleLikeInitialRequest().subscribe { selectOption(selectedOption, it) }
    }

    private fun selectOption(selectedOption: Prize, checkResult: SmallPrize) {
        // For an excluded prize without an issued QR code the store list is cleared, so the store
        // count becomes zero.
        if (smallPrize.isExcluded && checkResult.qrCode == null) receiptStores = emptyList()

        val storesNumber = getStoresWithAvailablePrize(receiptStores, selectedOption).size

        viewState.displayPrizeInfo(selectedOption)
        viewState.displayReceiptStoreNumber(storesNumber, storeRequestSucesss)

        // Photos are redrawn only when the option changes; the comparison uses the previous
        // displayedOption, which is overwritten below.
        if (displayedOption != selectedOption) viewState.displayPrizePhotos(selectedOption)
        qrCode = checkResult.qrCode

        val isLogin = tokensRepo.isLogin
        val isQrCodeIssued = qrCode != null

        // For example, a logged-in user with no QR code and an available purchase sees the
        // purchase button, while a logged-out user sees neither the QR button nor the purchase
        // button.
        viewState.displayButtonGroup(
                isLoggedIn = isLogin,
                qrVisible = isLogin && isQrCodeIssued,
                purchaseVisible = isLogin && !isQrCodeIssued && checkResult.isAvailableToPurchase,
                purchaseUnavailable = !isQrCodeIssued && smallPrize.isExcluded
        )
        viewState.toggleRules(!isLogin || isQrCodeIssued || checkResult.isAvailableToPurchase)

        displayedOption = selectedOption

        viewState.setLayoutHeightTransition(true)
    }

    // Availability keys are the articul followed by the size (or "EMPTY_SIZE" for dimensionless prizes)
    private fun getStoresWithAvailablePrize(stores: List<Store>, prize: Prize): List<Store> {
        // Builds the lookup key: articul "A1" with first size "42" gives "A142", and a sized prize
        // with no sizes gives "A1null" because null is appended as text.
        val prizeArticul = prize.articul + (if (prize.isDimensionless) "EMPTY_SIZE" else {
            prize.sizes.firstOrNull()?.size
        })

        // Keeps only stores whose availability map has that exact key marked avail; a null or
        // empty map excludes the store.
        return stores.filter { store ->
            store.sizeAvailability?.let {
                it.isNotEmpty() && it.entries.any { entry -> entry.key == prizeArticul && entry.value.avail }
            } == true
        }
    }
}
