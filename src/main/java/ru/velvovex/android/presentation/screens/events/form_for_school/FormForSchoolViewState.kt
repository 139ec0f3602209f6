/*
 * Moxy view state for FormForSchoolView. It wraps each openUrl call in a command, forwards the
 * call to the attached views and then lets the one-execution strategy clear the command.
 */
package ru.velvovex.android.presentation.screens.events.form_for_school

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FormForSchoolView$$State` : MvpViewState<FormForSchoolView>(), FormForSchoolView {
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued, so it runs once when a view attaches.
        if (hasNotView()) return
        views.forEach {
            it.openUrl(url)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenUrlCommand(
        val url: String
    ) : ViewCommand<FormForSchoolView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FormForSchoolView) {
            view.openUrl(url)
        }
    }
}
