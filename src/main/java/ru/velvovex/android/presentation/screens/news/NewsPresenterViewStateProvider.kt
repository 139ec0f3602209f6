/*
 * Gives Moxy a new NewsView$$State instance to hold the commands sent to NewsView.
 */
package ru.velvovex.android.presentation.screens.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

@Suppress("ClassName")
class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NewsView$$State`()

}
