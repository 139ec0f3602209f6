/*
 * Supplies Moxy with a new FavoritesView$$State as FavoritesPresenter's view state.
 */
package ru.velvovex.android.presentation.screens.favorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FavoritesView$$State`()
}
