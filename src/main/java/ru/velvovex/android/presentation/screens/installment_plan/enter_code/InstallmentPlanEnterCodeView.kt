/*
 * Declares the four commands the enter-code screen takes from its presenter, each marked for
 * one-time delivery to the view.
 */
package ru.velvovex.android.presentation.screens.installment_plan.enter_code

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView

interface InstallmentPlanEnterCodeView : BaseView {
    @OneExecution
    fun showProgress()
    @OneExecution
    fun hideProgress()
    @OneExecution
    fun showTimeProgress(seconds: Int)
    @OneExecution
    fun showRepeatButton(isVisible: Boolean)
}
