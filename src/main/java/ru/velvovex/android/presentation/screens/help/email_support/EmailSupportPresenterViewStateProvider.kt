/*
 * Supplies the presenter's view state by creating a new EmailSupportView$$State on each
 * getViewState call.
 */
package ru.velvovex.android.presentation.screens.help.email_support

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmailSupportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailSupportView$$State`()
    }
}
