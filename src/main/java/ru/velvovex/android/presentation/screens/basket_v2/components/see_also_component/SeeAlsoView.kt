/*
 * Contract of the recommendations block. Both commands use AddToEndSingleStrategy, so the view
 * state keeps only the latest call of each and replays it to a reattached view.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.BaseView

interface SeeAlsoView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProducts(recommendationCode: String?, products: List<ProductSmall>, title: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideComponent()
}
