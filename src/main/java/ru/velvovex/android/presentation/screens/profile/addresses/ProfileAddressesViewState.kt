/*
 * Queues each call to the addresses view as a command and forwards it to every attached view, so
 * views that attach later can be brought up to date. Each method builds its command and lets the
 * queue place it before running. It returns early when no view is attached. Otherwise it calls all
 * views, then lets the queue settle the command. The list and banner commands keep only their
 * latest copy; the dialog and report commands run once.
 */
package ru.velvovex.android.presentation.screens.profile.addresses

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 *  View-State для ProfileAddressesPresenter
 */
class `ProfileAddressesView$$State` : MvpViewState<ProfileAddressesView>(), ProfileAddressesView {

    override fun showAddresses(addresses: List<ProfileAddress>) {

        val updateType = ShowAddressesCommand(addresses)
        // With AddToEndSingleStrategy the queue drops an earlier showAddresses command before
        // adding this one, so only the newest list is replayed.
        viewCommands.beforeApply(updateType)

        // With no view attached, only the queue keeps the call.
        if (hasNotView()) return

        for (view in views) {
            view.showAddresses(addresses)
        }

        // Runs only after the call reached the views; for one-execution commands this is where
        // they leave the queue.
        viewCommands.afterApply(updateType)
    }

    /**
     * Replays the latest list to views attached later.
     */
    inner class ShowAddressesCommand(val addresses: List<ProfileAddress>) :
        ViewCommand<ProfileAddressesView>("showAddresses", AddToEndSingleStrategy::class.java) {

        /**
         * Called by the queue when it replays the command to a newly attached view.
         */
        override fun apply(view: ProfileAddressesView) {
            view.showAddresses(addresses)
        }
    }

    override fun showAddAddressDialog(locationId: String, profileInfo: ProfileInfo) {

        val updateType = ShowAddAddressDialogCommand(locationId, profileInfo)
        viewCommands.beforeApply(updateType)

        // A dialog requested while detached opens once on the next attached view rather than being
        // lost.
        if (hasNotView()) return

        for (view in views) {
            view.showAddAddressDialog(locationId, profileInfo)
        }

        viewCommands.afterApply(updateType)
    }

    /**
     * Holds the arguments so the call can be replayed when a view attaches after it was made.
     */
    inner class ShowAddAddressDialogCommand(val locationId: String, val profileInfo: ProfileInfo) :
        ViewCommand<ProfileAddressesView>("showAddAddressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileAddressesView) {
            view.showAddAddressDialog(locationId, profileInfo)
        }
    }

    override fun showEdidAddressDialog(address: ProfileAddress, locationId: String, profileInfo: ProfileInfo) {

        val updateType = ShowEdidAddressDialogCommand(address, locationId, profileInfo)
        viewCommands.beforeApply(updateType)

        if (hasNotView()) return

        for (view in views) {
            view.showEdidAddressDialog(address, locationId, profileInfo)
        }

        viewCommands.afterApply(updateType)
    }

    inner class ShowEdidAddressDialogCommand(val address: ProfileAddress, val locationId: String, val profileInfo: ProfileInfo) :
        ViewCommand<ProfileAddressesView>("showEdidAddressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileAddressesView) {
            view.showEdidAddressDialog(address, locationId, profileInfo)
        }
    }

    /**
     * Comes from RefreshablePage; like the dialogs, it is delivered once.
     */
    override fun reportUpdateConditionNotDefined() {

        val updateType = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(updateType)

        if (hasNotView()) return

        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }

        viewCommands.afterApply(updateType)
    }

    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<ProfileAddressesView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileAddressesView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Also from RefreshablePage; only the latest banner state is kept for replay.
     */
    override fun setBannerState(state: BannerState) {

        val updateType = SetBannerStateCommand(state)
        viewCommands.beforeApply(updateType)

        if (hasNotView()) return

        for (view in views) {
            view.setBannerState(state)
        }

        viewCommands.afterApply(updateType)
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<ProfileAddressesView>("setBannerState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileAddressesView) {
            view.setBannerState(state)
        }
    }
}
