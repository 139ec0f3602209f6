/*
 * Declares the calls a presenter makes on the lottery result screen. Each call carries a Moxy
 * strategy that decides whether it is remembered and replayed when a view attaches again. Calls
 * that share a tag replace one another, so at most one description and one bottom block are kept.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.prizes.MainPrizeInfo
import ru.velvovex.android.domain.model.prizes.PromotionCoupon
import ru.velvovex.android.domain.network.prizes.MainWinnerInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface LotteryView : RefreshablePage {

    /**
     * Shares the "description" tag with displayWinnerDescription, so only whichever of the two ran
     * last is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "description")
    fun displayPromotionDescription(info: MainPrizeInfo)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "description")
    fun displayWinnerDescription(
        info: MainWinnerInfo,
        isUserWinner: Boolean,
        isLoggedIn: Boolean,
        giftReceiptOptions: String?
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadImagePreview(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayWinnerCalculationFormula(formula: String, isVisible: Boolean)

    /**
     * These four calls share "bottom_block", so only the last hide, action block, draft details or
     * coupons call survives for replay.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bottom_block")
    fun hideBottomBlock()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bottom_block")
    fun showActionBlock(isLoggedIn: Boolean, isAgreedToParticipate: Boolean)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bottom_block")
    fun showDraftDetails(calculationData: MainPrizeInfo.CalculationData, winnerInfo: MainWinnerInfo)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bottom_block")
    fun showLotteryCoupons(coupons: List<PromotionCoupon>)

    /**
     * SkipStrategy keeps no record, so these one-off calls reach only views attached at the moment
     * of the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showFormulaDetailsBottomSheet(formula: String, description: String)

    @StateStrategyType(SkipStrategy::class)
    fun openRegisterScreen()

    @StateStrategyType(SkipStrategy::class)
    fun openLoginScreen()
}
