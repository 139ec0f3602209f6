/*
 * Moxy view state for SubscriptionView: each method wraps its call in a command, registers it with
 * viewCommands, forwards it to every attached view, then marks it applied. With no view attached
 * the call stops after registration, and the command's strategy decides whether it is replayed on
 * attach. Exit is dropped, the status display runs once, and the two loading commands share the
 * tag "loading", so only the latest is kept.
 */
package ru.velvovex.android.presentation.screens.subscription

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo

open class `SubscriptionView$$State` : MvpViewState<SubscriptionView>(), SubscriptionView {

    override fun exit() {
        val command = ExitCommand()
        // Registering before the view check lets the strategy queue the command even when no view
        // is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.exit()
        // Lets the strategy drop commands meant to run once, such as the status display.
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionStatuses(subscriptionsInfo: SubscriptionsInfo, userEmail: String) {
        val command = ShowSubscriptionStatusesCommand(subscriptionsInfo, userEmail)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.showSubscriptionStatuses(subscriptionsInfo, userEmail)
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.showLoading()
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.hideLoading()
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: an exit issued while no view is attached is lost, not replayed later.
     */
    inner class ExitCommand : ViewCommand<SubscriptionView>("exit", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.exit()
        }
    }

    /**
     * One-execution strategy: kept until one view has shown it, then removed.
     */
    inner class ShowSubscriptionStatusesCommand(val subscriptionsInfo: SubscriptionsInfo, val userEmail: String) :
        ViewCommand<SubscriptionView>("showSubscriptionStatuses", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showSubscriptionStatuses(subscriptionsInfo, userEmail)
        }
    }

    /**
     * Same tag as HideLoadingCommand: show followed by hide leaves only the hide command queued,
     * so a new view starts without the indicator.
     */
    inner class ShowLoadingCommand :
        ViewCommand<SubscriptionView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<SubscriptionView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideLoading()
        }
    }
}
