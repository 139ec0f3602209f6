package ru.velvovex.android.presentation.screens.auth.authorization.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Looked up by name when a PhoneCodeAuthorizationPresenter is created; gives each presenter its own view state.
 */
class `PhoneCodeAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhoneCodeAuthorizationView$$State`()
}
