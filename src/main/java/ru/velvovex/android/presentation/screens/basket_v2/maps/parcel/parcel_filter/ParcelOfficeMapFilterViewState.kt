/*
 * Stands between the presenter and any attached ParcelOfficeMapFilterView, turning each call into
 * a command object. Every method hands the command to viewCommands, forwards the call to each
 * attached view, then reports it applied. With no view attached it returns after the first step,
 * so the stored command can be replayed once a view attaches. Each command class carries its
 * call's arguments and a strategy that decides how long it stays queued.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

internal class `ParcelOfficeMapFilterView$$State` : MvpViewState<ParcelOfficeMapFilterView>(),
    ParcelOfficeMapFilterView {

    override fun showFilters(filters: List<FilterMenuItem>) {
        val viewCommand: ViewCommand<ParcelOfficeMapFilterView> = ShowFiltersCommand(filters)
        viewCommands.beforeApply(viewCommand)
        // Skipping afterApply here leaves the command pending, so a filter list produced while the
        // screen is detached still reaches it later.
        if (hasNotView()) {
            return
        }

        for (item in views) {
            item.showFilters(filters)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun errOfLoadFilters() {
        val viewCommand: ViewCommand<ParcelOfficeMapFilterView> = ErrOfLoadFiltersCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }

        for (item in views) {
            item.errOfLoadFilters()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun reportUpdateConditionNotDefined() {
        val viewCommand: ViewCommand<ParcelOfficeMapFilterView> = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }

        for (item in views) {
            item.reportUpdateConditionNotDefined()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setBannerState(bannerState: BannerState) {
        val viewCommand: ViewCommand<ParcelOfficeMapFilterView> = SetBannerStateCommand(bannerState)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }

        for (item in views) {
            item.setBannerState(bannerState)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses the one-execution strategy: the command is delivered once and then dropped, so
     * reattaching the view does not redraw an old filter list.
     */
    inner class ShowFiltersCommand internal constructor(val filters: List<FilterMenuItem>) :
        ViewCommand<ParcelOfficeMapFilterView>(
            "showFilters",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParcelOfficeMapFilterView) {
            view.showFilters(filters)
        }
    }

    /**
     * Carries no arguments; being one-execution, an error shown once is not repeated when the view
     * reattaches.
     */
    inner class ErrOfLoadFiltersCommand internal constructor() :
        ViewCommand<ParcelOfficeMapFilterView>(
            "errOfLoadFilters",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParcelOfficeMapFilterView) {
            view.errOfLoadFilters()
        }
    }

    inner class ReportUpdateConditionNotDefinedCommand internal constructor() :
        ViewCommand<ParcelOfficeMapFilterView>(
            "reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParcelOfficeMapFilterView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Uses add-to-end-single instead: only the latest banner state is kept and replayed on each
     * attach, so a recreated view sees the current banner, not every past one.
     */
    inner class SetBannerStateCommand internal constructor(val state: BannerState) :
        ViewCommand<ParcelOfficeMapFilterView>(
            "setBannerState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParcelOfficeMapFilterView) {
            view.setBannerState(state)
        }
    }
}
