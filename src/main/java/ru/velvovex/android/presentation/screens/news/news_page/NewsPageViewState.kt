/*
 * Implements NewsPageView as a Moxy view state that sits between the presenter and any attached
 * views. Each call wraps its arguments in a command and hands it to the command queue. It then
 * forwards the call to every attached view and lets the queue keep or drop the command according
 * to its strategy. With no view attached, the command stays queued and is applied when a view
 * attaches. AddToEndSingle commands keep only their latest instance, and OneExecution commands are
 * removed after they run once.
 */
package ru.velvovex.android.presentation.screens.news.news_page

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `NewsPageView$$State` : MvpViewState<NewsPageView>(), NewsPageView {

    override fun showNews(news: Page) {
        val command = ShowNewsCommand(news)
        viewCommands.beforeApply(command)
        // Returning here before afterApply leaves the command queued, so a view that attaches
        // later still receives it.
        if (hasNotView()) return
        views.forEach { it.showNews(news) }
        viewCommands.afterApply(command)
    }

    inner class ShowNewsCommand(val news: Page) : ViewCommand<NewsPageView>("showNews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsPageView) {
            view.showNews(news)
        }
    }

    override fun openShare(link: String) {
        val command = OpenShareCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openShare(link) }
        viewCommands.afterApply(command)
    }

    /**
     * A share request is applied at most once, so a recreated view does not repeat the share.
     */
    inner class OpenShareCommand(val link: String) : ViewCommand<NewsPageView>("openShare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsPageView) {
            view.openShare(link)
        }
    }

    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<NewsPageView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsPageView) =
            view.reportUpdateConditionNotDefined()
    }

    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }

    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<NewsPageView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsPageView) {
            view.setBannerState(state)
        }
    }
}
