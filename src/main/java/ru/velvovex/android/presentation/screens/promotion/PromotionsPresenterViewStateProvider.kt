/*
 * Gives Moxy the view state for PromotionsPresenter: each call returns a new PromotionsView$$State
 * that records commands and replays them to views.
 */
package ru.velvovex.android.presentation.screens.promotion

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromotionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PromotionsView$$State`()
}
