/*
 * Records every call made on the filters view as a command object and replays it to attached
 * views, so a view that attaches later is brought back to the current screen state. Each override
 * builds a command and hands it to viewCommands.beforeApply, which queues it according to its
 * strategy. It then calls the same method on every attached view and finally calls afterApply. The
 * inner command classes hold the call's arguments and repeat the view call in apply. The loading
 * pair shares one tag, and the other commands each use their own method name as the tag.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter

class `NewFiltersView$$State` : MvpViewState<NewFiltersView>(), NewFiltersView {

    override fun showFilters(filters: List<FilterMenuItem>?, totalCountGoods: Int?) {
        val command = ShowFiltersCommand(filters, totalCountGoods)
        viewCommands.beforeApply(command)
        // With no view attached this returns before afterApply, so a one-execution command stays
        // queued and is delivered once a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showFilters(filters, totalCountGoods)
        }
        // afterApply lets the strategy drop one-execution commands now that every attached view
        // has run them, while showFilters stays queued for later replay.
        viewCommands.afterApply(command)
    }

    override fun reportEmptyResult() {
        val command = ReportEmptyResultCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reportEmptyResult()
        }
        viewCommands.afterApply(command)
    }

    override fun setPickUpDeliveryDaysType(deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType?) {
        val command = SetPickUpDeliveryDaysTypeCommand(deliveryDaysType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPickUpDeliveryDaysType(deliveryDaysType)
        }
        viewCommands.afterApply(command)
    }

    override fun filtersApplied() {
        val command = FiltersAppliedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.filtersApplied()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier showFilters command from the queue, so only the
     * latest list and total count are replayed.
     */
    inner class ShowFiltersCommand(val filters: List<FilterMenuItem>?, val totalCountGoods: Int?) :
        ViewCommand<NewFiltersView>("showFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewFiltersView) {
            view.showFilters(filters, totalCountGoods)
        }
    }

    /**
     * Stays queued only until it has been delivered once, so a view that attaches afterwards does
     * not report the empty result a second time.
     */
    inner class ReportEmptyResultCommand :
        ViewCommand<NewFiltersView>("reportEmptyResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFiltersView) {
            view.reportEmptyResult()
        }
    }

    inner class SetPickUpDeliveryDaysTypeCommand(val deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType?) :
        ViewCommand<NewFiltersView>("setPickUpDeliveryDaysType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFiltersView) {
            view.setPickUpDeliveryDaysType(deliveryDaysType)
        }
    }

    inner class FiltersAppliedCommand :
        ViewCommand<NewFiltersView>("filtersApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewFiltersView) {
            view.filtersApplied()
        }
    }

    /**
     * Show and hide share the tag "loading" under AddToEndSingleTagStrategy, so each removes the
     * other from the queue. For example, showLoading followed by hideLoading leaves only the hide
     * command to replay.
     */
    inner class ShowLoadingCommand :
        ViewCommand<NewFiltersView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewFiltersView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<NewFiltersView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewFiltersView) {
            view.hideLoading()
        }
    }

}
