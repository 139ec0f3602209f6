/*
 * Declares the commands a reviews component view receives, each with a Moxy state strategy that
 * decides whether the command is replayed to a view that attaches later. Blocks, empty state and
 * component visibility keep only their latest call of each kind. Showing and hiding statistics
 * share one tag, so the later call replaces the earlier one. Loading commands reach only the views
 * attached at the moment of the call.
 */
package ru.velvovex.android.presentation.components.reviews

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock

interface ReviewsComponentView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlocks(reviewBlocks: List<ReviewDetailBlock>, totalCount: Int)

    @StateStrategyType(
        tag = "statistics",
        value = AddToEndSingleTagStrategy::class
    )
    fun showStatistics(statistics: ReviewStatisticsModel)

    @StateStrategyType(
        tag = "statistics",
        value = AddToEndSingleTagStrategy::class
    )
    fun hideStatistics()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideComponent()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(SkipStrategy::class)
    fun showLoading()

    @StateStrategyType(SkipStrategy::class)
    fun hideLoading()

}
