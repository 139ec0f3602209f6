package ru.velvovex.android.presentation.screens.installment_plan.enter_code

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Name follows Moxy's naming convention, the provider is resolved by class name
class `InstallmentPlanEnterCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy looks this provider up by class name, so the name must stay as it is.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InstallmentPlanEnterCodeView$$State`()
    }
}
