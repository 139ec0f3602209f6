/*
 * Supplies the presenter's view state, so that its view calls go through the command-recording
 * state class.
 */
package ru.velvovex.android.presentation.screens.attache_content.videos

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AttachedPhotosPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AttachedVideosView$$State`()

}
