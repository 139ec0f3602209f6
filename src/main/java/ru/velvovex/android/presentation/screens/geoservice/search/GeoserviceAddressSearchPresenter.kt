/*
 * Presenter for the address search screen. A query goes to either the profile address use case or
 * the delivery address use case, depending on searchType, and the resulting list is pushed to the
 * view. Selecting a precise enough address completes the search. If the address lacks the required
 * precision, its text is put back into the query field so the user can refine it.
 */
package ru.velvovex.android.presentation.screens.geoservice.search

import kotlinx.coroutines.Deferred

import moxy.InjectViewState

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress
import ru.velvovex.android.domain.model.geoservice.GeoserviceAddress
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.usecases.geoservice.GetDeliveryAddressUseCase
import ru.velvovex.android.domain.usecases.geoservice.GetProfileAddressesUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class GeoserviceAddressSearchPresenter(
	private val searchType: GeoserviceAddressSearchView.SearchType,
	getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
	getProfileAddressesUseCase: GetProfileAddressesUseCase,
	errorHandler: ErrorHandler,
	factoryProvider: UseCaseExecutorsFactoryProvider,
) : BasePresenter<GeoserviceAddressSearchView>(factoryProvider, errorHandler) {

	/**
	 * Wrapped once at construction. The request argument is ignored, and the awaited list is
	 * passed to the view unchanged, including when it is empty.
	 */
	private val getDeliveryAddressList = getDeliveryAddressUseCase.onObtain { _: String, deferred: Deferred<List<DeliveryAddress>> ->
		val list = deferred.await()
		viewState.showAddresses(list)
	}

	private val getProfileAddressList = getProfileAddressesUseCase.onObtain { _: GetProfileAddressesUseCase.Params, deferred: Deferred<List<ProfileAddress>> ->
		val list = deferred.await()
		viewState.showAddresses(list)
	}

	fun onSearch(query: String) {
		when (searchType) {
			is GeoserviceAddressSearchView.SearchType.ProfileAddress -> {
				// Profile searches are scoped to the locationId carried by the search type.
				// Delivery searches send only the raw query.
				getProfileAddressList.execute(
					GetProfileAddressesUseCase.Params(
						locationId = searchType.locationId,
						query = query,
					),
				)
			}
			is GeoserviceAddressSearchView.SearchType.DeliveryAddress -> {
				getDeliveryAddressList.execute(query)
			}
		}
	}

	fun onSelectAddress(address: GeoserviceAddress) {
		if (address.hasRequiredPrecision()) {
			viewState.addressSelected(address)
		} else {
			// A null fullAddress becomes an empty query.
			viewState.setInQuery(address.fullAddress ?: "")
		}
	}
}
