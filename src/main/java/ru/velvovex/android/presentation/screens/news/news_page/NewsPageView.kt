/*
 * Declares the news page view on top of RefreshablePage: Moxy keeps the latest page shown and
 * replays it to re-attached views, while a share request runs only once.
 */
package ru.velvovex.android.presentation.screens.news.news_page

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface NewsPageView : RefreshablePage {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNews(news: Page)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShare(link: String)
}
