/*
 * Supplies the view state for SeeAlsoPresenter, returning a new SeeAlsoView$$State on each call.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SeeAlsoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SeeAlsoView$$State`()
}
