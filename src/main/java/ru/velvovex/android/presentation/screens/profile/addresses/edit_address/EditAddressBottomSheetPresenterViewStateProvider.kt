package ru.velvovex.android.presentation.screens.profile.addresses.edit_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Looked up by name when a EditAddressBottomSheetPresenter is created; gives each presenter its own view state.
 */
class `EditAddressBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EditAddressBottomSheetView$$State`()
}
