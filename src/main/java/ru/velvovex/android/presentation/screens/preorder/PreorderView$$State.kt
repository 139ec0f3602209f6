/*
 * Records every PreorderView call as a command object and forwards it to all attached views, so
 * the presenter can call the view even while none is attached. Each override builds its command
 * and passes it to viewCommands.beforeApply, where the command's strategy updates the saved queue.
 * It then returns early if no view is attached; otherwise it calls the same method on each view
 * and finally calls afterApply. Commands left in the queue are replayed through their apply
 * methods when a view attaches.
 */
package ru.velvovex.android.presentation.screens.preorder

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `PreorderView$$State` : MvpViewState<PreorderView>(), PreorderView {


    override fun showPreorder(preorder: Preorder?, basket: Basket?) {

        val command = ShowPreorderCommand(preorder, basket)

        // This must run before the attached-view check, because this is where the command enters
        // the saved queue, so a call made while no view is attached is still kept for later
        // replay.
        viewCommands.beforeApply(command)

        // With no view, the command stays queued and afterApply is skipped; a one-execution
        // command is then applied once when a view attaches.
        if (hasNotView())
            return

        views.forEach { view ->
            view.showPreorder(preorder, basket)
        }

        // For the one-execution commands, this drops the command from the queue after the views
        // have received it, so it is not shown again when a view re-attaches.
        viewCommands.afterApply(command)

    }

    override fun orderIsNotCreated() {

        val command = OrderIsNotCreatedCommand()

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.orderIsNotCreated()
        }

        viewCommands.afterApply(command)

    }

    override fun toShowWatchHereWarningBottomSheet() {

        val command = ToShowWatchHereWarningBottomSheetCommand()

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.toShowWatchHereWarningBottomSheet()
        }

        viewCommands.afterApply(command)

    }

    override fun reportUpdateConditionNotDefined() {

        val command = ReportUpdateConditionNotDefinedCommand()

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.reportUpdateConditionNotDefined()
        }

        viewCommands.afterApply(command)

    }

    override fun setBannerState(state: BannerState) {

        val command = SetBannerStateCommand(state)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setBannerState(state)
        }

        viewCommands.afterApply(command)

    }


    /**
     * Keeps both arguments, either of which may be null, so a queued call is replayed with exactly
     * the values it was made with.
     */
    inner class ShowPreorderCommand(
        val preorder: Preorder?,
        val basket: Basket?
    ) :
        ViewCommand<PreorderView>("showPreorder", OneExecutionStateStrategy::class.java) {


        override fun apply(view: PreorderView) {
            view.showPreorder(preorder, basket)
        }

    }

    inner class OrderIsNotCreatedCommand :
        ViewCommand<PreorderView>("orderIsNotCreated", OneExecutionStateStrategy::class.java) {


        override fun apply(view: PreorderView) {
            view.orderIsNotCreated()
        }

    }

    inner class ToShowWatchHereWarningBottomSheetCommand :
        ViewCommand<PreorderView>("toShowWatchHereWarningBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreorderView) {
            view.toShowWatchHereWarningBottomSheet()
        }
    }


    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<PreorderView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreorderView) {
            view.reportUpdateConditionNotDefined()
        }

    }

    /**
     * Add-to-end-single means a newer banner state replaces any earlier queued one, and the latest
     * state is reapplied to every view that attaches, not just once.
     */
    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<PreorderView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreorderView) {
            view.setBannerState(state)
        }

    }

}
