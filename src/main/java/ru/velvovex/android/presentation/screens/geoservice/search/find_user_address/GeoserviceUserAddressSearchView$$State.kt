/*
 * Records view calls for GeoserviceUserAddressSearchView so the presenter can call its view even
 * when none is attached. Each method wraps its arguments in a command and passes it to
 * viewCommands.beforeApply. It then forwards the call to every attached view and calls afterApply,
 * or returns early if no view is attached. Each command's strategy decides what the queue keeps.
 * The address list uses AddToEndSingleStrategy, so a returning view gets only the latest list.
 * Search-line updates and selections use OneExecutionStateStrategy and are delivered once.
 */
package ru.velvovex.android.presentation.screens.geoservice.search.find_user_address

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

open class `GeoserviceUserAddressSearchView$$State` :
    MvpViewState<GeoserviceUserAddressSearchView>(),
    GeoserviceUserAddressSearchView {
    override fun showAddresses(addresses: List<ProfileAddress>) {
        val command = ShowAddressesCommand(addresses)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches and
        // the queue replays it.
        if (hasNotView()) return

        views.forEach { view -> view.showAddresses(addresses) }

        viewCommands.afterApply(command)
    }

    override fun updateSearchLine(query: String) {
        val command = UpdateSearchLineCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.updateSearchLine(query) }

        viewCommands.afterApply(command)
    }

    override fun selectedAddress(address: ProfileAddress) {
        val command = SelectedAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.selectedAddress(address) }

        viewCommands.afterApply(command)
    }

    inner class ShowAddressesCommand(@JvmField val addresses: List<ProfileAddress>) :
        ViewCommand<GeoserviceUserAddressSearchView>("showAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoserviceUserAddressSearchView) {
            view.showAddresses(addresses)
        }
    }

    inner class UpdateSearchLineCommand(@JvmField val query: String) :
        ViewCommand<GeoserviceUserAddressSearchView>("updateSearchLine", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoserviceUserAddressSearchView) {
            view.updateSearchLine(query)
        }
    }

    inner class SelectedAddressCommand(@JvmField val address: ProfileAddress) :
        ViewCommand<GeoserviceUserAddressSearchView>("selectedAddress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoserviceUserAddressSearchView) {
            view.selectedAddress(address)
        }
    }
}
