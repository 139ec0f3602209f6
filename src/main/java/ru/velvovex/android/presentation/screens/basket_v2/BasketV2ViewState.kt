/*
 * Records each BasketV2View call as a Moxy command and forwards it to all attached views. Every
 * method builds a command and passes it to viewCommands.beforeApply. It returns early when no view
 * is attached; otherwise it calls the same method on each view and then passes the command to
 * afterApply. All commands use OneExecutionStateStrategy, which queues a command in beforeApply
 * and drops it in afterApply. The exception is SetBannerStateCommand, which uses
 * AddToEndSingleStrategy.
 */
package ru.velvovex.android.presentation.screens.basket_v2

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 * Корзина.
 */
class `BasketV2View$$State`: MvpViewState<BasketV2View>(), BasketV2View {

    /**
     * With no view attached, the command stays queued and is applied when a view attaches. With
     * views present, each view receives it at once and afterApply removes it, so it is not shown
     * again on re-attach.
     */
    override fun showBasket(basket: Basket) {
        val command = ShowBasketCommand(basket)
        // This must run before the hasNotView check, or a call made while detached would be lost
        // instead of replayed.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showBasket(basket)
        }

        // The early return above skips this step, and that is what leaves the command in the
        // queue.
        viewCommands.afterApply(command)
    }


    /**
     * Holds the basket so the call can be replayed later; the string tag names the view method it
     * reproduces.
     */
    inner class ShowBasketCommand(basket: Basket) :
            ViewCommand<BasketV2View>("showBasket", OneExecutionStateStrategy::class.java) {
        val basket: Basket = basket

        override fun apply(view: BasketV2View) {
            view.showBasket(basket)
        }

    }

    /**
     * Follows the same queue-then-dispatch steps as showBasket and keeps the OrderInfo argument
     * under its parameter name Coupon.
     */
    override fun showCoupons(Coupon: OrderInfo) {
        val command = ShowCouponsCommand(Coupon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showCoupons(Coupon)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Replays showCoupons with the stored OrderInfo; it is applied at most once because the
     * strategy drops it after dispatch.
     */
    inner class ShowCouponsCommand(Coupon: OrderInfo) :
            ViewCommand<BasketV2View>("showCoupons", OneExecutionStateStrategy::class.java) {
        val Coupon: OrderInfo = Coupon

        override fun apply(view: BasketV2View) {
            view.showCoupons(Coupon)
        }

    }

    /**
     * If this is called twice while detached, both commands stay queued in order, because this
     * strategy does not replace earlier commands of the same type.
     */
    override fun deliveryTypeWasChanged(basket: Basket) {
        val command = DeliveryTypeWasChangedCommand(basket)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.deliveryTypeWasChanged(basket)
        }

        viewCommands.afterApply(command)
    }


    inner class DeliveryTypeWasChangedCommand(basket: Basket) :
            ViewCommand<BasketV2View>("deliveryTypeWasChanged", OneExecutionStateStrategy::class.java) {
        val basket: Basket = basket

        override fun apply(view: BasketV2View) {
            view.deliveryTypeWasChanged(basket)
        }

    }

    /**
     * Passes the basket on to every attached view, and is replayed once if it was issued while no
     * view was attached.
     */
    override fun showDeliveryTypes(basket: Basket) {
        val command = ShowDeliveryTypesCommand(basket)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showDeliveryTypes(basket)
        }

        viewCommands.afterApply(command)
    }


    inner class ShowDeliveryTypesCommand(basket: Basket) :
            ViewCommand<BasketV2View>("showDeliveryTypes", OneExecutionStateStrategy::class.java) {
        val basket: Basket = basket

        override fun apply(view: BasketV2View) {
            view.showDeliveryTypes(basket)
        }

    }

    /**
     * Forwards the delivery method type unchanged to every attached view.
     */
    override fun showSelectUserDeliveryAddress(deliveryMethod: DeliveryMethod.Type) {
        val command = ShowSelectUserDeliveryAddressCommand(deliveryMethod)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSelectUserDeliveryAddress(deliveryMethod)
        }

        viewCommands.afterApply(command)
    }


    inner class ShowSelectUserDeliveryAddressCommand(deliveryMethod: DeliveryMethod.Type) :
            ViewCommand<BasketV2View>("showSelectUserDeliveryAddress", OneExecutionStateStrategy::class.java) {
        val deliveryMethod: DeliveryMethod.Type = deliveryMethod

        override fun apply(view: BasketV2View) {
            view.showSelectUserDeliveryAddress(deliveryMethod)
        }

    }

    /**
     * Commands without arguments need no fields; an error raised while detached is shown once on
     * the next attach.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowErrorCommand() :
            ViewCommand<BasketV2View>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BasketV2View) {
            view.showError()
        }

    }

    /**
     * Uses the same one-shot pattern; nothing is kept apart from the pending command itself.
     */
    override fun storeSelected() {
        val command = StoreSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.storeSelected()
        }

        viewCommands.afterApply(command)
    }


    inner class StoreSelectedCommand() :
            ViewCommand<BasketV2View>("storeSelected", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BasketV2View) {
            view.storeSelected()
        }

    }

    override fun pickupOfficeSelected() {
        val command = PickupOfficeSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.pickupOfficeSelected()
        }

        viewCommands.afterApply(command)
    }


    inner class PickupOfficeSelectedCommand() :
            ViewCommand<BasketV2View>("pickupOfficeSelected", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BasketV2View) {
            view.pickupOfficeSelected()
        }

    }

    override fun couponSelected() {
        val command = CouponSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.couponSelected()
        }

        viewCommands.afterApply(command)
    }


    inner class CouponSelectedCommand() :
            ViewCommand<BasketV2View>("couponSelected", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BasketV2View) {
            view.couponSelected()
        }

    }

    override fun promocodeApplyed() {
        val command = PromocodeApplyedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.promocodeApplyed()
        }

        viewCommands.afterApply(command)
    }


    inner class PromocodeApplyedCommand() :
            ViewCommand<BasketV2View>("promocodeApplyed", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BasketV2View) {
            view.promocodeApplyed()
        }

    }

    /**
     * Implements a member inherited through RefreshablePage rather than declared in BasketV2View,
     * with the same one-shot strategy.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }

        viewCommands.afterApply(command)
    }


    inner class ReportUpdateConditionNotDefinedCommand() :
            ViewCommand<BasketV2View>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BasketV2View) {
            view.reportUpdateConditionNotDefined()
        }

    }

    /**
     * Unlike the other methods, this command survives afterApply. AddToEndSingleStrategy removes
     * any earlier SetBannerStateCommand and appends the new one, so only the latest banner state
     * is kept and replayed to each view that attaches later. Example: setBannerState(a) followed
     * by setBannerState(b) leaves only b queued.
     */
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setBannerState(state)
        }

        viewCommands.afterApply(command)
    }


    /**
     * This strategy class is what keeps the banner state across attaches; with
     * OneExecutionStateStrategy the banner would not be restored on re-attach.
     */
    inner class SetBannerStateCommand(state: BannerState) :
            ViewCommand<BasketV2View>("setBannerState", AddToEndSingleStrategy::class.java) {
        val state: BannerState = state

        override fun apply(view: BasketV2View) {
            view.setBannerState(state)
        }

    }

}
