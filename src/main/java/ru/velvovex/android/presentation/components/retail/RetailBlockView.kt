/*
 * Lists the calls the retail presenter makes on its view and the block types that choose the
 * product source.
 */
package ru.velvovex.android.presentation.components.retail

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.BaseView

interface RetailBlockView : BaseView {

    /**
     * With this strategy the queue holds only the newest show and the newest hide, so a view that
     * attaches again gets the latest state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(recommendationCode: String?, products: List<ProductSmall>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideComponent()


    enum class Type {
        SIMILAR_PRODUCTS,
        BUY_WITH,
        RECENTLY_SEE,
        COMPLEMENT_YOUR_IMAGE,
    }
}
