/*
 * Passes each RegistrationView call to the attached views through Moxy's command queue. Each
 * method wraps its arguments in a ViewCommand and lets the queue apply that command's strategy. It
 * returns early when no view is attached; otherwise it calls the same method on every view and
 * lets the strategy finish. The inner command classes hold the arguments, so the queue can replay
 * them to views attached later.
 */
package ru.velvovex.android.presentation.screens.auth.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `RegistrationView$$State` : MvpViewState<RegistrationView>(), RegistrationView {

    override fun showErrorFields(errors: List<Pair<String, String>>) {
        ShowErrorFieldsCommand(errors).apply {
            // Queuing comes before the view check, so a call made with no view attached can still
            // reach a later view if its strategy keeps it.
            viewCommands.beforeApply(this)
            if(hasNotView()) return
            views.forEach { it.showErrorFields(errors) }
            viewCommands.afterApply(this)
        }
    }

    override fun toProfile() {
        ToProfileCommand().apply {
            viewCommands.beforeApply(this)
            if(hasNotView()) return
            views.forEach { it.toProfile() }
            viewCommands.afterApply(this)
        }
    }

    override fun showPageData(title: String, body: String) {
        ShowPageDataCommand(title, body).apply {
            viewCommands.beforeApply(this)
            if(hasNotView()) return
            views.forEach { it.showPageData(title, body) }
            viewCommands.afterApply(this)
        }
    }

    override fun showLoading() {
        ShowLoadingCommand().apply {
            viewCommands.beforeApply(this)
            if(hasNotView()) return
            views.forEach { it.showLoading() }
            viewCommands.afterApply(this)
        }
    }

    override fun hideLoading() {
        HideLoadingCommand().apply {
            viewCommands.beforeApply(this)
            if(hasNotView()) return
            views.forEach { it.hideLoading() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * OneExecutionStateStrategy drops the command after it runs once, so the errors are not shown
     * again when a view reattaches.
     */
    inner class ShowErrorFieldsCommand(
        val errors: List<Pair<String, String>>
    ): ViewCommand<RegistrationView>("showErrorFields", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationView) { view.showErrorFields(errors) }
    }

    /**
     * SkipStrategy never stores the command, so navigation is lost if no view is attached at the
     * time of the call.
     */
    inner class ToProfileCommand : ViewCommand<RegistrationView>("toProfile", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) { view.toProfile() }
    }

    inner class ShowPageDataCommand(
        val title: String,
        val body: String,
    ) : ViewCommand<RegistrationView>("showPageData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationView) { view.showPageData(title, body) }
    }

    /**
     * Shares the tag "loading" with HideLoadingCommand, so the queue keeps only the newer of the
     * two for replay.
     */
    inner class ShowLoadingCommand : ViewCommand<RegistrationView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<RegistrationView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.hideLoading()
        }
    }
}
