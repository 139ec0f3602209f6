/*
 * Defines what the filters screen can be told to do, and each annotation picks how the call is
 * kept for replay. showFilters keeps only its latest call, while the other three methods declared
 * here are delivered once. The loading methods come from LoadingView.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.LoadingView
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter

interface NewFiltersView : LoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilters(filters: List<FilterMenuItem>?, totalCountGoods: Int?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportEmptyResult()

    /**
     * OneExecution is shorthand for OneExecutionStateStrategy, so this behaves the same as
     * reportEmptyResult.
     */
    @OneExecution
    fun setPickUpDeliveryDaysType(deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType?)

    @OneExecution
    fun filtersApplied()

}
