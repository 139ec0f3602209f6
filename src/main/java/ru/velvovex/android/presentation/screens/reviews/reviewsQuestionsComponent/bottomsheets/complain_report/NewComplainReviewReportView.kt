/*
 * Declares the only call the presenter makes on the complaint sheet, marked @OneExecution.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.presentation.common.base.BaseView

interface NewComplainReviewReportView : BaseView {

    @OneExecution
    fun hideDialog()

}
