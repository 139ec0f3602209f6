/*
 * Queues calls and forwards them to SetupNotificationView instances for Moxy. Each method wraps
 * its arguments in a command, records it in viewCommands, calls every attached view, and then
 * reports that the command ran. If no view is attached, the command stays recorded, and views that
 * attach later receive it through the command's apply.
 */
package ru.velvovex.android.presentation.screens.profile.setup_notifications

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `SetupNotificationView$$State` : MvpViewState<SetupNotificationView>(), SetupNotificationView {
    override fun showNotificationStatuses(profileInfo: SubscriptionsInfo, userEmail: String) {
        val command = ShowNotificationStatusesCommand(profileInfo, userEmail)
        // beforeApply lets the command's strategy update the queue first, so the queue holds this
        // call even when the hasNotView check below returns early.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (value in views) {
            value.showNotificationStatuses(
                profileInfo = profileInfo,
                userEmail = userEmail
            )
        }
        // afterApply is reached only when views got the call; the one-execution strategy drops its
        // command here so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (value in views) {
            value.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (value in views) {
            value.setBannerState(state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tagged with the method name, so a new status call replaces any queued earlier one and only
     * the latest statuses and email are replayed.
     */
    inner class ShowNotificationStatusesCommand(val profileInfo: SubscriptionsInfo, val userEmail: String) :
            ViewCommand<SetupNotificationView>("showNotificationStatuses", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SetupNotificationView) {
            view.showNotificationStatuses(profileInfo, userEmail)
        }
    }

    /**
     * A report reaches an attached view once and is then removed from the queue, so a reattached
     * view does not see it again.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<SetupNotificationView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetupNotificationView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Only the newest banner state of this command type stays queued, so a recreated view gets
     * just the current banner.
     */
    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<SetupNotificationView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetupNotificationView) {
            view.setBannerState(state)
        }
    }
}
