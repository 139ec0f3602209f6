/*
 * Declares the commands that can be sent to the order-info screen: the loaded order, a request to
 * show the cancel dialog, reports that a cancel or a confirmation succeeded, and text to share to
 * other apps. Every command uses a one-execution strategy, so each is delivered once and is not
 * replayed when a view reattaches.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface StoryOrderInfoV2View: RefreshablePage {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateStoryOrder(storyOrder: StoryOrderResponseV2)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportCancelOrderSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportConfirmationSuccess()

    @OneExecution
    fun shareOrderInfoToOtherApps(text: String)
}
