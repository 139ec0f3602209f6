/*
 * Progress commands the presenter sends to this screen; each runs once and is not replayed after
 * delivery.
 */
package ru.velvovex.android.presentation.screens.installment_plan

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView

interface InstallmentPlanView : BaseView {

    @OneExecution
    fun hideProgress()

    @OneExecution
    fun showProgress()
}
