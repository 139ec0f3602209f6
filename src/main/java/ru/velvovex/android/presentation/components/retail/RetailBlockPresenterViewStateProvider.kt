/*
 * Gives Moxy a new RetailBlockView$$State to act as the view state for RetailBlockPresenter.
 */
package ru.velvovex.android.presentation.components.retail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RetailBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RetailBlockView$$State`()
}
