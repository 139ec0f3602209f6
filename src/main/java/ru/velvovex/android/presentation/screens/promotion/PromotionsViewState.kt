/*
 * Turns each PromotionsView call into a command object, records it in viewCommands, then forwards
 * the call to every attached view. beforeApply runs first, so the command is recorded under its
 * strategy even when no view is attached, and Moxy can replay it later. afterApply runs only after
 * views got the call, which lets one-shot commands be dropped. AddToEndSingle commands replace an
 * earlier command with the same tag, so only the newest list or banner state is kept.
 */
package ru.velvovex.android.presentation.screens.promotion

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `PromotionsView$$State` : MvpViewState<PromotionsView>(), PromotionsView {

    override fun showPromotions(promotions: List<Page>) {
        val command = ShowPromotionsCommand(promotions)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // attaches.
        if (hasNotView()) return
        views.forEach { it.showPromotions(promotions) }
        viewCommands.afterApply(command)
    }

    override fun showPromotion(page: Page) {
        val command = ShowPromotionCommand(page)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPromotion(page) }
        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }

    /**
     * The string tag names the command for its strategy, so a later command with the same tag can
     * replace it.
     */
    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<PromotionsView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromotionsView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    inner class SetBannerStateCommand(val state: BannerState) : ViewCommand<PromotionsView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionsView) {
            view.setBannerState(state)
        }
    }

    /**
     * Holds the list exactly as passed in; the presenter passes a copy, so a replay shows that
     * snapshot.
     */
    inner class ShowPromotionsCommand(val promotions: List<Page>) : ViewCommand<PromotionsView>("showPromotions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionsView) {
            view.showPromotions(promotions)
        }
    }

    inner class ShowPromotionCommand(val page: Page) : ViewCommand<PromotionsView>("showPromotion", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromotionsView) {
            view.showPromotion(page)
        }
    }
}
