/*
 * Gives Moxy a new command-recording view state for AddToBasketBlocPresenter each time
 * getViewState is called.
 */
package ru.velvovex.android.presentation.components.add_to_basket

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddToBasketBlocPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddToBasketBlocView$$State`()
}
