/*
 * Screen contract for address search. The presenter shows result lists, rewrites the query field
 * or reports the final selection, and SearchType picks which address source the search uses.
 */
package ru.velvovex.android.presentation.screens.geoservice.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.geoservice.GeoserviceAddress
import ru.velvovex.android.presentation.common.base.BaseView

interface GeoserviceAddressSearchView : BaseView {

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showAddresses(addresses: List<GeoserviceAddress>)

	/**
	 * These commands are not replayed after re-attachment, so query rewrites and selections reach
	 * only a view that is attached at the time.
	 */
	@StateStrategyType(SkipStrategy::class)
	fun setInQuery(query: String)

	@StateStrategyType(SkipStrategy::class)
	fun addressSelected(deliveryAddress: GeoserviceAddress)

	sealed class SearchType : Parcelable {

		@Parcelize
		class DeliveryAddress : SearchType() {

			// Stateless, so equality is by identity
			override fun equals(other: Any?): Boolean = this === other

			override fun hashCode(): Int = System.identityHashCode(this)
		}

		// locationId scopes profile address searches.
		@Parcelize
		class ProfileAddress(
			val locationId: String,
		) : SearchType()
	}
}
