/*
 * Holds the Moxy view state for the lottery screen. Each LotteryView call is wrapped in a
 * ViewCommand, handed to the command queue, then forwarded straight to every attached view. The
 * inner command classes keep the call's arguments and repeat the call through apply, which Moxy
 * uses to bring a view that attaches later up to date. The strategy and tag given to each command
 * decide what the queue keeps: tagged commands evict earlier ones with the same tag, single ones
 * evict earlier commands of their class, skipped ones are never stored, and one-execution ones are
 * dropped after delivery.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.prizes.MainPrizeInfo
import ru.velvovex.android.domain.model.prizes.PromotionCoupon
import ru.velvovex.android.domain.network.prizes.MainWinnerInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 * Implements LotteryView so the presenter can call it like a view; the views set holds whatever
 * views are attached right now, possibly none.
 */
class `LotteryView$$State` : MvpViewState<LotteryView>(), LotteryView {

    /**
     * Carries the "description" tag, which it shares with DisplayWinnerDescriptionCommand, so
     * queuing either one removes the other.
     */
    inner class DisplayPromotionDescriptionCommand(
        val info: MainPrizeInfo
    ) : ViewCommand<LotteryView>("description", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.displayPromotionDescription(info)
        }
    }

    /**
     * Every method below follows the same order. beforeApply runs first, so the queue is updated
     * even when no view is attached. The method then returns early if there is no view, leaving
     * the stored command to be replayed on attach. Otherwise it calls each view directly and lets
     * afterApply finish the strategy's bookkeeping. Swapping the first two steps would lose state
     * that is set while the screen is detached.
     */
    override fun displayPromotionDescription(info: MainPrizeInfo) {
        val command = DisplayPromotionDescriptionCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.displayPromotionDescription(info)
        }

        viewCommands.afterApply(command)
    }

    inner class DisplayWinnerDescriptionCommand(
        val info: MainWinnerInfo,
        val isUserWinner: Boolean,
        val isLoggedIn: Boolean,
        val giftReceiptOptions: String?
    ) : ViewCommand<LotteryView>("description", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.displayWinnerDescription(info, isUserWinner, isLoggedIn, giftReceiptOptions)
        }
    }

    /**
     * Example: if the presenter calls displayPromotionDescription and later this method while the
     * screen is detached, only this command remains under "description", and it is the one applied
     * when the view returns.
     */
    override fun displayWinnerDescription(
        info: MainWinnerInfo,
        isUserWinner: Boolean,
        isLoggedIn: Boolean,
        giftReceiptOptions: String?
    ) {
        val command = DisplayWinnerDescriptionCommand(info, isUserWinner, isLoggedIn, giftReceiptOptions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.displayWinnerDescription(info, isUserWinner, isLoggedIn, giftReceiptOptions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, so a newer preview URL replaces the queued one instead of both
     * being applied on reattach.
     */
    inner class LoadImagePreviewCommand(
        val url: String
    ) : ViewCommand<LotteryView>("loadImagePreview", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.loadImagePreview(url)
        }
    }

    override fun loadImagePreview(url: String) {
        val command = LoadImagePreviewCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadImagePreview(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the last formula together with its visibility flag, so a call with isVisible
     * false also replaces an earlier visible one.
     */
    inner class DisplayWinnerCalculationFormulaCommand(
        val formula: String,
        val isVisible: Boolean
    ) : ViewCommand<LotteryView>("displayWinnerCalculationFormula", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.displayWinnerCalculationFormula(formula, isVisible)
        }
    }

    override fun displayWinnerCalculationFormula(formula: String, isVisible: Boolean) {
        val command = DisplayWinnerCalculationFormulaCommand(formula, isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.displayWinnerCalculationFormula(formula, isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments but still shares the "bottom_block" tag, so hiding clears any queued
     * action block, draft details or coupons.
     */
    inner class HideBottomBlockCommand : ViewCommand<LotteryView>(
        "bottom_block", AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(view: LotteryView) {
            view.hideBottomBlock()
        }
    }

    override fun hideBottomBlock() {
        val command = HideBottomBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideBottomBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowActionBlockCommand(
        val isLoggedIn: Boolean,
        val isAgreedToParticipate: Boolean
    ) : ViewCommand<LotteryView>("bottom_block", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showActionBlock(isLoggedIn, isAgreedToParticipate)
        }
    }

    override fun showActionBlock(isLoggedIn: Boolean, isAgreedToParticipate: Boolean) {
        val command = ShowActionBlockCommand(isLoggedIn, isAgreedToParticipate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showActionBlock(isLoggedIn, isAgreedToParticipate)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDraftDetailsCommand(
        val calculationData: MainPrizeInfo.CalculationData,
        val winnerInfo: MainWinnerInfo
    ) : ViewCommand<LotteryView>("bottom_block", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showDraftDetails(calculationData, winnerInfo)
        }
    }

    override fun showDraftDetails(calculationData: MainPrizeInfo.CalculationData, winnerInfo: MainWinnerInfo) {
        val command = ShowDraftDetailsCommand(calculationData, winnerInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDraftDetails(calculationData, winnerInfo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked case: showActionBlock(false, false) followed by showLotteryCoupons(list) while
     * detached leaves only the coupons command under "bottom_block", so on attach the view
     * receives only showLotteryCoupons.
     */
    inner class ShowLotteryCouponsCommand(
        val coupons: List<PromotionCoupon>
    ) : ViewCommand<LotteryView>("bottom_block", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showLotteryCoupons(coupons)
        }
    }

    override fun showLotteryCoupons(coupons: List<PromotionCoupon>) {
        val command = ShowLotteryCouponsCommand(coupons)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLotteryCoupons(coupons)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply and afterApply store nothing, so a bottom sheet requested
     * with no view attached is lost and is never shown again after the view is recreated.
     */
    inner class ShowFormulaDetailsBottomSheetCommand(
        val formula: String,
        val description: String
    ) : ViewCommand<LotteryView>("showFormulaDetailsBottomSheet", SkipStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showFormulaDetailsBottomSheet(formula, description)
        }
    }

    override fun showFormulaDetailsBottomSheet(formula: String, description: String) {
        val command = ShowFormulaDetailsBottomSheetCommand(formula, description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFormulaDetailsBottomSheet(formula, description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same skip behaviour as the bottom sheet: navigation happens only if a view is
     * attached at the moment of the call.
     */
    inner class OpenRegisterScreenCommand : ViewCommand<LotteryView>(
        "openRegisterScreen", SkipStrategy::class.java
    ) {

        override fun apply(view: LotteryView) {
            view.openRegisterScreen()
        }
    }

    override fun openRegisterScreen() {
        val command = OpenRegisterScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openRegisterScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenLoginScreenCommand : ViewCommand<LotteryView>(
        "openLoginScreen", SkipStrategy::class.java
    ) {

        override fun apply(view: LotteryView) {
            view.openLoginScreen()
        }
    }

    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Comes from RefreshablePage rather than LotteryView. With OneExecutionStateStrategy, the
     * command stays queued while no view is attached and is removed once it has been delivered,
     * either by afterApply here or after replay. It therefore does not repeat on every later
     * attach.
     */
    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<LotteryView>(
        "reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: LotteryView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * When views are attached, the command is added and then removed within this call, so nothing
     * lingers in the queue.
     */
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

    /**
     * Also comes from RefreshablePage; AddToEndSingleStrategy keeps only the newest banner state
     * for replay.
     */
    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<LotteryView>(
        "setBannerState", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: LotteryView) {
            view.setBannerState(state)
        }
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
}
