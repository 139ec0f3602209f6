/*
 * Records each call made on the view as a Moxy command and forwards it to every attached view, so
 * a view that attaches later receives the kept commands. Each method builds a command and lets
 * viewCommands store it by that command's strategy. It returns early when no view is attached;
 * otherwise it applies the call and lets afterApply finish the strategy's bookkeeping.
 */
package ru.velvovex.android.presentation.screens.page_simple

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `PageDetailView$$State` : MvpViewState<PageDetailView>(), PageDetailView {
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued for replay on attach and afterApply is
        // skipped.
        if (hasNotView()) return
        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setBannerState(state)
        }
        viewCommands.afterApply(command)
    }

    override fun showPageInfo(page: Page) {
        val command = ShowPageInfoCommand(page)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPageInfo(page)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy replaces any earlier showPageInfo command, so a reattached view sees
     * only the latest page.
     */
    inner class ShowPageInfoCommand(val page: Page) :
        ViewCommand<PageDetailView>("showPageInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PageDetailView) = view.showPageInfo(page)
    }

    /**
     * OneExecutionStateStrategy removes this command once it has been applied to a view, so it is
     * not replayed after reattach.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<PageDetailView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PageDetailView) = view.reportUpdateConditionNotDefined()
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<PageDetailView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PageDetailView) = view.setBannerState(state)
    }
}
