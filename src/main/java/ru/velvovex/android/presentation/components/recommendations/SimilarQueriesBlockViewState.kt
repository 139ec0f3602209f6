/*
 * Forwards view calls to each attached view and records them as commands that Moxy replays to
 * views attaching later. Each method builds a command, passes it to viewCommands, returns early
 * when no view is attached, otherwise calls every view and then reports the command as applied.
 */
package ru.velvovex.android.presentation.components.recommendations

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.velvovex.android.domain.model.recomendations.SimilarQuery

open class `SimilarQueriesBlockView$$State` : MvpViewState<SimilarQueriesBlockView>(), SimilarQueriesBlockView {
    override fun showQueries(list: List<SimilarQuery>) {
        val command = ShowQueriesCommand(list)
        viewCommands.beforeApply(command)

        // The early return skips delivery, but the command stays queued for the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showQueries(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list, so a replay shows the same queries.
     */
    inner class ShowQueriesCommand internal constructor(@JvmField val queries: List<SimilarQuery>) :
        ViewCommand<SimilarQueriesBlockView>("showQueries", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimilarQueriesBlockView) {
            view.showQueries(queries)
        }
    }

    override fun hideComponent() {
        val command = HideComponentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideComponent()
        }

        viewCommands.afterApply(command)
    }

    inner class HideComponentCommand internal constructor() :
        ViewCommand<SimilarQueriesBlockView>("hideComponent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimilarQueriesBlockView) {
            view.hideComponent()
        }
    }
}
