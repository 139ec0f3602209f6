/*
 * Runs a two-step address search in which the user first looks up a street, and picking a result
 * that has no house switches the mode so later queries look up houses. searchType is the state
 * shared between the two entry points: onSelectAddress changes it, and onSearch reads it to choose
 * the bound type passed to GetAddressUseCase. Results come back through the getAddressList
 * callback, which awaits the result and passes it to showAddresses. A picked address that already
 * has a house is handed to the view as the final selection.
 */
package ru.velvovex.android.presentation.screens.geoservice.search.find_user_address

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.usecases.geoservice.GetAddressUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class GeoserviceUserAddressSearchPresenter(
    val locationId: String,
    getAddressUseCase: GetAddressUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<GeoserviceUserAddressSearchView>(factoryProvider, errorHandler) {
    enum class SearchType {
        STREET,
        HOUSE
    }

    /**
     * Starts at STREET and can only move to HOUSE in this presenter, because nothing here sets it
     * back.
     */
    private var searchType: SearchType = SearchType.STREET

    private val getAddressList = getAddressUseCase.onObtain { _, result ->
        viewState.showAddresses(result.await())
    }

    fun onSelectAddress(address: ProfileAddress) {
        when (address.house.isNullOrEmpty()) {
            true -> {
                searchType = SearchType.HOUSE
                // Appends a comma and a space, so a street shown as "Main St" becomes "Main St, "
                // and the user can go on to type the house number.
                viewState.updateSearchLine("${address.fullAddress}, ")
            }
            false -> {
                viewState.selectedAddress(address)

            }
        }
    }

    fun onSearch(query: String) {
        search(query, locationId, searchType)
    }

    private fun search(data: String, locationId: String, searchType: SearchType) {
        when (searchType) {
            SearchType.STREET -> {
                getAddressList.execute(
                    GetAddressUseCase.Params(
                        locationId, data, GetAddressUseCase.BoundType.STREET
                    )
                )
            }
            SearchType.HOUSE -> {
                getAddressList.execute(
                    GetAddressUseCase.Params(
                        locationId, data, GetAddressUseCase.BoundType.HOUSE
                    )
                )
            }
        }
    }
}
