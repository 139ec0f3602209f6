/*
 * Lists the commands the goods screen accepts: the refreshable page ones plus showGoods. Under the
 * one-execution strategy, a goods list is dropped once a view has received it.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseProductItem
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface StoryOrderInfoGoodsV2View : RefreshablePage {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGoods(goods: List<StoryOrderResponseProductItem>)
}
