/*
 * Gives Moxy the view state for ConfirmLocationPresenter, a new ConfirmLocationView$$State on
 * every call.
 */
package ru.velvovex.android.presentation.screens.geolocation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ConfirmLocationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmLocationView$$State`()
    }
}
