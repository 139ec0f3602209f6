/*
 * Routes ProfileView calls through Moxy's view state so that attached views receive them and later
 * views get them replayed according to each command's strategy. Each override wraps its arguments
 * in a command and records it with beforeApply. It then forwards the call to every attached view
 * and finishes with afterApply. With no view attached, the call still passes through beforeApply
 * but is not delivered.
 */
package ru.velvovex.android.presentation.screens.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.profile.KariClub

/**
 * State profile view
 *
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun toOpenFavoriteMenu() {
        val command = ToOpenFavoriteMenuCommand()
        viewCommands.beforeApply(command)
        // With OneExecutionStateStrategy, beforeApply queues the command and afterApply removes
        // it, so returning early leaves it queued for the next view that attaches.
        if (hasNotView()) return

        views.forEach { it.toOpenFavoriteMenu() }

        viewCommands.afterApply(command)
    }

    override fun showBonusCard(kariClub: KariClub) {
        val command = ShowBonusCardCommand(kariClub)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showBonusCard(kariClub) }

        viewCommands.afterApply(command)
    }

    override fun resetRefreshState() {
        val command = ResetRefreshStateCommand()
        viewCommands.beforeApply(command)
        // SkipStrategy keeps nothing in beforeApply, so a call made while no view is attached is
        // dropped.
        if (hasNotView()) return

        views.forEach { it.resetRefreshState() }

        viewCommands.afterApply(command)
    }

    override fun displayItems(items: List<ProfileItem>) {
        val command = DisplayItemsCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.displayItems(items) }

        viewCommands.afterApply(command)
    }

    inner class ToOpenFavoriteMenuCommand :
        ViewCommand<ProfileView>("toOpenFavoriteMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.toOpenFavoriteMenu()
    }

    inner class ShowBonusCardCommand(
        val kariClub: KariClub
    ) : ViewCommand<ProfileView>("showBonusCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showBonusCard(kariClub)
    }

    inner class ResetRefreshStateCommand :
        ViewCommand<ProfileView>("resetRefreshState", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) = view.resetRefreshState()
    }

    inner class DisplayItemsCommand(
        val items: List<ProfileItem>
    ) : ViewCommand<ProfileView>("displayItems", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) = view.displayItems(items)
    }
}
