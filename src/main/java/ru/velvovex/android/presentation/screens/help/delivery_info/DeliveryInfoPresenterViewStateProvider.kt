package ru.velvovex.android.presentation.screens.help.delivery_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider"
open class `DeliveryInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new state object, so no state is shared between presenter instances.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeliveryInfoView$$State`()
    }
}
