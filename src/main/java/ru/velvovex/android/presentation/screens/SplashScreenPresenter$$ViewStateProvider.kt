/*
 * Returns a new SplashView$$State each time Moxy asks the presenter for its view state.
 */
package ru.velvovex.android.presentation.screens

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
