/*
 * Supplies Moxy with a fresh InstallmentPlanView$$State to hold and replay the commands sent to
 * this presenter's views.
 */
package ru.velvovex.android.presentation.screens.installment_plan

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InstallmentPlanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InstallmentPlanView$$State`()
}
