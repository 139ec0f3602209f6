/*
 * Sits between ScanResultPresenter and its attached views. Each ScanResultView method wraps its
 * arguments in a command, records it in viewCommands, applies it to every attached view, and then
 * lets viewCommands settle it. Each command's strategy decides what the queue keeps for views that
 * attach later. A recreated screen therefore gets the latest button states without repeating
 * one-shot events. showLoading and hideLoading share the tag "loading", so only the later of the
 * two is kept.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ScanResultView$$State` : MvpViewState<ScanResultView>(), ScanResultView {
    override fun navigateToBasket() {
        val command = NavigateToBasketCommand()
        // The command is recorded before the view check, so a command issued while no view is
        // attached stays queued and is applied when a view attaches; the early return skips
        // afterApply.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.navigateToBasket()
        }

        // Under OneExecutionStateStrategy this drops the command once it has run, so navigation
        // happens once and is not replayed.
        viewCommands.afterApply(command)
    }

    override fun setAddToFavoritesEnabled(isEnabled: Boolean) {
        val command = SetAddToFavoritesEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.setAddToFavoritesEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showBasketActionButton(itemAvailable: Boolean, itemInBasket: Boolean) {
        val command = ShowBasketActionButtonCommand(itemAvailable, itemInBasket)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showBasketActionButton(itemAvailable, itemInBasket)
        }

        viewCommands.afterApply(command)
    }

    override fun showAddedToFavouritesNotification() {
        val command = ShowAddedToFavouritesNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showAddedToFavouritesNotification()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class NavigateToBasketCommand :
        ViewCommand<ScanResultView>("navigateToBasket", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanResultView) {
            view.navigateToBasket()
        }
    }

    /**
     * Holds the enabled flag so the latest value can be replayed to a view that attaches again.
     */
    inner class SetAddToFavoritesEnabledCommand(val isEnabled: Boolean) :
        ViewCommand<ScanResultView>(
            "setAddToFavoritesEnabled",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ScanResultView) {
            view.setAddToFavoritesEnabled(isEnabled)
        }
    }

    /**
     * Example: showBasketActionButton(true, false) followed by (true, true) leaves only the second
     * command queued, because AddToEndSingleStrategy removes earlier commands of the same class.
     */
    inner class ShowBasketActionButtonCommand(
        val itemAvailable: Boolean,
        val itemInBasket: Boolean
    ) :
        ViewCommand<ScanResultView>(
            "showBasketActionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ScanResultView) {
            view.showBasketActionButton(itemAvailable, itemInBasket)
        }
    }

    /**
     * One-shot: after it reaches a view it is removed, so a recreated view does not show the
     * notification again.
     */
    inner class ShowAddedToFavouritesNotificationCommand :
        ViewCommand<ScanResultView>(
            "showAddedToFavouritesNotification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ScanResultView) {
            view.showAddedToFavouritesNotification()
        }
    }

    /**
     * The tag "loading" must match HideLoadingCommand and ScanResultView. With
     * AddToEndSingleTagStrategy, a later hide replaces a queued show, so a reattached view ends in
     * the last loading state.
     */
    inner class ShowLoadingCommand :
        ViewCommand<ScanResultView>(
            "loading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ScanResultView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<ScanResultView>(
            "loading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ScanResultView) {
            view.hideLoading()
        }
    }
}
