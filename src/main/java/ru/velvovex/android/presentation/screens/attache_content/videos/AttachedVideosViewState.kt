/*
 * Records each view call as a command and forwards it to the attached views, so a view that
 * attaches later replays whatever its strategy kept.
 */
package ru.velvovex.android.presentation.screens.attache_content.videos

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AttachedVideosView$$State` : MvpViewState<AttachedVideosView>(), AttachedVideosView {

    override fun notifyTooManyVideosAttachAttempt() {
        val command = NotifyTooManyVideosAttachAttemptCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays recorded by beforeApply and is delivered on
        // attach; afterApply runs only after the views have received it.
        if (hasNotView()) return

        for (view in views) {
            view.notifyTooManyVideosAttachAttempt()
        }

        viewCommands.afterApply(command)
    }

    override fun showVideos(
        videos: List<AttachedPhotosPresenter.ReviewVideo>,
        canAddMore: Boolean
    ) {
        // The command holds the presenter's mutable list itself, so a replay shows the list's
        // contents at replay time.
        val command = ShowVideosCommand(videos, canAddMore)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showVideos(videos, canAddMore)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy, this command is dropped once it has reached a view, so the
     * warning is not repeated when the view reattaches.
     */
    inner class NotifyTooManyVideosAttachAttemptCommand : ViewCommand<AttachedVideosView>(
        "notifyTooManyVideosAttachAttempt",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: AttachedVideosView) {
            view.notifyTooManyVideosAttachAttempt()
        }
    }

    inner class ShowVideosCommand(val videos: List<AttachedPhotosPresenter.ReviewVideo>,
                                  val canAddMore: Boolean)
        : ViewCommand<AttachedVideosView>("showVideos", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AttachedVideosView) {
            view.showVideos(videos, canAddMore)
        }

    }

}
