/*
 * Wraps each view call in a ViewCommand so Moxy can keep it and replay it to views that attach
 * later. Every override runs the same steps in order: build the command, register it with
 * viewCommands.beforeApply, stop if no view is attached, forward the call to every attached view,
 * then call afterApply. The strategy class given to each command decides what stays queued.
 * AddToEnd commands build up and are replayed on attach, while OneExecution commands are dropped
 * once a view has received them.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PickUpDeliveryView$$State` : MvpViewState<PickUpDeliveryView>(), PickUpDeliveryView {

    override fun setDeliveryType(type: PickUpDeliveryPresenter.DeliveryDaysType) {
        val command = SetDeliveryTypeCommand(type)
        // beforeApply must come before the early return so the command is queued even with no
        // attached view and can still reach the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDeliveryType(type)
        }

        // afterApply lets the strategy prune the queue; it is skipped when no view was present, so
        // a OneExecution command stays queued until a view actually receives it.
        viewCommands.afterApply(command)
    }

    override fun updateStores() {
        val command = UpdateStoresCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateStores()
        }

        viewCommands.afterApply(command)
    }

    override fun updateTextFindStores(text: String) {
        val command = UpdateTextFindStoresCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateTextFindStores(text)
        }

        viewCommands.afterApply(command)
    }

    override fun updateTextSelectedStores(text: String) {
        val command = UpdateTextSelectedStoresCommand(text)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateTextSelectedStores(text)
        }

        viewCommands.afterApply(command)
    }

    override fun showStores(stores: List<PickUpDeliveryPresenter.KariStoreSelect>) {
        val command = ShowStoresCommand(stores)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStores(stores)
        }


        viewCommands.afterApply(command)
    }

    /**
     * apply is what Moxy calls when it replays the queued command to a newly attached view,
     * passing the list captured at the time of the original call.
     */
    inner class ShowStoresCommand(val stores: List<PickUpDeliveryPresenter.KariStoreSelect>) :
        ViewCommand<PickUpDeliveryView>("showStores", AddToEndStrategy::class.java) {
        override fun apply(view: PickUpDeliveryView) {
            view.showStores(stores)
        }
    }

    inner class UpdateTextSelectedStoresCommand(val text: String) :
        ViewCommand<PickUpDeliveryView>("updateTextSelectedStores", AddToEndStrategy::class.java) {
        override fun apply(view: PickUpDeliveryView) {
            view.updateTextSelectedStores(text)
        }
    }

    inner class UpdateTextFindStoresCommand(val text: String) :
        ViewCommand<PickUpDeliveryView>("updateTextFindStores", AddToEndStrategy::class.java) {
        override fun apply(view: PickUpDeliveryView) {
            view.updateTextFindStores(text)
        }
    }

    /**
     * Carries no payload, and OneExecutionStateStrategy drops it after its first delivery, so a
     * recreated view is not told to refresh again.
     */
    inner class UpdateStoresCommand :
        ViewCommand<PickUpDeliveryView>("updateStores", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PickUpDeliveryView) {
            view.updateStores()
        }
    }

    inner class SetDeliveryTypeCommand(val select: PickUpDeliveryPresenter.DeliveryDaysType) :
        ViewCommand<PickUpDeliveryView>("setDeliveryType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PickUpDeliveryView) {
            view.setDeliveryType(select)
        }
    }
}
