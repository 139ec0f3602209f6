/*
 * Gives Moxy a new PromotionInfoView state object for PromotionInfoPresenter on each request.
 */
package ru.velvovex.android.presentation.screens.prizes.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromotionInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PromotionInfoView$$State`()

}
