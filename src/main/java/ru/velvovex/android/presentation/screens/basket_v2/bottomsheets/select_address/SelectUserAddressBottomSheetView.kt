/*
 * Contract for the address bottom sheet: the presenter pushes the chosen address and toggles
 * progress, and @OneExecution delivers each call only once.
 */
package ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.presentation.common.base.BaseView

interface SelectUserAddressBottomSheetView : BaseView {
    @OneExecution
    fun applyAddress(profileAddress: ProfileAddress)

    @OneExecution
    fun hideProgress()

    @OneExecution
    fun showProgress()

}
