/*
 * Implements ReesCatalogView as the Moxy view state that a presenter calls instead of the real
 * view. Each call is wrapped in a command, queued under its strategy, and forwarded to every
 * attached view. Every method keeps the same order: build the command, pass it to
 * viewCommands.beforeApply, return early if no view is attached, otherwise call each view and then
 * afterApply. Moxy replays the queued commands to views that attach later. The strategy class
 * given to each command, together with its string tag, decides whether a command replaces older
 * ones or runs only once.
 */
package ru.velvovex.android.presentation.screens.search_rees.result_rees

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `ReesCatalogView$$State` : MvpViewState<ReesCatalogView>(), ReesCatalogView {

    override fun showProducts(products: List<ProductSmall>) {
        val command = ShowProductsCommand(products)
        // Queuing happens before the no-view check, so a call made while no view is attached is
        // still stored and delivered on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProducts(products) }
        // Reached only after the views were called. For one-execution commands this is where the
        // command leaves the queue.
        viewCommands.afterApply(command)
    }

    override fun showSortSelectedState(isSelected: Boolean) {
        val command = ShowSortSelectedStateCommand(isSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showSortSelectedState(isSelected) }
        viewCommands.afterApply(command)
    }

    override fun displaySorts(sorts: List<Sort>) {
        val command = DisplaySortsCommand(sorts)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.displaySorts(sorts) }
        viewCommands.afterApply(command)
    }

    override fun setPaginationEnabled(isEnabled: Boolean) {
        val command = SetPaginationEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setPaginationEnabled(isEnabled) }
        viewCommands.afterApply(command)
    }

    override fun shareLink(link: String) {
        val command = ShareLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.shareLink(link) }
        viewCommands.afterApply(command)
    }

    override fun showFastCategories(categories: List<SearchCategory>) {
        val command = ShowFastCategoriesCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showFastCategories(categories) }
        viewCommands.afterApply(command)
    }

    /**
     * Inherited from RefreshablePage, because ReesCatalogView itself does not declare it. Its
     * command uses the one-execution strategy.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    /**
     * Also inherited from RefreshablePage. Only the latest banner state is kept for replay.
     */
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }

    /**
     * The "showProducts" tag is what AddToEndSingleStrategy matches to drop an earlier product
     * command when a new one is queued.
     */
    inner class ShowProductsCommand(
        val products: List<ProductSmall>
    ) : ViewCommand<ReesCatalogView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.showProducts(products)
        }
    }

    inner class ShowSortSelectedStateCommand(
        val isSelected: Boolean
    ) : ViewCommand<ReesCatalogView>("showSortSelectedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.showSortSelectedState(isSelected)
        }
    }

    inner class DisplaySortsCommand(
        val sorts: List<Sort>
    ) : ViewCommand<ReesCatalogView>("displaySorts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.displaySorts(sorts)
        }
    }

    inner class SetPaginationEnabledCommand(
        val isEnabled: Boolean
    ) : ViewCommand<ReesCatalogView>("setPaginationEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.setPaginationEnabled(isEnabled)
        }
    }

    /**
     * If no view is attached, the share stays queued and runs once on the next attach, then is
     * removed.
     */
    inner class ShareLinkCommand(
        val link: String
    ) : ViewCommand<ReesCatalogView>("shareLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.shareLink(link)
        }
    }

    inner class ShowFastCategoriesCommand(
        val categories: List<SearchCategory>
    ) : ViewCommand<ReesCatalogView>("showFastCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.showFastCategories(categories)
        }
    }

    /**
     * Takes no arguments, so the command carries no data and only repeats the call.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<ReesCatalogView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<ReesCatalogView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReesCatalogView) {
            view.setBannerState(state)
        }
    }
}
