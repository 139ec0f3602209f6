/*
 * Tells Moxy which generated view state to create for the installment user-info presenter, so that
 * presenter's view commands can be queued and replayed.
 */
package ru.velvovex.android.presentation.screens.installment_plan.user_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InstallmentPlanUserInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InstallmentPlanUserInfoView$$State`()
    }
}
