/*
 * Declares the block's two view commands. Each uses AddToEndSingleStrategy, so the replay queue
 * keeps only the latest call to that command.
 */
package ru.velvovex.android.presentation.components.recommendations

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.recomendations.SimilarQuery
import ru.velvovex.android.presentation.common.base.BaseView

interface SimilarQueriesBlockView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideComponent()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQueries(queries: List<SimilarQuery>)
}
