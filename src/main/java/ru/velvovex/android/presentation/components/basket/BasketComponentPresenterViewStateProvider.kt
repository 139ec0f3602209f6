/*
 * Supplies a new BasketComponentView state object as the presenter's view state.
 */
package ru.velvovex.android.presentation.components.basket

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BasketComponentPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
            `BasketComponentView$$State`()
}
