/*
 * Hands Moxy the view-state object that records and replays FormForSchoolView commands for this
 * presenter.
 */
package ru.velvovex.android.presentation.screens.events.form_for_school

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FormForSchoolPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FormForSchoolView$$State`()
}
