/*
 * Declares what the news screen can display beyond RefreshablePage. With AddToEndSingleStrategy,
 * only the latest showNews list is replayed when a view reattaches.
 */
package ru.velvovex.android.presentation.screens.news

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface NewsView : RefreshablePage {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNews(news: List<News>)

}
