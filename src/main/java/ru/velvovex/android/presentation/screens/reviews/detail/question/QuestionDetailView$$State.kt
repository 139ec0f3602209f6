/*
 * Relays updateCurrentDataSet to every attached view and records each call as a command in Moxy's
 * view-command queue under the one-execution strategy.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.question

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `QuestionDetailView$$State` : MvpViewState<QuestionDetailView>(), QuestionDetailView {

    override fun updateCurrentDataSet(text: String) {
        val command = UpdateCurrentDataSetCommand(text)

        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the queued command in place, so a view attached later
        // still receives this text once.
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.updateCurrentDataSet(text)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCurrentDataSetCommand(
            val text: String
    ) : ViewCommand<QuestionDetailView>("updateCurrentDataSet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionDetailView) {
            view.updateCurrentDataSet(text)
        }
    }
}
