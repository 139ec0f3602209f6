/*
 * Hands Moxy a new QuestionDetailView$$State whenever it asks for this presenter's view state.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.question

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QuestionDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `QuestionDetailView$$State`()
}
