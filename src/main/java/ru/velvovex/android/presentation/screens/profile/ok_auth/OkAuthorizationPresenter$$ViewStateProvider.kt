/*
 * Supplies the presenter's view state, a new OkAuthorizationView$$State on each getViewState call.
 */
package ru.velvovex.android.presentation.screens.profile.ok_auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OkAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OkAuthorizationView$$State`()
}
