/*
 * Turns each FavoritesView call into a command, forwards it to attached views, and keeps it for
 * replay according to its strategy. Each method follows the same order. beforeApply records the
 * command, and the method returns early when no view is attached. Otherwise it calls every view
 * and then lets afterApply apply the strategy.
 */
package ru.velvovex.android.presentation.screens.favorites

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `FavoritesView$$State` : MvpViewState<FavoritesView>(), FavoritesView {

    override fun showEmptyFavorites() {
        val command = ShowEmptyFavoritesCommand()
        // Recording happens before the view check, so a call made while detached still reaches a
        // view that attaches later.
        viewCommands.beforeApply(command)

        // For example, if showEmptyFavorites fires while the fragment is detached, the command
        // waits in the queue and is applied on the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyFavorites()
        }

        // With AddToEndSingleStrategy the command stays queued, replacing earlier
        // showEmptyFavorites commands.
        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }

        // With OneExecutionStateStrategy this drops the command once views have received it, so it
        // is never replayed.
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBannerState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the state value so that a replay delivers the same banner state.
     */
    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<FavoritesView>("setBannerState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FavoritesView) {
            view.setBannerState(state)
        }
    }

    inner class ShowEmptyFavoritesCommand : ViewCommand<FavoritesView>(
        "showEmptyFavorites",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: FavoritesView) {
            view.showEmptyFavorites()
        }
    }

    /**
     * One-execution strategy: delivered once, not repeated on reattach.
     */
    inner class ReportUpdateConditionNotDefinedCommand
        : ViewCommand<FavoritesView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FavoritesView) {
            view.reportUpdateConditionNotDefined()
        }
    }
}
