package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds the provider by the presenter's class name plus "$$ViewStateProvider".
class `StoryOrderInfoGoodsV2Presenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets a fresh command-replaying state object, not the view itself.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StoryOrderInfoGoodsV2View$$State`()
    }
}
