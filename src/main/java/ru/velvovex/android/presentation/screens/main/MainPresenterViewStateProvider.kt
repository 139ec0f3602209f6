/*
 * Tells Moxy which view state to create for MainPresenter: a new MainScreenView$$State.
 */
package ru.velvovex.android.presentation.screens.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MainScreenView$$State`()
}
