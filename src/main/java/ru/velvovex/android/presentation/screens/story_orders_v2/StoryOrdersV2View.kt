/*
 * Contract for the order-history list screen: a presenter pushes orders and progress state through
 * it, and each method's Moxy strategy decides whether the call is replayed to a view that attaches
 * later.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface StoryOrdersV2View: RefreshablePage {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun putOrders(orders: List<StoryOrderV2>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun cleatOrdersList()

    /**
     * Runs once and is not replayed after the view is recreated.
     */
    @OneExecution
    fun toHidePromocodeBottomSheet()

    @OneExecution
    fun toOpenBasket()
}
