/*
 * Supplies the Moxy view state for BasketV2Presenter. Each call returns a new BasketV2View$$State,
 * so no command queue is shared.
 */
package ru.velvovex.android.presentation.screens.basket_v2

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BasketV2Presenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BasketV2View$$State`()
    }
}
