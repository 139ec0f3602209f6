/*
 * Moxy view state that sits between the presenter and the list screen's views. Each interface call
 * wraps itself in a command and lets the command queue apply its strategy. It then forwards the
 * call to every attached view; with none attached it only leaves the command queued, so a view
 * that attaches later replays it. AddToEndSingleStrategy calls keep only their latest command,
 * while one-execution calls leave the queue once delivered.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `StoryOrdersV2View$$State` : MvpViewState<StoryOrdersV2View>(), StoryOrdersV2View {

    override fun putOrders(orders: List<StoryOrderV2>) {
        val command = PutOrdersCommand(orders)
        // Under AddToEndSingleStrategy this drops any earlier putOrders command and queues this
        // one, so a view attaching later gets only the most recent list rather than every list
        // sent.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and afterApply is skipped; it is replayed
        // on the next attach.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.putOrders(orders)
        }
        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command
        // survives for later reattachments.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so the same orders can be applied again to a view that attaches after this
     * call.
     */
    inner class PutOrdersCommand internal constructor(
        val orders: List<StoryOrderV2>
    ) : ViewCommand<StoryOrdersV2View>("putOrders", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.putOrders(orders)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<StoryOrdersV2View>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.hideProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<StoryOrdersV2View>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.showProgress()
        }
    }

    /**
     * Clearing is queued apart from putOrders, so a reattached view replays both, each in its
     * latest form, in the order those latest calls were made.
     */
    override fun cleatOrdersList() {
        val command = CleatOrdersListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.cleatOrdersList()
        }
        viewCommands.afterApply(command)
    }

    inner class CleatOrdersListCommand internal constructor() : ViewCommand<StoryOrdersV2View>("cleatOrdersList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.cleatOrdersList()
        }
    }

    override fun toHidePromocodeBottomSheet() {
        val command = ToHidePromocodeBottomSheetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.toHidePromocodeBottomSheet()
        }
        // For a one-execution command afterApply removes it from the queue, so the sheet is hidden
        // on the views present now and never again on a later attach.
        viewCommands.afterApply(command)
    }

    inner class ToHidePromocodeBottomSheetCommand internal constructor() : ViewCommand<StoryOrdersV2View>("toHidePromocodeBottomSheet", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.toHidePromocodeBottomSheet()
        }
    }

    override fun toOpenBasket() {
        val command = ToOpenBasketCommand()
        viewCommands.beforeApply(command)

        // If no view is attached, the basket-opening command waits in the queue and fires once
        // when a view next attaches.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.toOpenBasket()
        }
        viewCommands.afterApply(command)
    }

    inner class ToOpenBasketCommand internal constructor() : ViewCommand<StoryOrdersV2View>("toOpenBasket", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.toOpenBasket()
        }
    }

    /**
     * Declared by RefreshablePage; the one-execution strategy keeps the report from repeating
     * after reattachment.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    inner class ReportUpdateConditionNotDefinedCommand internal constructor() : ViewCommand<StoryOrdersV2View>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Also from RefreshablePage; the latest banner state is kept and replayed to any view that
     * attaches later.
     */
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setBannerState(state)
        }
        viewCommands.afterApply(command)
    }

    inner class SetBannerStateCommand internal constructor(
        val state: BannerState
    ) : ViewCommand<StoryOrdersV2View>("setBannerState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryOrdersV2View) {
            view.setBannerState(state)
        }
    }
}
