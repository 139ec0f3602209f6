/*
 * Screen contract whose progress commands are each delivered once rather than replayed.
 */
package ru.velvovex.android.presentation.screens.installment_plan.user_info

import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.BaseView

interface InstallmentPlanUserInfoView : BaseView {

    @OneExecution
    fun showProgress()

    @OneExecution
    fun hideProgress()
}
