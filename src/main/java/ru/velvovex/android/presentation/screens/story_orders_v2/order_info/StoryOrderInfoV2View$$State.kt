/*
 * Every view method goes through apply, which records a command in viewCommands before delivery
 * and reports it afterwards, so Moxy can replay commands to views attached later according to each
 * strategy. Six methods use OneExecutionStateStrategy and are delivered once. setBannerState uses
 * AddToEndSingleStrategy, so only the latest banner state is kept.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 * View state of StoryOrderInfoV2Presenter: each call is recorded as a command under the strategy
 * the view interface names, then passed to the attached views.
 */
class `StoryOrderInfoV2View$$State` : MvpViewState<StoryOrderInfoV2View>(), StoryOrderInfoV2View {

    private fun apply(
        tag: String,
        strategy: Class<out StateStrategy>,
        action: (StoryOrderInfoV2View) -> Unit
    ) {
        val command = object : ViewCommand<StoryOrderInfoV2View>(tag, strategy) {
            override fun apply(view: StoryOrderInfoV2View) = action(view)
        }
        // beforeApply runs first, so the command is recorded even when no view is attached and can
        // be replayed on attach.
        viewCommands.beforeApply(command)
        // With no view, the method returns before afterApply, leaving the command queued for the
        // next attach.
        if (hasNotView()) return
        // Each attached view gets the action directly, which does the same as command.apply.
        views.forEach(action)
        // afterApply lets the strategy decide what stays; for example, a one-execution command is
        // removed once it has been delivered.
        viewCommands.afterApply(command)
    }

    override fun updateStoryOrder(storyOrder: StoryOrderResponseV2) =
        apply("updateStoryOrder", OneExecutionStateStrategy::class.java) { it.updateStoryOrder(storyOrder) }

    override fun showCancelDialog() =
        apply("showCancelDialog", OneExecutionStateStrategy::class.java) { it.showCancelDialog() }

    override fun reportCancelOrderSuccess() =
        apply("reportCancelOrderSuccess", OneExecutionStateStrategy::class.java) { it.reportCancelOrderSuccess() }

    override fun reportConfirmationSuccess() =
        apply("reportConfirmationSuccess", OneExecutionStateStrategy::class.java) { it.reportConfirmationSuccess() }

    override fun shareOrderInfoToOtherApps(text: String) =
        apply("shareOrderInfoToOtherApps", OneExecutionStateStrategy::class.java) { it.shareOrderInfoToOtherApps(text) }

    override fun reportUpdateConditionNotDefined() =
        apply("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) { it.reportUpdateConditionNotDefined() }

    /**
     * Only the newest banner state stays under this tag, so a reattached view gets the current
     * banner once.
     */
    override fun setBannerState(state: BannerState) =
        apply("setBannerState", AddToEndSingleStrategy::class.java) { it.setBannerState(state) }
}
