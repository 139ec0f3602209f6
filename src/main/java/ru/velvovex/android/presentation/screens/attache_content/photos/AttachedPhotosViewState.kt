/*
 * Wraps each AttachedPhotosView call in a command, records it in viewCommands under its strategy,
 * then applies it to every attached view, so Moxy can replay it to views that attach later.
 */
package ru.velvovex.android.presentation.screens.attache_content.photos

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AttachedPhotosView$$State` : MvpViewState<AttachedPhotosView>(), AttachedPhotosView {


    override fun notifyTooManyPhotosAttachAttempt() {
        val command = NotifyTooManyPhotosAttachAttemptCommand()
        viewCommands.beforeApply(command)
        // The command is already recorded, so it waits in viewCommands until a view attaches;
        // afterApply is skipped in this case.
        if (hasNotView()) return
        for (view in views) {
            view.notifyTooManyPhotosAttachAttempt()
        }
        // Lets the strategy drop delivered commands; for OneExecutionStateStrategy this removes
        // the warning so it is not shown again.
        viewCommands.afterApply(command)
    }

    override fun setPhotos(images: List<String>, canAddMore: Boolean) {
        val command = SetPhotosCommand(images, canAddMore)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPhotos(images, canAddMore)
        }
        viewCommands.afterApply(command)
    }

    inner class NotifyTooManyPhotosAttachAttemptCommand :
            ViewCommand<AttachedPhotosView>("notifyTooManyPhotosAttachAttempt", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachedPhotosView) {
            view.notifyTooManyPhotosAttachAttempt()
        }
    }

    /**
     * Stores the arguments so a replay passes the same list and flag; AddToEndSingleStrategy keeps
     * only the newest such command.
     */
    inner class SetPhotosCommand(
            val images: List<String>,
            val canAddMore: Boolean
    ) : ViewCommand<AttachedPhotosView>("setPhotos", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AttachedPhotosView) {
            view.setPhotos(images, canAddMore)
        }
    }
}
