/*
 * Moxy view state for the user-info screen. Each view call is wrapped in a command and registered
 * with the command queue. The command is then applied to every attached view and finally completed
 * through the queue.
 */
package ru.velvovex.android.presentation.screens.installment_plan.user_info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `InstallmentPlanUserInfoView$$State`() : MvpViewState<InstallmentPlanUserInfoView>(), InstallmentPlanUserInfoView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // The command is registered before the view check, so it stays queued when no view is
        // attached and can be replayed once one attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        // Under the one-execution strategy, this step drops the command after it has run, so a
        // later re-attach does not show it again.
        viewCommands.afterApply(command)
    }

    /**
     * Carries the method name and strategy that the queue uses to decide on replay. apply is what
     * runs on a view that attaches later.
     */
    inner class ShowProgressCommand : ViewCommand<InstallmentPlanUserInfoView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: InstallmentPlanUserInfoView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<InstallmentPlanUserInfoView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: InstallmentPlanUserInfoView) {
            view.hideProgress()
        }
    }
}
