/*
 * Holds PromotionInfoView commands between a presenter and its attached views, and replays them.
 * Each interface method wraps its arguments in a ViewCommand and lets viewCommands apply the
 * command's strategy to the stored queue. If at least one view is attached, it then calls the same
 * method on every view and lets the strategy finish its bookkeeping. Views that attach later
 * receive whatever the queue still holds. The queue follows the strategy class and tag passed in
 * each command class, not the annotation on the interface.
 */
package ru.velvovex.android.presentation.screens.prizes.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.RevenueInfo
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `PromotionInfoView$$State` : MvpViewState<PromotionInfoView>(), PromotionInfoView {

    /**
     * Every method below follows the same four steps. openLoginScreen uses SkipStrategy, so its
     * command is never queued, and a call made while no view is attached is simply lost.
     */
    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        // Must run before the hasNotView check, because this is where replaying strategies store
        // the command; that is how a call made while no view is attached still reaches a view that
        // attaches later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openLoginScreen() }

        // Runs only after the views received the call; strategies such as
        // OneExecutionStateStrategy remove the command here so it is not replayed again.
        viewCommands.afterApply(command)
    }

    override fun openRegisterScreen() {
        val command = OpenRegisterScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openRegisterScreen() }

        viewCommands.afterApply(command)
    }

    override fun openQrCodeScreen(qrCode: PrizeQrCode) {
        val command = OpenQrCodeScreenCommand(qrCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openQrCodeScreen(qrCode) }

        viewCommands.afterApply(command)
    }

    override fun openPromotionRulesScreen(rules: String) {
        val command = OpenPromotionRulesScreenCommand(rules)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openPromotionRulesScreen(rules) }

        viewCommands.afterApply(command)
    }

    override fun displayDescriptionAndRules(descriptionAndRules: Promotion.DescriptionAndRules) {
        val command = DisplayDescriptionAndRulesCommand(descriptionAndRules)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.displayDescriptionAndRules(descriptionAndRules) }

        viewCommands.afterApply(command)
    }

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showTitle(title) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the user_balance tag, so it removes any stored ShowPointsDataCommand. After
     * showPointsData and then showUserUnauthorized, a newly attached view sees only the
     * unauthorized state.
     */
    override fun showUserUnauthorized() {
        val command = ShowUserUnauthorizedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showUserUnauthorized() }

        viewCommands.afterApply(command)
    }

    /**
     * The reverse case: this replaces a stored ShowUserUnauthorizedCommand and any earlier points
     * data, so a reattached view gets only the latest balance, hold and revenue values.
     */
    override fun showPointsData(balance: Int, pointsOnHold: Int, revenueInfo: RevenueInfo) {
        val command = ShowPointsDataCommand(balance, pointsOnHold, revenueInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPointsData(balance, pointsOnHold, revenueInfo) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps a single ShowPrizesDataCommand, the newest, at the end of the
     * queue; that command holds a reference to the list until it is replaced.
     */
    override fun showPrizesData(prizes: List<SmallPrize>) {
        val command = ShowPrizesDataCommand(prizes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPrizesData(prizes) }

        viewCommands.afterApply(command)
    }

    override fun openPromotionResultsScreen(promotionId: String) {
        val command = OpenPromotionResultsScreenCommand(promotionId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openPromotionResultsScreen(promotionId) }

        viewCommands.afterApply(command)
    }

    override fun openChargeHistoryScreen(revenueInfo: RevenueInfo) {
        val command = OpenChargeHistoryScreenCommand(revenueInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openChargeHistoryScreen(revenueInfo) }

        viewCommands.afterApply(command)
    }

    /**
     * Comes from RefreshablePage, not from PromotionInfoView itself. Its command uses
     * OneExecutionStateStrategy, so if no view is attached it waits in the queue, is delivered to
     * the first view that attaches, and is then dropped.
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
     * The command classes are inner classes, so each belongs to this state instance; the first
     * constructor argument is the command tag and the second is its strategy class.
     */
    inner class OpenLoginScreenCommand : ViewCommand<PromotionInfoView>("openLoginScreen", SkipStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.openLoginScreen()
    }

    inner class OpenRegisterScreenCommand : ViewCommand<PromotionInfoView>("openRegisterScreen", SkipStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.openRegisterScreen()
    }

    /**
     * The tag here is user_balance rather than the method name, which lets
     * AddToEndSingleTagStrategy treat this command and ShowPointsDataCommand as one slot.
     */
    inner class ShowUserUnauthorizedCommand : ViewCommand<PromotionInfoView>("user_balance", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.showUserUnauthorized()
    }

    inner class OpenQrCodeScreenCommand(val qrCode: PrizeQrCode) : ViewCommand<PromotionInfoView>("openQrCodeScreen", SkipStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.openQrCodeScreen(qrCode)
    }

    inner class OpenPromotionRulesScreenCommand(val rules: String) : ViewCommand<PromotionInfoView>("openPromotionRulesScreen", SkipStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.openPromotionRulesScreen(rules)
    }

    inner class ShowTitleCommand(val title: String) : ViewCommand<PromotionInfoView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.showTitle(title)
    }

    inner class DisplayDescriptionAndRulesCommand(val descriptionAndRules: Promotion.DescriptionAndRules) : ViewCommand<PromotionInfoView>("displayDescriptionAndRules", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.displayDescriptionAndRules(descriptionAndRules)
    }

    inner class ShowPointsDataCommand(val balance: Int, val pointsOnHold: Int, val revenueInfo: RevenueInfo) : ViewCommand<PromotionInfoView>("user_balance", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.showPointsData(balance, pointsOnHold, revenueInfo)
    }

    inner class ShowPrizesDataCommand(val prizes: List<SmallPrize>) : ViewCommand<PromotionInfoView>("showPrizesData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.showPrizesData(prizes)
    }

    inner class OpenPromotionResultsScreenCommand(val promotionId: String) : ViewCommand<PromotionInfoView>("openPromotionResultsScreen", SkipStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.openPromotionResultsScreen(promotionId)
    }

    inner class OpenChargeHistoryScreenCommand(val revenueInfo: RevenueInfo) : ViewCommand<PromotionInfoView>("openChargeHistoryScreen", SkipStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.openChargeHistoryScreen(revenueInfo)
    }

    /**
     * Unlike the Skip commands, this one stays in the queue while no view is attached; after one
     * delivery it is gone, so later views never see it.
     */
    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<PromotionInfoView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.reportUpdateConditionNotDefined()
    }

    /**
     * Uses AddToEndSingleStrategy, which matches commands by class, so repeated setBannerState
     * calls collapse into one queued entry holding the newest state.
     */
    inner class SetBannerStateCommand(
        val state: BannerState,
    ) : ViewCommand<PromotionInfoView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionInfoView) = view.setBannerState(state)
    }
}
