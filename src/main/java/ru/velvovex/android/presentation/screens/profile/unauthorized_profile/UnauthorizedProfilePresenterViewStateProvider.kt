/*
 * Supplies the presenter with an UnauthorizedProfileView$$State, which records and replays view
 * commands.
 */
package ru.velvovex.android.presentation.screens.profile.unauthorized_profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UnauthorizedProfilePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UnauthorizedProfileView$$State`()
}
