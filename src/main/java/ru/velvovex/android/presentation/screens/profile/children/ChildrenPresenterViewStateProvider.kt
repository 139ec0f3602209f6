/*
 * Supplies Moxy with a new ChildrenView$$State whenever ChildrenPresenter needs a view state.
 */
package ru.velvovex.android.presentation.screens.profile.children

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChildrenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChildrenView$$State`()
    }
}
