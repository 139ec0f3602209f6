/*
 * Gives Moxy a new NotificationCenterView$$State, through which this presenter's view commands are
 * recorded and replayed.
 */
package ru.velvovex.android.presentation.screens.notification_center

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationCenterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `NotificationCenterView$$State`()
}
