/*
 * Declares the one command the basket component's view accepts from its presenter.
 */
package ru.velvovex.android.presentation.components.basket

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.base.BaseView

interface BasketComponentView : BaseView {

    /**
     * Keeps only the latest showProducts command, so a view that attaches again receives only the
     * current basket.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(
            products: List<BasketItem>,
            totalCount: Int
    )
}
