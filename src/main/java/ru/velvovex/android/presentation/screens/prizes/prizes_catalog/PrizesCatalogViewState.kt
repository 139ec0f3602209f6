/*
 * Records each call to the catalog view as a command object and forwards it to every attached
 * view, so that a view attaching later can be brought up to date. Each override follows the same
 * sequence: build the command, hand it to viewCommands.beforeApply so its strategy can store or
 * drop it, return early if no view is attached, otherwise call the method on each view and then
 * call afterApply. The inner command classes carry the call arguments plus a tag and a strategy,
 * which together decide whether the command is replayed when a view attaches.
 */
package ru.velvovex.android.presentation.screens.prizes.prizes_catalog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `PrizesCatalogView$$State` : MvpViewState<PrizesCatalogView>(), PrizesCatalogView {

    override fun showPrizes(prizes: List<SmallPrize>) {
        val command = ShowPrizesCommand(prizes)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays in the queue as its strategy left it. Because
        // afterApply is skipped here, a one-time command such as
        // ReportUpdateConditionNotDefinedCommand is still delivered once a view attaches.
        if (hasNotView()) return
        views.forEach { it.showPrizes(prizes) }
        viewCommands.afterApply(command)
    }

    override fun setLastPage(isLastPage: Boolean) {
        val command = SetLastPageCommand(isLastPage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLastPage(isLastPage) }
        viewCommands.afterApply(command)
    }

    override fun openQrCodeScreen(qrCode: PrizeQrCode) {
        val command = OpenQrCodeScreenCommand(qrCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openQrCodeScreen(qrCode) }
        viewCommands.afterApply(command)
    }

    override fun openPromotionRulesScreen(rules: String) {
        val command = OpenPromotionRulesScreenCommand(rules)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPromotionRulesScreen(rules) }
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
     * Under AddToEndSingleStrategy, each new showPrizes call replaces the earlier stored one. A
     * reattaching view therefore gets only the latest list, not every list that was shown before.
     */
    inner class ShowPrizesCommand(
        val prizes: List<SmallPrize>
    ) : ViewCommand<PrizesCatalogView>("showPrizes", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PrizesCatalogView) = view.showPrizes(prizes)
    }

    inner class SetLastPageCommand(
        val isLastPage: Boolean
    ) : ViewCommand<PrizesCatalogView>("setLastPage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PrizesCatalogView) = view.setLastPage(isLastPage)
    }

    /**
     * SkipStrategy keeps no copy, so a navigation request made while no view is attached is lost
     * rather than replayed.
     */
    inner class OpenQrCodeScreenCommand(
        val qrCode: PrizeQrCode
    ) : ViewCommand<PrizesCatalogView>("openQrCodeScreen", SkipStrategy::class.java) {

        override fun apply(view: PrizesCatalogView) = view.openQrCodeScreen(qrCode)
    }

    inner class OpenPromotionRulesScreenCommand(
        val rules: String
    ) : ViewCommand<PrizesCatalogView>("openPromotionRulesScreen", SkipStrategy::class.java) {

        override fun apply(view: PrizesCatalogView) = view.openPromotionRulesScreen(rules)
    }

    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<PrizesCatalogView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrizesCatalogView) = view.reportUpdateConditionNotDefined()
    }

    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<PrizesCatalogView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizesCatalogView) = view.setBannerState(state)
    }
}
