/*
 * Gives Moxy a new FavoriteStoresView$$State whenever FavoriteStoresPresenter needs a view state.
 */
package ru.velvovex.android.presentation.screens.profile.favorite_stores

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteStoresPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoriteStoresView$$State`()
    }
}
