/*
 * Gives Moxy a new SimilarQueriesBlockView$$State on every getViewState call.
 */
package ru.velvovex.android.presentation.components.recommendations

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SimilarQueriesBlockPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SimilarQueriesBlockView$$State`()
}
