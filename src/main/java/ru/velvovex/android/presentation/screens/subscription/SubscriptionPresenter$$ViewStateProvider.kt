/*
 * Gives Moxy the view state for the subscription presenter, creating a new SubscriptionView state
 * each time it is asked.
 */
package ru.velvovex.android.presentation.screens.subscription

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionView$$State`()
}
