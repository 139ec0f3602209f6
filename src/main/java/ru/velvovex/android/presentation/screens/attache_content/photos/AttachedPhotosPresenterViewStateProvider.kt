/*
 * Gives Moxy a new AttachedPhotosView$$State each time a view state is requested for this
 * presenter.
 */
package ru.velvovex.android.presentation.screens.attache_content.photos

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AttachedPhotosPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AttachedPhotosView$$State`()
    }
}
