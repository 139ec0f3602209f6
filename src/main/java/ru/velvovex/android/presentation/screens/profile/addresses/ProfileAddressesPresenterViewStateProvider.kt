package ru.velvovex.android.presentation.screens.profile.addresses

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy находит этот провайдер по имени класса презентера + "$$ViewStateProvider"
 */
class `ProfileAddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state object. Its queued commands replay to views that attach later.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileAddressesView$$State`()
    }

}
