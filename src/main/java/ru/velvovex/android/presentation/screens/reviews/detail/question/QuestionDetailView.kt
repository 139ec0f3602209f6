/*
 * The OneExecution mark lets an update sent while detached reach the next view once.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.question

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView

interface QuestionDetailView : BaseView {
    @OneExecution
    fun updateCurrentDataSet(text: String)
}
