/*
 * Supplies Moxy with a new AddressStorageBottomSheetView$$State instance as this presenter's view
 * state.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressStorageBottomSheetPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddressStorageBottomSheetView$$State`()
}
