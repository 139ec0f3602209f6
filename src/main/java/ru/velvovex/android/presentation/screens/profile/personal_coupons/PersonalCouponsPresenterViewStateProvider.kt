/*
 * Gives Moxy a new PersonalCouponsView$$State each time a view state is requested.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PersonalCouponsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `PersonalCouponsView$$State`()
    }
}
