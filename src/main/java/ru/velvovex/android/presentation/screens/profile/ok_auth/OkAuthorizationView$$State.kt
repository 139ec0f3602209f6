/*
 * Forwards openLoginWindow to the attached views and records it as a command so it can be
 * replayed.
 */
package ru.velvovex.android.presentation.screens.profile.ok_auth

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `OkAuthorizationView$$State` : MvpViewState<OkAuthorizationView>(), OkAuthorizationView {
    override fun openLoginWindow(url: String) {
        OpenLoginWindowCommand(url).apply {
            viewCommands.beforeApply(this)
            // With no view attached, the command stays recorded by beforeApply and is applied when
            // a view attaches.
            if (hasNotView()) return
            views.forEach { it.openLoginWindow(url) }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenLoginWindowCommand(val url: String) :
        ViewCommand<OkAuthorizationView>("openLoginWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OkAuthorizationView) = view.openLoginWindow(url)
    }
}
