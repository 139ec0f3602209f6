/*
 * Supplies the view state for LastPairStoreInfoPresenter by creating a new LastPairView$$State
 * each time. This matches the presenter's LastPairView type parameter and is the same state type
 * the last-pair presenter uses.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.`LastPairView$$State`

open class `LastPairStoreInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LastPairView$$State`()
    }
}
