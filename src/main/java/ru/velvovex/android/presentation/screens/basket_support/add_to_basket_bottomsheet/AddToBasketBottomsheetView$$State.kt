/*
 * Moxy view state for the bottom sheet. Each view method wraps its call in a command, passes it to
 * viewCommands before and after applying it, and forwards the call to every attached view. All
 * three commands use OneExecutionStateStrategy. A command issued while no view is attached waits
 * in the queue, runs once when a view attaches, and is then dropped.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod

class `AddToBasketBottomsheetView$$State` : MvpViewState<AddToBasketBottomsheetView>(), AddToBasketBottomsheetView {
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued by beforeApply, and afterApply is
        // skipped until a view receives it.
        if (hasNotView()) {
            return
        }

        val views = views

        for ( view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showDeliveryInformation(list: ArrayList<GoodsDeliveryMethod>) {
        val command = ShowDeliveryInformationCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views

        for ( view in views) {
            view.showDeliveryInformation(list)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views

        for ( view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<AddToBasketBottomsheetView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddToBasketBottomsheetView) {
            view.hideProgress()
        }
    }

    /**
     * Holds the list reference itself, so a queued command delivers that same list object when it
     * is replayed.
     */
    inner class ShowDeliveryInformationCommand(val deliveryMethods: ArrayList<GoodsDeliveryMethod>) : ViewCommand<AddToBasketBottomsheetView>("showDeliveryInformation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddToBasketBottomsheetView) {
            view.showDeliveryInformation(deliveryMethods)
        }
    }

    inner class ShowProgressCommand : ViewCommand<AddToBasketBottomsheetView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddToBasketBottomsheetView) {
            view.showProgress()
        }
    }
}
