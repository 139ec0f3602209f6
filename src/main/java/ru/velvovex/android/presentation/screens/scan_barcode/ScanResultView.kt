/*
 * Declares what the scan-result screen can be told to do; each method's state strategy decides
 * whether a call is kept for replay to a reattached view or is run only once.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.LoadingView

interface ScanResultView : LoadingView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToBasket()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddToFavoritesEnabled(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddedToFavouritesNotification()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBasketActionButton(itemAvailable: Boolean, itemInBasket: Boolean)

    /**
     * Both loading methods share the tag "loading", so a later call to either one replaces the
     * other in the queue. Both still forward to the default bodies in LoadingView.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun hideLoading() {
        super.hideLoading()
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun showLoading() {
        super.showLoading()
    }
}
