/*
 * Stands between the presenter and its attached views. Each method wraps its call in a command,
 * lets the command queue apply the command's strategy through beforeApply, calls every attached
 * view, and then calls afterApply. A later view attach replays whatever the strategies left in the
 * queue.
 */
package ru.velvovex.android.presentation.screens.profile.unauthorized_profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.presentation.screens.profile.ProfileItem

@Suppress("DEPRECATION")
class `UnauthorizedProfileView$$State`: MvpViewState<UnauthorizedProfileView>(),UnauthorizedProfileView{
    override fun displayItems(items: List<ProfileItem>) {
        val command = DisplayItemsCommand(items)
        viewCommands.beforeApply(command)
        // When no view is attached, SkipStrategy drops a displayItems command, while
        // OneExecutionStateStrategy keeps reopenToUserProfile queued for the next attach.
        if (hasNotView()) return

        views.forEach { it.displayItems(items) }
        viewCommands.afterApply(command)
    }

    override fun reopenToUserProfile() {
        val command = ReopenToUserProfileCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.reopenToUserProfile() }
        viewCommands.afterApply(command)
    }

    /**
     * This command holds the list so the queue can apply it again to a view; SkipStrategy prevents
     * it from being stored for later attaches.
     */
    inner class DisplayItemsCommand(@JvmField val items: List<ProfileItem>) : ViewCommand<UnauthorizedProfileView>(
            "displayItems",
            SkipStrategy::class.java
    ) {
        override fun apply(view: UnauthorizedProfileView) {
            view.displayItems(items)
        }
    }

    /**
     * It takes no arguments; OneExecutionStateStrategy removes it from the queue after its first
     * application to a view.
     */
    inner class ReopenToUserProfileCommand : ViewCommand<UnauthorizedProfileView>(
            "reopenToUserProfile",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnauthorizedProfileView) {
            view.reopenToUserProfile()
        }
    }
}
