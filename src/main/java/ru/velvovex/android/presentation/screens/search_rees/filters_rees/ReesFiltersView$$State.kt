/*
 * Records each call the presenter makes on the filters screen as a command and forwards it to
 * every attached view. A view that attaches later, for example after recreation, is brought up to
 * date by replaying the stored commands. Each method follows the same order: build the command,
 * let viewCommands apply the command's strategy to the queue through beforeApply, stop if no view
 * is attached, otherwise call the same method on every view and then call afterApply. Each inner
 * command class holds the call's arguments, a tag and the strategy class that decides whether it
 * stays queued, and re-issues the call in apply.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.FiltersAdapter

/**
 * Содержит состояние экрана.
 */
class `ReesFiltersView$$State` : MvpViewState<ReesFiltersView>(), ReesFiltersView {

    /**
     * Under AddToEndSingleStrategy only the latest filter list stays in the queue, so a reattached
     * view receives the current blocks and count, not every earlier list.
     */
    override fun showFilters(filters: List<FiltersAdapter.FilterBlock>, productsCount: Int) {
        val command = ShowFiltersCommand(filters, productsCount)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached; the early return then leaves it waiting for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showFilters(filters, productsCount) }
        viewCommands.afterApply(command)
    }

    override fun showMultipleChoice(type: CatalogFilters.Type, filters: List<BehaviorFilterOption>) {
        val command = ShowMultipleChoiceCommand(type, filters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMultipleChoice(type, filters) }
        // For this OneExecutionStateStrategy command, afterApply removes it from the queue once
        // the views have handled it, so the picker opens once; if no view was attached, the early
        // return keeps it queued until one attaches.
        viewCommands.afterApply(command)
    }

    override fun showRadioFilter(filterType: CatalogFilters.Type, filters: List<BehaviorFilterOption>) {
        val command = ShowRadioFilterCommand(filterType, filters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showRadioFilter(filterType, filters) }
        viewCommands.afterApply(command)
    }

    /**
     * This is a one-shot notice: once it has been delivered, it is not repeated when a view
     * reattaches.
     */
    override fun reportEmptyResult() {
        val command = ReportEmptyResultCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.reportEmptyResult() }
        viewCommands.afterApply(command)
    }

    override fun resetMultipleChoiceFilters(filters: List<BehaviorFilterOption>) {
        val command = ResetMultipleChoiceFiltersCommand(filters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.resetMultipleChoiceFilters(filters) }
        viewCommands.afterApply(command)
    }

    override fun showPriceFilter(range: CatalogPriceRange) {
        val command = ShowPriceFilterCommand(range)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showPriceFilter(range) }
        viewCommands.afterApply(command)
    }

    override fun resetPriceFilter() {
        val command = ResetPriceFilterCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.resetPriceFilter() }
        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are declared by LoadingView rather than ReesFiltersView; see
     * ShowLoadingCommand for how their shared tag keeps only the last state.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.hideLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the filter blocks and product count so apply can replay the call with the same
     * arguments; its strategy matches the annotation on ReesFiltersView.showFilters.
     */
    inner class ShowFiltersCommand(
        val filters: List<FiltersAdapter.FilterBlock>,
        val productsCount: Int
    ) : ViewCommand<ReesFiltersView>(
        "showFilters",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.showFilters(filters, productsCount)
        }
    }

    inner class ShowMultipleChoiceCommand(
        val type: CatalogFilters.Type,
        val filters: List<BehaviorFilterOption>
    ) : ViewCommand<ReesFiltersView>(
        "showMultipleChoice",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.showMultipleChoice(type, filters)
        }
    }

    inner class ShowRadioFilterCommand(
        val filterType: CatalogFilters.Type,
        val filters: List<BehaviorFilterOption>
    ) : ViewCommand<ReesFiltersView>(
        "showRadioFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.showRadioFilter(filterType, filters)
        }
    }

    inner class ReportEmptyResultCommand : ViewCommand<ReesFiltersView>(
        "reportEmptyResult",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.reportEmptyResult()
        }
    }

    inner class ResetMultipleChoiceFiltersCommand(
        val filters: List<BehaviorFilterOption>
    ) : ViewCommand<ReesFiltersView>(
        "resetMultipleChoiceFilters",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.resetMultipleChoiceFilters(filters)
        }
    }

    /**
     * The field is named filter, while the view method's parameter is named range; both hold the
     * same CatalogPriceRange.
     */
    inner class ShowPriceFilterCommand(val filter: CatalogPriceRange) : ViewCommand<ReesFiltersView>(
        "showPriceFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.showPriceFilter(this.filter)
        }
    }

    inner class ResetPriceFilterCommand : ViewCommand<ReesFiltersView>(
        "resetPriceFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.resetPriceFilter()
        }
    }

    /**
     * Shares the tag "loading" with HideLoadingCommand. Under AddToEndSingleTagStrategy a new
     * command removes any queued command with that tag, so after showLoading then hideLoading only
     * the hide remains for replay.
     */
    inner class ShowLoadingCommand : ViewCommand<ReesFiltersView> (
        "loading",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<ReesFiltersView> (
        "loading",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ReesFiltersView) {
            view.hideLoading()
        }
    }

}
