/*
 * Supplies Moxy with a new view state for the add-to-basket bottom sheet presenter, which queues
 * commands for its view.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddToBasketBottomsheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddToBasketBottomsheetView$$State`()
    }
}
