/*
 * Supplies Moxy with a new RatingDialogView state object for RatingDialogPresenter each time one
 * is requested.
 */
package ru.velvovex.android.presentation.screens.app_rating.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RatingDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RatingDialogView$$State`()
}
