/*
 * Declares the commands a presenter can send to the review-editing screen, each tagged with a Moxy
 * state strategy. Setters that describe what the screen currently shows use
 * AddToEndSingleStrategy, so a reattached view gets only the newest value of each. Requests to
 * open the size, colour or delivery pickers run once and are then dropped.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.base.LoadingView

interface EditReviewView : LoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEditedReview(review: Review)

    /**
     * Picker requests are not kept for replay once delivered, so a view that attaches again does
     * not reopen a picker it has already shown.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChooseSize(sizes: List<Size>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAccordanceSize(accordance: Review.Accordance.SizeAccordance)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChooseDeliveryType(selectedDeliveryType: DeliveryMethod.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryType(deliveryType: DeliveryMethod.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setColor(color: Review.ProductColor, otherColorsAvailable: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSize(size: Size)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSize()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChooseColor(colors: List<Review.ProductColor>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideColor()

    // Loading show/hide share one tag so only the latest of them is kept in the state
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun showLoading() {
        // The override exists only to carry the tagged strategy; the behaviour still comes from
        // LoadingView's default implementation.
        super.showLoading()
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    override fun hideLoading() {
        super.hideLoading()
    }
}
