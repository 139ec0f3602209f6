/*
 * Moxy view state between the presenter and the attached views. Each method wraps the call in a
 * command, registers it with viewCommands.beforeApply and forwards it to every attached view. It
 * then calls afterApply. All three commands use the one-execution strategy.
 */
package ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

class `SelectUserAddressBottomSheetView$$State` : MvpViewState<SelectUserAddressBottomSheetView>(), SelectUserAddressBottomSheetView {

    override fun applyAddress(profileAddress: ProfileAddress) {
        val command = ApplyAddressCommand(profileAddress)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued after beforeApply and is not marked
        // applied, so it can be replayed when a view attaches.
        if (hasNotView()) return

        views.forEach { it.applyAddress(profileAddress) }

        // Under the one-execution strategy this removes the delivered command, so a view that
        // reattaches does not receive it again.
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }


    /**
     * The string argument is the command's tag. apply replays the call with the captured address
     * on a view that attaches later.
     */
    inner class ApplyAddressCommand(val profileAddress: ProfileAddress) : ViewCommand<SelectUserAddressBottomSheetView>(
        "applyAddress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectUserAddressBottomSheetView) {
            view.applyAddress(profileAddress)
        }
    }

    inner class HideProgressCommand : ViewCommand<SelectUserAddressBottomSheetView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectUserAddressBottomSheetView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SelectUserAddressBottomSheetView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectUserAddressBottomSheetView) {
            view.showProgress()
        }
    }

}
