/*
 * Supplies a new PhoneAuthorizationView$$State each time the presenter needs a view state.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PhoneAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhoneAuthorizationView$$State`()
}
