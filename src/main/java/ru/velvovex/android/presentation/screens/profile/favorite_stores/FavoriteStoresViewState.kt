/*
 * Queues FavoriteStoresView calls and forwards them for Moxy, so a view that attaches late or is
 * recreated is brought up to date. Each method wraps its arguments in a command and lets the
 * command queue apply its strategy. It then calls every attached view and lets the queue finish
 * the command. showStores, errStores and setBannerState keep only their newest command per tag,
 * while reportUpdateConditionNotDefined runs once and is not replayed.
 */
package ru.velvovex.android.presentation.screens.profile.favorite_stores

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `FavoriteStoresView$$State` : MvpViewState<FavoriteStoresView>(), FavoriteStoresView {
    override fun showStores(stores: List<KariStoreModel>) {
        val command = ShowStoresCommand(stores)
        viewCommands.beforeApply(command)
        // With no view attached, the call stops here and leaves the queued command to be replayed
        // through apply when a view attaches.
        if (hasNotView()) return
        views.forEach { it.showStores(stores) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list given to the view, and replay passes that same instance; the presenter
     * therefore sends a copy rather than its own mutable list.
     */
    inner class ShowStoresCommand(val stores: List<KariStoreModel>) :
        ViewCommand<FavoriteStoresView>("showStores", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteStoresView) {
            view.showStores(stores)
        }
    }

    override fun errStores() {
        val command = ErrStoresCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.errStores() }
        viewCommands.afterApply(command)
    }

    inner class ErrStoresCommand :
        ViewCommand<FavoriteStoresView>("errStores", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteStoresView) {
            view.errStores()
        }
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy the queue drops this command once it has been applied, so a
     * reattached view never sees it again.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<FavoriteStoresView>(
            "reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoriteStoresView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<FavoriteStoresView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteStoresView) {
            view.setBannerState(state)
        }
    }
}
