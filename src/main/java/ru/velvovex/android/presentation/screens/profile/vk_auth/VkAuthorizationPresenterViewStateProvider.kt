/*
 * Supplies Moxy with a new VkAuthorizationView$$State each time a view state is requested for this
 * presenter.
 */
package ru.velvovex.android.presentation.screens.profile.vk_auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `VkAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VkAuthorizationView$$State`()
    }
}
