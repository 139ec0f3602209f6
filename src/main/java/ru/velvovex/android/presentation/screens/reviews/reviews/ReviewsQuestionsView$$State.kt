/*
 * Acts as the view for a reviews-and-questions presenter: each call is wrapped in a Moxy
 * ViewCommand, queued by its strategy and forwarded to every attached view. Calls made while no
 * view is attached stay queued and are replayed when one attaches. Three commands run once and are
 * then dropped, while the banner state is kept for later views.
 */
package ru.velvovex.android.presentation.screens.reviews.reviews

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `ReviewsQuestionsView$$State` : MvpViewState<ReviewsQuestionsView>(), ReviewsQuestionsView {

    override fun updateCurrentDataSet() {
        val command = UpdateCurrentDataSetCommand()
        // Queuing comes first; with no view attached the early return skips afterApply, so the
        // command waits in the queue for the next view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateCurrentDataSet()
        }

        // For the one-execution commands this removes the command once the views have run it, so
        // it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun showFeedbackRequest(products: List<ProductReviewInfo>) {
        val command = ShowFeedbackRequestCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFeedbackRequest(products)
        }

        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }

        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBannerState(state)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCurrentDataSetCommand : ViewCommand<ReviewsQuestionsView>(
        "updateCurrentDataSet",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsView) {
            view.updateCurrentDataSet()
        }
    }

    /**
     * Stores products as a field so a view that attaches later still receives the same list.
     */
    inner class ShowFeedbackRequestCommand(val products: List<ProductReviewInfo>) : ViewCommand<ReviewsQuestionsView>(
        "showFeedbackRequest",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsView) {
            view.showFeedbackRequest(products)
        }
    }

    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<ReviewsQuestionsView>(
        "reportUpdateConditionNotDefined",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Queuing a new banner state removes any earlier one of this type, and it is not removed after
     * running, so each newly attached view gets only the latest state.
     */
    inner class SetBannerStateCommand(val state: BannerState) : ViewCommand<ReviewsQuestionsView>(
        "setBannerState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsView) {
            view.setBannerState(state)
        }
    }

}
