/*
 * Supplies the presenter's view state by returning a new `ReviewGalleryView$$State` on each
 * getViewState call.
 */
package ru.velvovex.android.presentation.screens.reviews

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReviewGalleryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReviewGalleryView$$State`()
}
