/*
 * Declares what the addresses screen can be told to show; the strategy on each method decides
 * whether Moxy replays it to a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.profile.addresses

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 *  Вью для редактирования, удаления, добавления адресов
 */
interface ProfileAddressesView : RefreshablePage {

    /**
     * The latest list is kept, so a view that re-attaches gets it again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAddresses(addresses: List<ProfileAddress>)

    /**
     * Dialog commands run once and are then dropped, so re-attaching does not reopen the dialog.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAddAddressDialog(locationId: String, profileInfo: ProfileInfo)

    /**
     * The same holds for the edit dialog.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showEdidAddressDialog(address: ProfileAddress, locationId: String, profileInfo: ProfileInfo)
}
