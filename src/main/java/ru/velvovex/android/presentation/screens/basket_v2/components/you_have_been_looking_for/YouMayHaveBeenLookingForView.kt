/*
 * Defines the contract for the basket's recommendation block: show it with products, a title and
 * an optional recommendation code, or hide it. Only the latest call of each is kept for replay.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.BaseView

interface YouMayHaveBeenLookingForView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(recommendationCode: String?, products: List<ProductSmall>, title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideComponent()
}
