/*
 * Declares the scanner screen's Moxy view contract: a presenter reports each scan outcome
 * (product, prize, no match, unsupported barcode type), turns decoding on or off and asks for a
 * link to be opened.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.presentation.common.base.BaseView

interface ScanCodeView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun displayMatchingProduct(product: AnalyticService.UsedAsAnalyticItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun displayMatchingPrize(product: AnalyticService.UsedAsAnalyticItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun displayNoMatchingProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun displayUnsupportedBarcodeError(barcodeType: String)

    /**
     * Unlike the one-shot results above, only the latest decoding flag is kept and reapplied to a
     * view that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDecodingEnabled(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLink(link: String)
}
