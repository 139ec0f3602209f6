/*
 * Declares the calls the address search presenter makes on its screen. The @StateStrategyType
 * annotations set how the view state keeps each call: the latest address list is kept, while
 * search-line text and selections are delivered once.
 */
package ru.velvovex.android.presentation.screens.geoservice.search.find_user_address

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.presentation.common.base.BaseView

interface GeoserviceUserAddressSearchView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddresses(addresses: List<ProfileAddress>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSearchLine(query: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectedAddress(address: ProfileAddress)
}
