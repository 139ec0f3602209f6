/*
 * Records each openLoginWindow call as a command, forwards it to the attached views, and keeps it
 * under AddToEndSingleStrategy, so views that attach later replay only the latest call.
 */
package ru.velvovex.android.presentation.screens.profile.vk_auth

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `VkAuthorizationView$$State` : MvpViewState<VkAuthorizationView>(),
    VkAuthorizationView {
    override fun openLoginWindow(url: String) {
        val command = OpenLoginWindowCommand(url)
        viewCommands.beforeApply(command)
        // When no view is attached, the command stays recorded and is applied through
        // OpenLoginWindowCommand.apply when a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openLoginWindow(url)
        }
        viewCommands.afterApply(command)
    }

    open inner class OpenLoginWindowCommand internal constructor(val url: String) :
        ViewCommand<VkAuthorizationView>("openLoginWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: VkAuthorizationView) {
            mvpView.openLoginWindow(url)
        }
    }
}
