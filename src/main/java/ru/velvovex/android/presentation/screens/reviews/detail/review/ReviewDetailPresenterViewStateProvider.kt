/*
 * Supplies Moxy with a new ReviewDetailView$$State, the command queue that records and replays
 * this screen's view calls.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.review

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReviewDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReviewDetailView$$State`()
}
