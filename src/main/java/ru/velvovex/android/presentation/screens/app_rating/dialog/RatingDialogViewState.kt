/*
 * Moxy view state for RatingDialogView. Each interface call is wrapped in a command and recorded
 * in viewCommands. It is then forwarded to every attached view and finally passed to afterApply so
 * its strategy can trim the queue. When no view is attached, the call returns right after
 * recording, so the queued commands are replayed when a view attaches. Title and description
 * commands replace an earlier command of the same kind, while each one-execution command stays
 * queued only until it has been delivered.
 */
package ru.velvovex.android.presentation.screens.app_rating.dialog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
class `RatingDialogView$$State` : MvpViewState<RatingDialogView>(), RatingDialogView {

    override fun setTitle(text: String) {
        val command = SetTitleCommand(text)
        // Recording comes before delivery so a call made while detached is not lost; here the
        // strategy first drops any earlier title command.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is applied on the next
        // attach.
        if (hasNotView()) {
            return
        }
        views.forEach { it.setTitle(text) }
        // Lets the strategy keep the title for a view that attaches later.
        viewCommands.afterApply(command)
    }

    override fun setDescription(text: String) {
        val command = SetDescriptionCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setDescription(text) }
        viewCommands.afterApply(command)
    }

    override fun dismissDialog() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.dismissDialog() }
        // For one-execution commands, afterApply removes the delivered command from the queue, so
        // a view that attaches later does not receive it again.
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun goToGooglePlay() {
        val command = GoToGooglePlayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.goToGooglePlay() }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the text so a replay after reattach shows the latest title; the first constructor
     * argument is the command's name.
     */
    inner class SetTitleCommand(val text: String) :
        ViewCommand<RatingDialogView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RatingDialogView) = view.setTitle(text)
    }

    inner class SetDescriptionCommand(val text: String) :
        ViewCommand<RatingDialogView>("setDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RatingDialogView) = view.setDescription(text)
    }

    /**
     * Holds no data; each call creates a fresh instance, so two calls made while detached are both
     * queued and both run on attach.
     */
    inner class DismissDialogCommand :
        ViewCommand<RatingDialogView>("dismissDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingDialogView) = view.dismissDialog()
    }

    inner class ShowProgressCommand :
        ViewCommand<RatingDialogView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingDialogView) = view.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<RatingDialogView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingDialogView) = view.hideProgress()
    }

    /**
     * Like the other commands but the title and description, this is dropped after delivery, so
     * the store is opened only once per call.
     */
    inner class GoToGooglePlayCommand :
        ViewCommand<RatingDialogView>("goToGooglePlay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingDialogView) = view.goToGooglePlay()
    }
}
