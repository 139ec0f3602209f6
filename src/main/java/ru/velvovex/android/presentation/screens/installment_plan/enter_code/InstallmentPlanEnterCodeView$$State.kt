/*
 * Forwards each view method to every attached view and records it as a Moxy command so the view
 * state can replay it. Each method builds its command and hands it to viewCommands before touching
 * any view. It returns early when no view is attached; otherwise it calls the views and then
 * reports the command as applied. All four commands use the one-execution strategy, so a command
 * issued with no view stays queued for the next attach and is dropped once it has been applied.
 */
package ru.velvovex.android.presentation.screens.installment_plan.enter_code

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `InstallmentPlanEnterCodeView$$State` : MvpViewState<InstallmentPlanEnterCodeView>(),
    InstallmentPlanEnterCodeView {
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued so it reaches the view
        // that attaches next.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each tick's seconds value is captured in its own command, so a replay delivers the value
     * from that call rather than a later one.
     */
    override fun showTimeProgress(seconds: Int) {
        val command = ShowTimeProgressCommand(seconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showTimeProgress(seconds)
        }
        viewCommands.afterApply(command)
    }

    override fun showRepeatButton(isVisible: Boolean) {
        val command = ShowRepeatButtonCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRepeatButton(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<InstallmentPlanEnterCodeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstallmentPlanEnterCodeView?) {
            view!!.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<InstallmentPlanEnterCodeView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstallmentPlanEnterCodeView?) {
            view!!.hideProgress()
        }
    }

    inner class ShowTimeProgressCommand(val seconds: Int) : ViewCommand<InstallmentPlanEnterCodeView>("showTimeProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstallmentPlanEnterCodeView?) {
            view!!.showTimeProgress(seconds)
        }
    }

    inner class ShowRepeatButtonCommand(val isVisible: Boolean) : ViewCommand<InstallmentPlanEnterCodeView>("showRepeatButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstallmentPlanEnterCodeView?) {
            view!!.showRepeatButton(isVisible)
        }
    }
}
