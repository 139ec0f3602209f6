/*
 * Sits between NewsPresenter and any attached NewsView and records each call as a command before
 * forwarding it. Each method queues its command with viewCommands and returns early when no view
 * is attached. Otherwise it calls every attached view and then reports to afterApply. Queued
 * commands are replayed when a view attaches.
 */
package ru.velvovex.android.presentation.screens.news

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

@Suppress("ClassName")
class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {

    override fun showNews(news: List<News>) {
        val showNewsCommand = ShowNewsCommand(news)
        viewCommands.beforeApply(showNewsCommand)

        // With no view attached the command stays queued, so a fragment that is recreated later
        // still receives it.
        if (hasNotView()) return

        views.forEach { it.showNews(news) }
        viewCommands.afterApply(showNewsCommand)
    }

    override fun reportUpdateConditionNotDefined() {
        val reportUpdateConditionNotDefinedCommand = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(reportUpdateConditionNotDefinedCommand)

        if (hasNotView()) return

        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(reportUpdateConditionNotDefinedCommand)
    }

    override fun setBannerState(state: BannerState) {
        val setBannerStateCommand = SetBannerStateCommand(state)
        viewCommands.beforeApply(setBannerStateCommand)

        if (hasNotView()) return

        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(setBannerStateCommand)
    }

    /**
     * Commands are keyed by name, so under AddToEndSingleStrategy a newer showNews replaces the
     * older one in the queue instead of adding to it.
     */
    inner class ShowNewsCommand(
        val news: List<News>
    ) : ViewCommand<NewsView>("showNews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewsView) {
            view.showNews(news)
        }

    }

    /**
     * Under OneExecutionStateStrategy this command is delivered once and then dropped, so it is
     * not replayed when a view attaches again.
     */
    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<NewsView>(
        "reportUpdateConditionNotDefined",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsView) {
            view.reportUpdateConditionNotDefined()
        }

    }

    inner class SetBannerStateCommand(val state: BannerState) : ViewCommand<NewsView>(
        "setBannerState",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewsView) {
            view.setBannerState(state)
        }

    }

}
