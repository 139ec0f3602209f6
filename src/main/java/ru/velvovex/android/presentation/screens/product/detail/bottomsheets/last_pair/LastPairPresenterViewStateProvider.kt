/*
 * Supplies the view state for LastPairPresenter by returning a new LastPairView$$State on each
 * call.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `LastPairPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LastPairView$$State`()
    }
}
