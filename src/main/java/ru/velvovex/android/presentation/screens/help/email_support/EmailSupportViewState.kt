/*
 * Implements EmailSupportView as a Moxy view state that turns each call into a command object and
 * forwards it to every attached view. Each method builds its command and hands it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls the same
 * method on all views and then calls afterApply. The six info and error commands use
 * OneExecutionStateStrategy, while the two loading commands use AddToEndSingleTagStrategy.
 */
package ru.velvovex.android.presentation.screens.help.email_support

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EmailSupportView$$State` : MvpViewState<EmailSupportView>(), EmailSupportView {
    override fun reportSizeOverflowException() {
        val viewCommand = ReportSizeOverflowExceptionCommand()
        // beforeApply records the command first, so its strategy keeps it even with no view
        // attached and can apply it once a view attaches.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            // With no view, afterApply is skipped and the command stays queued under its strategy.
            return
        }
        views.forEach { view -> view.reportSizeOverflowException() }
        // afterApply runs after delivery; for OneExecutionStateStrategy this drops the command so
        // it is not replayed.
        viewCommands.afterApply(viewCommand)
    }

    override fun setInitialUserInfo(name: String, email: String, phone: String) {
        val viewCommand = SetInitialUserInfoCommand(name, email, phone)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.setInitialUserInfo(name, email, phone) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showNameError() {
        val viewCommand = ShowNameErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showNameError() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showEmailError() {
        val viewCommand = ShowEmailErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showEmailError() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showCommentError() {
        val viewCommand = ShowCommentErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showCommentError() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showPhoneError(isFieldEmpty: Boolean) {
        val viewCommand = ShowPhoneErrorCommand(isFieldEmpty)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showPhoneError(isFieldEmpty) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showLoading() }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideLoading() {
        val viewCommand = HideLoadingCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.hideLoading() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command stores the call's arguments so it can repeat the call on a view that attaches
     * later; the first constructor argument is the command's tag.
     */
    inner class ReportSizeOverflowExceptionCommand : ViewCommand<EmailSupportView>("reportSizeOverflowException", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.reportSizeOverflowException()
        }

    }
    /**
     * Holds the prefilled values, so the same name, email and phone reach a view that attaches
     * after the call.
     */
    inner class SetInitialUserInfoCommand(val name: String, val email: String, val phone: String) : ViewCommand<EmailSupportView>("setInitialUserInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.setInitialUserInfo(name, email, phone)
        }

    }
    inner class ShowNameErrorCommand : ViewCommand<EmailSupportView>("showNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.showNameError()
        }

    }
    inner class ShowEmailErrorCommand : ViewCommand<EmailSupportView>("showEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.showEmailError()
        }

    }
    inner class ShowCommentErrorCommand : ViewCommand<EmailSupportView>("showCommentError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.showCommentError()
        }

    }
    inner class ShowPhoneErrorCommand(val isFieldEmpty: Boolean) : ViewCommand<EmailSupportView>("showPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.showPhoneError(isFieldEmpty)
        }

    }
    /**
     * Both loading commands carry the tag "loading" under AddToEndSingleTagStrategy, so
     * showLoading followed by hideLoading leaves only HideLoadingCommand queued for a reattached
     * view.
     */
    inner class ShowLoadingCommand : ViewCommand<EmailSupportView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.showLoading()
        }

    }
    inner class HideLoadingCommand : ViewCommand<EmailSupportView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EmailSupportView) {
            view.hideLoading()
        }

    }
}
