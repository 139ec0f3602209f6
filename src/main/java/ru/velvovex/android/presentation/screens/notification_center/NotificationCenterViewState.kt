/*
 * Records each NotificationCenterView call as a command in a Moxy queue and forwards it to each
 * attached view, so views that attach later get the kept commands replayed. Every method follows
 * the same order: build the command, let its strategy update the queue through beforeApply, stop
 * if no view is attached, otherwise call every view and then afterApply.
 */
package ru.velvovex.android.presentation.screens.notification_center

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.notification.NotificationItem
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `NotificationCenterView$$State` : MvpViewState<NotificationCenterView>(), NotificationCenterView {

    /**
     * apply runs when the queued command is replayed to a view that attaches later; the direct
     * call path below does the same for views already attached.
     */
    inner class SetIsLastPageCommand(
        val state: Boolean
    ) : ViewCommand<NotificationCenterView>("setIsLastPage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationCenterView) {
            view.setIsLastPage(state)
        }
    }

    override fun setIsLastPage(state: Boolean) {
        val command = SetIsLastPageCommand(state)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply; the command stays queued by
        // beforeApply and reaches the view when it attaches.
        if (hasNotView()) return

        for(view in views) {
            view.setIsLastPage(state)
        }
    viewCommands.afterApply(command)
    }
    inner class IsLoadingErrCommand: ViewCommand<NotificationCenterView>("isLoadingErr", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationCenterView) {
            view.isLoadingErr()
        }
    }

    override fun isLoadingErr() {
        val command = IsLoadingErrCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) {
            view.isLoadingErr()
        }
    viewCommands.afterApply(command)
    }

    /**
     * Holds the items it was given. The presenter passes a new copy each time, so the queued list
     * does not change as more pages load.
     */
    inner class UpdateNotificationsCommand(val items: List<NotificationItem>): ViewCommand<NotificationCenterView>("updateNotifications", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationCenterView) {
            view.updateNotifications(items)
        }
    }

    override fun updateNotifications(items: List<NotificationItem>) {
        val command = UpdateNotificationsCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) {
            view.updateNotifications(items)
        }
    viewCommands.afterApply(command)
    }
    inner class ShowErrNotificationsCommand: ViewCommand<NotificationCenterView>("showErrNotifications", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationCenterView) {
            view.showErrNotifications()
        }
    }

    override fun showErrNotifications() {
        val command = ShowErrNotificationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) {
            view.showErrNotifications()
        }
    viewCommands.afterApply(command)
    }
    /**
     * OneExecutionStateStrategy drops this command once it has been applied, so unlike the
     * AddToEndSingle commands, a reattached view is not told again.
     */
    inner class ReportUpdateConditionNotDefinedCommand() : ViewCommand<NotificationCenterView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationCenterView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) {
            view.reportUpdateConditionNotDefined()
        }
    viewCommands.afterApply(command)
    }
    /**
     * Banner state and the update-condition report come from RefreshablePage rather than
     * NotificationCenterView, but they are queued here in the same way.
     */
    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<NotificationCenterView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationCenterView) {
            view.setBannerState(state)
        }
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) {
            view.setBannerState(state)
        }
    viewCommands.afterApply(command)
    }
}
