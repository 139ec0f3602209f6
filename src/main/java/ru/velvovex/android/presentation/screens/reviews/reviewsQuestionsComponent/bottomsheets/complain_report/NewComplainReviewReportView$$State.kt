/*
 * Relays presenter calls to the attached views. Each hideDialog call is wrapped in a
 * HideDialogCommand, passed through the command queue and applied to every view in views. The
 * command uses OneExecutionStateStrategy, named in its constructor.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `NewComplainReviewReportView$$State` : MvpViewState<NewComplainReviewReportView>(), NewComplainReviewReportView {

    inner class HideDialogCommand internal constructor() : ViewCommand<NewComplainReviewReportView>(
            "hideDialog",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewComplainReviewReportView) {
            view.hideDialog()
        }
    }

    override fun hideDialog() {
        HideDialogCommand()
                .also {
                    viewCommands.beforeApply(it)

                    // With no view attached, the method returns after beforeApply and skips
                    // afterApply.
                    if (hasNotView()) {
                        return@also
                    }
                    views.forEach(it::apply)

                    viewCommands.afterApply(it)
                }
    }

}
