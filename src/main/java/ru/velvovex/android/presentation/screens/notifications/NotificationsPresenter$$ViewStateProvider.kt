/*
 * Supplies Moxy with the NotificationsView$$State instance that records and forwards view commands
 * for NotificationsPresenter.
 */
package ru.velvovex.android.presentation.screens.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsView$$State`()
}
