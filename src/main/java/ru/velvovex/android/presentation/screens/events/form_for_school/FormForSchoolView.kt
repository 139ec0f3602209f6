/*
 * View contract for the school event screen. openUrl is one-shot, so it is not replayed when a
 * view reattaches.
 */
package ru.velvovex.android.presentation.screens.events.form_for_school

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView

interface FormForSchoolView : BaseView {
    @OneExecution
    fun openUrl(url: String)
}
