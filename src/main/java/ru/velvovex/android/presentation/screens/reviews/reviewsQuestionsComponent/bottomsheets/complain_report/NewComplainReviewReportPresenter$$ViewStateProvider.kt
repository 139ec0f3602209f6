/*
 * Supplies the view state for NewComplainReviewReportPresenter: getViewState returns a new
 * NewComplainReviewReportView$$State, which relays the presenter's view calls.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NewComplainReviewReportPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewComplainReviewReportView$$State`()
}
