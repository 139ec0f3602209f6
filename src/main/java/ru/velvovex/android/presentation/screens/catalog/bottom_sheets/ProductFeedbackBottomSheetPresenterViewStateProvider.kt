/*
 * Supplies Moxy with a new ProductFeedbackBottomSheetView$$State, the view state that holds and
 * relays this presenter's view commands.
 */
package ru.velvovex.android.presentation.screens.catalog.bottom_sheets

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductFeedbackBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProductFeedbackBottomSheetView$$State`()
}
