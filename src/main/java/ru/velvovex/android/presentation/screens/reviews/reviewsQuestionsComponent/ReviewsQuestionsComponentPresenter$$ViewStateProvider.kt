/*
 * Supplies the Moxy view state for the component presenter; every call builds a new, empty command
 * queue.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReviewsQuestionsComponentPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReviewsQuestionsComponentView$$State`()

}
