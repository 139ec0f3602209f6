/*
 * Declares what a presenter can ask a prize detail screen to do: one-off navigation calls, plus
 * display calls that set the photos, info, colors, buttons, receipt stores and rules. Each
 * method's Moxy strategy decides how the call survives view recreation. SkipStrategy calls reach
 * only a view that is attached at that moment and are otherwise lost. AddToEndSingleStrategy calls
 * keep only their newest invocation, which is replayed when a view attaches. The refresh and
 * banner calls come from RefreshablePage.
 */
package ru.velvovex.android.presentation.screens.prize

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.prizes.Prize
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 * The annotation makes the compiler warn at every use of this interface, including the view state
 * class that implements it.
 */
@Deprecated("Legacy for first Bogatyr promo")
interface PrizeDetailView: RefreshablePage {

    /**
     * Navigation is never queued, so opening login while no view is attached, for example during a
     * configuration change, is dropped and not replayed later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openLoginScreen()

    @StateStrategyType(SkipStrategy::class)
    fun openRegisterScreen()

    @StateStrategyType(SkipStrategy::class)
    fun openQrCodeScreen(qrCode: PrizeQrCode)

    @StateStrategyType(SkipStrategy::class)
    fun openPromotionRulesScreen(rules: String)

    @StateStrategyType(SkipStrategy::class)
    fun openReceiptStoresScreen(
        currentColorArticul: String,
        stores: List<Store>,
        sizes: List<Size>
    )

    @StateStrategyType(SkipStrategy::class)
    fun openFullScreenMedia(
        media: Media,
        position: Int
    )

    /**
     * All four flags travel in one call, so the single stored command restores the login, QR and
     * purchase buttons together.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayButtonGroup(
        isLoggedIn: Boolean,
        qrVisible: Boolean,
        purchaseVisible: Boolean,
        purchaseUnavailable: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayPrizePhotos(prize: Prize)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayPrizeInfo(prize: Prize)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayDescriptionAndRules(descriptionAndRules: Promotion.DescriptionAndRules)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayColors(colors: List<Product.Color>, selectedArticul: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayReceiptStoreNumber(number: Int, isInfoAvailable: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun toggleRules(rulesVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLayoutHeightTransition(isEnabled: Boolean)
}
