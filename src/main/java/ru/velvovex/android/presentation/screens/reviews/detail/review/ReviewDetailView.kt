/*
 * Declares what the review detail screen can be told, with Moxy strategies deciding which calls
 * are replayed to a view that reattaches.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.review

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.base.LoadingView

interface ReviewDetailView : LoadingView {

    /**
     * Only the latest review is kept, so a reattached view shows the newest one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReview(review: Review)

    /**
     * Delivered once and then dropped, so the options menu does not reopen when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMoreReviewOptions(review: Review)

    /**
     * Same one-time delivery as the options menu, so the complaint form opens once.
     */
    @OneExecution
    fun onNewComplainForReview(review: Review)
}
