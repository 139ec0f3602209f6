/*
 * Gives Moxy a new HighlightsView$$State each time it needs a view state for HighlightsPresenter.
 */
package ru.velvovex.android.presentation.screens.highlights

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HighlightsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HighlightsView$$State`()
}
