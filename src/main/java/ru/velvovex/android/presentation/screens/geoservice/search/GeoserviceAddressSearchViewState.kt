/*
 * Moxy view state for GeoserviceAddressSearchView. Each call records a command under its strategy
 * and forwards it to the attached views. As a result the latest result list survives view
 * re-creation, while query rewrites and selections do not.
 */
package ru.velvovex.android.presentation.screens.geoservice.search

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.geoservice.GeoserviceAddress

// Class name follows Moxy's naming convention for generated view states
open class `GeoserviceAddressSearchView$$State` : MvpViewState<GeoserviceAddressSearchView>(),
	GeoserviceAddressSearchView {

	override fun showAddresses(addresses: List<GeoserviceAddress>) {
		val command = ShowAddressesCommand(addresses)
		// Recorded before the attachment check, so the list is kept even when no view is attached.
		// Only the newest showAddresses command is retained.
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.showAddresses(addresses) }
		viewCommands.afterApply(command)
	}

	open inner class ShowAddressesCommand(
		val addresses: List<GeoserviceAddress>,
	) :
		ViewCommand<GeoserviceAddressSearchView>(
			"showAddresses",
			AddToEndSingleStrategy::class.java,
		) {

		override fun apply(view: GeoserviceAddressSearchView) {
			view.showAddresses(addresses)
		}
	}

	/**
	 * SkipStrategy retains nothing, so a query rewrite made while no view is attached is lost.
	 */
	override fun setInQuery(query: String) {
		val command = SetInQueryCommand(query)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.setInQuery(query) }
		viewCommands.afterApply(command)
	}

	open inner class SetInQueryCommand(
		val query: String,
	) : ViewCommand<GeoserviceAddressSearchView>("setInQuery", SkipStrategy::class.java) {

		override fun apply(view: GeoserviceAddressSearchView) {
			view.setInQuery(query)
		}
	}

	/**
	 * Delivered only to views attached now, so a selection made while the screen is detached is
	 * dropped.
	 */
	override fun addressSelected(address: GeoserviceAddress) {
		val command = AddressSelectedCommand(address)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.addressSelected(address) }
		viewCommands.afterApply(command)
	}

	/**
	 * Holds the selected address for the apply call to a view.
	 */
	open inner class AddressSelectedCommand(val deliveryAddress: GeoserviceAddress) :
		ViewCommand<GeoserviceAddressSearchView>("addressSelected", SkipStrategy::class.java) {

		override fun apply(view: GeoserviceAddressSearchView) {
			view.addressSelected(deliveryAddress)
		}
	}
}
