/*
 * Supplies Moxy with a fresh PreorderView$$State whenever it asks this presenter for view state.
 */
package ru.velvovex.android.presentation.screens.preorder

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PreorderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PreorderView$$State`()
}
