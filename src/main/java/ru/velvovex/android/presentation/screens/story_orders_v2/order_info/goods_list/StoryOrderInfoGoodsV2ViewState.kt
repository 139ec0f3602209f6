/*
 * Moxy view state for the goods screen. Each call is wrapped in a command, queued, forwarded to
 * every attached view, and then passed back to its strategy. showGoods and
 * reportUpdateConditionNotDefined use one-execution, so each is dropped after reaching views.
 * setBannerState keeps only its latest command for replay.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseProductItem
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `StoryOrderInfoGoodsV2View$$State` : MvpViewState<StoryOrderInfoGoodsV2View>(),
    StoryOrderInfoGoodsV2View {

    inner class ShowGoodsCommand(val goods: List<StoryOrderResponseProductItem>)
        : ViewCommand<StoryOrderInfoGoodsV2View>("showGoods",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StoryOrderInfoGoodsV2View) {
            view.showGoods(goods)
        }
    }

    override fun showGoods(goods: List<StoryOrderResponseProductItem>) {
        val command = ShowGoodsCommand(goods)

        // This runs before the view check, so a call made while no view is attached stays queued
        // for the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showGoods(goods) }

        // Skipped on the early return, so a command sent while no view was attached stays pending
        // until a view receives it.
        viewCommands.afterApply(command)
    }

    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<StoryOrderInfoGoodsV2View>("reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryOrderInfoGoodsV2View) {
            view.reportUpdateConditionNotDefined()
        }
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        views.forEach { it.reportUpdateConditionNotDefined() }

        viewCommands.afterApply(command);
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<StoryOrderInfoGoodsV2View>("setBannerState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoryOrderInfoGoodsV2View) {
            view.setBannerState(state)
        }
    }

    override fun setBannerState(state: BannerState) {
        // Under add-to-end-single, a new banner state replaces any earlier queued one, so a
        // reattached view gets only the latest.
        val command = SetBannerStateCommand(state)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setBannerState(state) }

        viewCommands.afterApply(command)
    }

}
