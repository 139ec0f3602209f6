/*
 * Implements HighlightsView as a Moxy view state that records each call as a command and forwards
 * it to attached views. Each method builds a command and lets viewCommands apply the command's
 * strategy before use. It returns early when no view is attached. Otherwise it calls every
 * attached view and lets the strategy finish with afterApply. The inner command classes keep the
 * call's arguments so a view that attaches later can be replayed the same call.
 */
package ru.velvovex.android.presentation.screens.highlights

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem

class `HighlightsView$$State` : MvpViewState<HighlightsView>(), HighlightsView {

    /**
     * AddToEndSingleStrategy drops any earlier showHighlights command before queueing this one, so
     * only the latest list is replayed.
     */
    override fun showHighlights(highlightsList: List<HighlightsStoryItem>, isLogin: Boolean) {
        val command: ViewCommand<HighlightsView> =
            ShowHighlightsCommand(highlightsList, isLogin)
        this.viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command queued. A OneExecution command then runs
        // once when a view attaches, and is removed only after that.
        if (this.hasNotView()) {
            return
        }
        // Every attached view receives the call, not just the first one.
        for (view: HighlightsView in this.views) {
            view.showHighlights(highlightsList, isLogin)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<HighlightsView> =
            ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view: HighlightsView in this.views) {
            view.showProgress()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<HighlightsView> =
            HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view: HighlightsView in this.views) {
            view.hideProgress()
        }
        this.viewCommands.afterApply(command)
    }

    override fun errorLoadingHighlights() {
        val command: ViewCommand<HighlightsView> =
            ErrorLoadingHighlightsCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view: HighlightsView in this.views) {
            view.errorLoadingHighlights()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onEmptyContent() {
        val command: ViewCommand<HighlightsView> =
            OnEmptyContentCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view: HighlightsView in this.views) {
            view.onEmptyContent()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Holds the exact list and login flag, so a view that reattaches redraws the same stories with
     * the same login state.
     */
    inner class ShowHighlightsCommand(
        val highlightsList: List<HighlightsStoryItem>,
        val isLogin: Boolean
    ) : ViewCommand<HighlightsView>(
        "showHighlights",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs when Moxy restores state on a newly attached view.
         */
        override fun apply(view: HighlightsView) {

            view.showHighlights(highlightsList, isLogin)
        }

    }

    /**
     * Like the other OneExecution commands below, this one runs on a view at most once and is then
     * removed from the queue.
     */
    inner class ShowProgressCommand :
        ViewCommand<HighlightsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HighlightsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<HighlightsView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HighlightsView) {
            view.hideProgress()
        }
    }

    inner class ErrorLoadingHighlightsCommand :
        ViewCommand<HighlightsView>(
            "errorLoadingHighlights",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: HighlightsView) {
            view.errorLoadingHighlights()
        }
    }

    inner class OnEmptyContentCommand :
        ViewCommand<HighlightsView>("onEmptyContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HighlightsView) {
            view.onEmptyContent()
        }
    }


}
