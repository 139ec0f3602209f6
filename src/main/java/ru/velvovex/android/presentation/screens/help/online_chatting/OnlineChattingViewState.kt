/*
 * Moxy view-state proxy that presenters call instead of the real view. Each method wraps its call
 * in a command, passes it to viewCommands before sending it to every attached view, and then lets
 * the command's strategy decide whether to keep it. One-shot commands run once, while the banner
 * command is kept so a view that attaches later gets the latest state.
 */
package ru.velvovex.android.presentation.screens.help.online_chatting

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 * Every override follows the same order: build the command, record it, forward it to the views,
 * then report it as applied.
 */
class `OnlineChattingView$$State`: MvpViewState<OnlineChattingView>(), OnlineChattingView {

    inner class RefreshPageCommand(
        val url: String
    ): ViewCommand<OnlineChattingView>(
        "refreshPage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OnlineChattingView) {
            view.refreshPage(url)
        }

    }

    inner class ReportUpdateConditionNotDefinedCommand: ViewCommand<OnlineChattingView>(
        "reportUpdateConditionNotDefined",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OnlineChattingView) {
            view.reportUpdateConditionNotDefined()
        }

    }

    inner class SetBannerStateCommand(
        val state: BannerState
    ): ViewCommand<OnlineChattingView>(
        "setBannerState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OnlineChattingView) {
            view.setBannerState(state)
        }

    }

    override fun refreshPage(url: String) {
        val command = RefreshPageCommand(url)

        viewCommands.beforeApply(command)
        // With no view attached, returning before afterApply leaves a one-shot command queued, so
        // it runs when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.refreshPage(url)
        }
        // For one-shot commands, afterApply removes the command, so a view that attaches later
        // does not get it again.
        viewCommands.afterApply(command)
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.reportUpdateConditionNotDefined()
        }
        viewCommands.afterApply(command)
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)

        // AddToEndSingle replaces any earlier banner command with this one, so only the newest
        // banner state is kept.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setBannerState(state)
        }
        // The banner command stays after it is applied, so a view that attaches again gets the
        // latest state.
        viewCommands.afterApply(command)
    }
}
