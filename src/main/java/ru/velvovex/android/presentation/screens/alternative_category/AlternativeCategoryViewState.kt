/*
 * Buffers commands for AlternativeCategoryView so the presenter can call the view whether or not
 * one is attached. Each method wraps its call in a command and lets the strategy record it. It
 * then forwards the call to every attached view and lets the strategy update its queue.
 */
package ru.velvovex.android.presentation.screens.alternative_category

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `AlternativeCategoryView$$State` : MvpViewState<AlternativeCategoryView>(), AlternativeCategoryView {
    override fun displayCategoryNotFound() {
        val command = DisplayCategoryNotFoundCommand()
        viewCommands.beforeApply(command)
        // With no view the method returns right after beforeApply, so the command stays queued for
        // replay to the next attached view and afterApply is skipped.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displayCategoryNotFound()
        }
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
     * AddToEndSingleStrategy keeps only the latest command of this name, so repeated calls replay
     * once.
     */
    inner class DisplayCategoryNotFoundCommand :
        ViewCommand<AlternativeCategoryView>("displayCategoryNotFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlternativeCategoryView) = view.displayCategoryNotFound()
    }

    /**
     * OneExecutionStateStrategy drops this command after it is applied once, so it is not replayed
     * when a view reattaches.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<AlternativeCategoryView>(
            "reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AlternativeCategoryView) = view.reportUpdateConditionNotDefined()
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<AlternativeCategoryView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlternativeCategoryView) = view.setBannerState(state)
    }
}
