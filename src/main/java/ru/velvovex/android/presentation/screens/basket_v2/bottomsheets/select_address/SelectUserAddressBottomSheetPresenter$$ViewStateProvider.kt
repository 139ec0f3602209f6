/*
 * Supplies Moxy with a new SelectUserAddressBottomSheetView$$State for the presenter, so every
 * viewState call goes through that command-queuing object.
 */
package ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectUserAddressBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectUserAddressBottomSheetView$$State`()
    }
}
