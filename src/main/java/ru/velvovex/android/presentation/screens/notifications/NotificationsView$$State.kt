/*
 * Moxy view state for NotificationsView: each call wraps its arguments in a command and passes it
 * to viewCommands.beforeApply. If any view is attached, it then calls the same method on every
 * attached view and finishes with afterApply. The strategy given to each command decides what the
 * queue keeps. SkipStrategy commands are not kept, so a show or dismiss sent while no view is
 * attached is lost. The OneExecutionStateStrategy command for showNotificationWithPending stays
 * queued until it has been applied to a view once.
 */
package ru.velvovex.android.presentation.screens.notifications

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {
    override fun showNotification(type: Notifications.Type, message: String, useSnackbar: Boolean) {
        val command = ShowNotificationCommand(type, message, useSnackbar)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays wherever its strategy
        // placed it during beforeApply.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNotification(type, message, useSnackbar)
        }

        viewCommands.afterApply(command)
    }

    override fun showNotificationWithPending(type: Notifications.Type, message: String, useSnackbar: Boolean) {
        val command = ShowNotificationWithPendingCommand(type, message, useSnackbar)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNotificationWithPending(type, message, useSnackbar)
        }

        viewCommands.afterApply(command)
    }

    override fun dismissCurrentNotification() {
        val command = DismissCurrentNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.dismissCurrentNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its strategy matches the SkipStrategy annotation on NotificationsView.showNotification.
     */
    inner class ShowNotificationCommand(
        val type: Notifications.Type,
        val message: String,
        val useSnackbar: Boolean
    ) : ViewCommand<NotificationsView>("showNotification", SkipStrategy::class.java) {
        @Throws(RuntimeException::class)
        override fun apply(mvpView: NotificationsView) {
            mvpView.showNotification(type, message, useSnackbar)
        }
    }

    /**
     * apply replays the call on a view that attaches after this command was queued.
     */
    inner class ShowNotificationWithPendingCommand(
        val type: Notifications.Type,
        val message: String,
        val useSnackbar: Boolean
    ) : ViewCommand<NotificationsView>("showNotificationWithPending", OneExecutionStateStrategy::class.java) {
        @Throws(RuntimeException::class)
        override fun apply(mvpView: NotificationsView) {
            mvpView.showNotificationWithPending(type, message, useSnackbar)
        }
    }

    inner class DismissCurrentNotificationCommand :
        ViewCommand<NotificationsView>("dismissCurrentNotification", SkipStrategy::class.java) {
        @Throws(RuntimeException::class)
        override fun apply(mvpView: NotificationsView) {
            mvpView.dismissCurrentNotification()
        }
    }
}
