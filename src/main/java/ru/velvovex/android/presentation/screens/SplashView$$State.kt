/*
 * Forwards each SplashView call to all attached views through Moxy commands. A call made while no
 * view is attached stays queued and is applied when a view attaches. Both commands use
 * OneExecutionStateStrategy, so each one is delivered once.
 */
package ru.velvovex.android.presentation.screens

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {
    override fun startApp() {
        val command = StartAppCommand()
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command queued for the next view to attach.
        if (hasNotView()) return
        for (view in views) view.startApp()
        viewCommands.afterApply(command)
    }

    override fun checkNotificationPermissions() {
        val command = CheckNotificationPermissionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.checkNotificationPermissions()
        viewCommands.afterApply(command)
    }

    /**
     * apply runs when a queued command is replayed to a newly attached view.
     */
    inner class StartAppCommand : ViewCommand<SplashView>("startApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.startApp()
        }
    }

    inner class CheckNotificationPermissionsCommand : ViewCommand<SplashView>("checkNotificationPermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.checkNotificationPermissions()
        }
    }


}
