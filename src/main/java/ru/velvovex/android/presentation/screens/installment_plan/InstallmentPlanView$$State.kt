/*
 * Stands in for InstallmentPlanView inside Moxy: each call wraps itself in a command, records it
 * in viewCommands and forwards it to every attached view.
 */
package ru.velvovex.android.presentation.screens.installment_plan

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `InstallmentPlanView$$State` : MvpViewState<InstallmentPlanView>(),
    InstallmentPlanView {
    inner class ShowProgressCommand : ViewCommand<InstallmentPlanView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: InstallmentPlanView) {
            mvpView.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand: ViewCommand<InstallmentPlanView> = ShowProgressCommand()
        // With the one-execution strategy, beforeApply queues the command so a view that attaches
        // later can still receive it.
        viewCommands.beforeApply(viewCommand)
        // With no view attached the command stays queued and runs once when a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showProgress()
        }
        // afterApply lets the strategy drop the command after the views have run it, so it is not
        // replayed.
        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand : ViewCommand<InstallmentPlanView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: InstallmentPlanView) {
            mvpView.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand: ViewCommand<InstallmentPlanView> = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.hideProgress()
        }
        viewCommands.afterApply(viewCommand)
    }
}
