/*
 * Records every call made to the recently-viewed products screen as a Moxy command and forwards it
 * to each attached view, so a view that attaches later gets the state replayed. Each method builds
 * its command and hands it to viewCommands.beforeApply so the command's strategy can queue it. It
 * returns early when no view is attached; otherwise it calls the views and then afterApply. The
 * banner state and the product list keep only their latest command for replay, while the
 * update-condition report is delivered once.
 */
package ru.velvovex.android.presentation.screens.recenlty_products

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `RecentProductsHistoryView$$State` :
    MvpViewState<RecentProductsHistoryView>(),
    RecentProductsHistoryView {
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command stays queued, so it is
        // replayed on the next attach.
        if (hasNotView()) return
        for (view in views) {
            view.setBannerState(state)
        }
        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    override fun showRecentlySeeProducts(
        recommendationCode: String?,
        products: List<ProductSmall>,
        title: String
    ) {
        val command = ShowRecentlySeeProductsCommand(recommendationCode, products, title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRecentlySeeProducts(recommendationCode, products, title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the one-execution strategy: the command leaves the queue once applied, so the report is
     * not shown again when a view re-attaches.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<RecentProductsHistoryView>(
            "reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RecentProductsHistoryView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<RecentProductsHistoryView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RecentProductsHistoryView) {
            view.setBannerState(state)
        }
    }

    /**
     * The recommendation code, list and title are stored together, so a replay restores all three
     * from the same call.
     */
    inner class ShowRecentlySeeProductsCommand(
        val recommendationCode: String?, val products: List<ProductSmall>, val title: String
    ) :
        ViewCommand<RecentProductsHistoryView>(
            "showRecentlySeeProducts",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RecentProductsHistoryView) {
            view.showRecentlySeeProducts(recommendationCode, products, title)
        }
    }
}
