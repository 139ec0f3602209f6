/*
 * Implements EditAddressBottomSheetView as a Moxy view state: each call becomes a command object,
 * goes to the command queue and then to every attached view. All three commands use the
 * one-execution strategy. A call made with no view attached waits in the queue for the next view
 * and is then dropped.
 */
package ru.velvovex.android.presentation.screens.profile.addresses.edit_address

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * View state of EditAddressBottomSheetView: every command is one-execution, so it reaches the
 * attached view once (or the next view to attach) and is then dropped.
 */
class `EditAddressBottomSheetView$$State` : MvpViewState<EditAddressBottomSheetView>(), EditAddressBottomSheetView {

    override fun showLoading() = apply(ShowLoadingCommand()) { it.showLoading() }

    override fun hideLoading() = apply(HideLoadingCommand()) { it.hideLoading() }

    override fun addressesWasUpdated() = apply(AddressesWasUpdatedCommand()) { it.addressesWasUpdated() }

    /**
     * beforeApply lets the strategy queue the command. With no view it stays queued; otherwise it
     * runs on each attached view, and afterApply lets the strategy remove it.
     */
    private fun apply(command: ViewCommand<EditAddressBottomSheetView>, call: (EditAddressBottomSheetView) -> Unit) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * The name string passed to ViewCommand is the command's tag for the strategy.
     */
    inner class ShowLoadingCommand : ViewCommand<EditAddressBottomSheetView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditAddressBottomSheetView) = view.showLoading()
    }

    inner class HideLoadingCommand : ViewCommand<EditAddressBottomSheetView>("hideLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditAddressBottomSheetView) = view.hideLoading()
    }

    inner class AddressesWasUpdatedCommand : ViewCommand<EditAddressBottomSheetView>("addressesWasUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditAddressBottomSheetView) = view.addressesWasUpdated()
    }
}
