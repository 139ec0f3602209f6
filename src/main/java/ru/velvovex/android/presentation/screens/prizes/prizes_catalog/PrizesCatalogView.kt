/*
 * Declares what the prize catalog screen can be told to do. The prize list and the last-page flag
 * are kept and replayed to a view that attaches later. The two screen-opening requests run only if
 * a view is attached.
 */
package ru.velvovex.android.presentation.screens.prizes.prizes_catalog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PrizesCatalogView : RefreshablePage {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPrizes(prizes: List<SmallPrize>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLastPage(isLastPage: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun openQrCodeScreen(qrCode: PrizeQrCode)

    @StateStrategyType(SkipStrategy::class)
    fun openPromotionRulesScreen(rules: String)
}
