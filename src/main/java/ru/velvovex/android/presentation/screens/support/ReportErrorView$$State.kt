/*
 * Records each ReportErrorView call as a command in Moxy's queue and forwards it to every attached
 * view, so a view that attaches later is brought up to date by replaying what the queue kept.
 * Every method follows the same order: build the command, let its strategy update the queue,
 * return if no view is attached, call each view, then let the strategy clean up. One-execution
 * commands wait in the queue until delivered once. The two loading commands share one tag, so only
 * the latest of them survives.
 */
package ru.velvovex.android.presentation.screens.support

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

open class `ReportErrorView$$State` : MvpViewState<ReportErrorView>(),
    ReportErrorView {

    @moxy.viewstate.strategy.StateStrategyType(value = moxy.viewstate.strategy.OneExecutionStateStrategy::class)
    override fun navigateBack() {
        val command =
            NavigateBackCommand()
        // This must come before the view check, so the command is queued even with no view
        // attached and can be replayed once one appears.
        viewCommands.beforeApply(command)
        // With no views, afterApply is skipped, so a one-execution command stays queued instead of
        // being dropped.
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.navigateBack()
        }
        // For the one-execution strategy this removes the delivered command, so a later reattach
        // does not navigate back again.
        viewCommands.afterApply(command)
    }

    @moxy.viewstate.strategy.StateStrategyType(value = moxy.viewstate.strategy.OneExecutionStateStrategy::class)
    override fun reportSuccess() {
        val command =
            ReportSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.reportSuccess()
        }
        viewCommands.afterApply(command)
    }

    @moxy.viewstate.strategy.StateStrategyType(value = moxy.viewstate.strategy.OneExecutionStateStrategy::class)
    override fun setUserPhone(phone: String) {
        // The phone is captured in the command, so a replay passes the same value.
        val command =
            SetUserPhoneCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.setUserPhone(phone)
        }
        viewCommands.afterApply(command)
    }

    @moxy.viewstate.strategy.StateStrategyType(value = moxy.viewstate.strategy.OneExecutionStateStrategy::class)
    override fun showCommentError() {
        val command =
            ShowCommentErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showCommentError()
        }
        viewCommands.afterApply(command)
    }

    @moxy.viewstate.strategy.StateStrategyType(value = moxy.viewstate.strategy.OneExecutionStateStrategy::class)
    override fun showPhoneError() {
        val command =
            ShowPhoneErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showPhoneError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the loading tag with hideLoading. Queuing either one removes any earlier command with
     * that tag, so after show then hide only the hide is replayed to a reattached view.
     */
    @moxy.viewstate.strategy.StateStrategyType(
        value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class,
        tag = "loading"
    )
    override fun showLoading() {
        val command =
            ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    @moxy.viewstate.strategy.StateStrategyType(
        value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class,
        tag = "loading"
    )
    override fun hideLoading() {
        val command =
            HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command carries the method name as its tag plus its strategy class, and apply repeats
     * the call on a view attached later.
     */
    inner class NavigateBackCommand : ViewCommand<ReportErrorView>(
        "navigateBack",
        moxy.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReportErrorView) {
            view.navigateBack()
        }
    }

    inner class ReportSuccessCommand : ViewCommand<ReportErrorView>(
        "reportSuccess",
        moxy.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReportErrorView) {
            view.reportSuccess()
        }
    }

    inner class SetUserPhoneCommand(
        val phone: String
    ) : ViewCommand<ReportErrorView>(
        "setUserPhone",
        moxy.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReportErrorView) {
            view.setUserPhone(phone)
        }
    }

    inner class ShowCommentErrorCommand : ViewCommand<ReportErrorView>(
        "showCommentError",
        moxy.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReportErrorView) {
            view.showCommentError()
        }
    }

    inner class ShowPhoneErrorCommand : ViewCommand<ReportErrorView>(
        "showPhoneError",
        moxy.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReportErrorView) {
            view.showPhoneError()
        }
    }

    /**
     * The tag is "loading" rather than the method name, matching HideLoadingCommand so the
     * strategy treats both as one slot.
     */
    inner class ShowLoadingCommand :
        ViewCommand<ReportErrorView>("loading", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ReportErrorView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<ReportErrorView>("loading", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ReportErrorView) {
            view.hideLoading()
        }
    }
}
