/*
 * Declares the coupon screen contract and the Moxy view state that implements it. Each state
 * method wraps its arguments in a ViewCommand and registers it with viewCommands under that
 * command's strategy. It then forwards the call to every attached view and marks the command
 * applied. With no view attached, the command stays registered but unapplied, so Moxy can replay
 * it when a view attaches.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_coupon

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 *  Экран QR-кода акции
 */
interface PromotionCouponView : RefreshablePage {

    /**
     *  Добавить QR-код
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showQRCode(qrCode: String)

    /**
     *  Показать ошибку
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showErrorMessage()

    /**
     *  Показать ошибку если неавторизован
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showUnauthorizedMessage()

}

/**
 *  Вью стейт для презентера [PromotionCouponPresenter]
 */
class `PromotionCouponView$$State` : MvpViewState<PromotionCouponView>(), PromotionCouponView {

    /**
     * beforeApply runs before the view check so the command is kept even while detached.
     * afterApply runs only once the call has reached the views.
     */
    override fun showQRCode(qrCode: String) {
        val showQRCodeCommand = ShowQRCodeCommand(qrCode)
        viewCommands.beforeApply(showQRCodeCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showQRCode(qrCode)
        }
        viewCommands.afterApply(showQRCodeCommand)
    }

    /**
     * Follows the same record-then-forward order as showQRCode.
     */
    override fun showErrorMessage() {
        val showErrorMessageCommand = ShowErrorMessageCommand()
        viewCommands.beforeApply(showErrorMessageCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showErrorMessage()
        }
        viewCommands.afterApply(showErrorMessageCommand)
    }

    /**
     * Follows the same record-then-forward order. The presenter calls this when the login flag is
     * false.
     */
    override fun showUnauthorizedMessage() {
        val showUnauthorizedMessageCommand = ShowUnauthorizedMessageCommand()
        viewCommands.beforeApply(showUnauthorizedMessageCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showUnauthorizedMessage()
        }
        viewCommands.afterApply(showUnauthorizedMessageCommand)
    }

    /**
     * Comes from RefreshablePage and is delivered through the same command pattern.
     */
    override fun reportUpdateConditionNotDefined() {
        val reportUpdateConditionNotDefinedCommand = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(reportUpdateConditionNotDefinedCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(reportUpdateConditionNotDefinedCommand)
    }

    /**
     * The banner state is captured in the command so it can be replayed later with the same value.
     */
    override fun setBannerState(state: BannerState) {
        val setBannerStateCommand = SetBannerStateCommand(state)
        viewCommands.beforeApply(setBannerStateCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setBannerState(state)
        }
        viewCommands.afterApply(setBannerStateCommand)
    }

    /**
     * Under SingleStateStrategy, Moxy clears all earlier commands before adding this one. As a
     * result, a reattached view sees only the latest of QR code, error or unauthorized.
     */
    inner class ShowQRCodeCommand(val qrCode: String) : ViewCommand<PromotionCouponView>(
        "showQRCode",
        SingleStateStrategy::class.java
    ) {
        override fun apply(view: PromotionCouponView) {
            view.showQRCode(qrCode)
        }

    }

    /**
     * Also uses SingleStateStrategy, so an error erases a previously recorded QR code from the
     * replay history.
     */
    inner class ShowErrorMessageCommand : ViewCommand<PromotionCouponView>(
        "showErrorMessage",
        SingleStateStrategy::class.java
    ) {
        override fun apply(view: PromotionCouponView) {
            view.showErrorMessage()
        }

    }

    /**
     * Also uses SingleStateStrategy, so it replaces any earlier QR or error command in history.
     */
    inner class ShowUnauthorizedMessageCommand : ViewCommand<PromotionCouponView>(
        "showUnauthorizedMessage",
        SingleStateStrategy::class.java
    ) {
        override fun apply(view: PromotionCouponView) {
            view.showUnauthorizedMessage()
        }

    }

    /**
     * Under OneExecutionStateStrategy, Moxy drops the command after applying it once, so it is not
     * replayed on reattach.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<PromotionCouponView>(
            "reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PromotionCouponView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Under AddToEndSingleStrategy, an earlier setBannerState command is removed and the newest
     * one goes to the end. A later single-state command still clears it.
     */
    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<PromotionCouponView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromotionCouponView) {
            view.setBannerState(state)
        }
    }
}
