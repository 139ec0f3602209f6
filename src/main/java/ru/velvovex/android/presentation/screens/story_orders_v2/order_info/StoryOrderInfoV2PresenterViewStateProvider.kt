/*
 * Supplies a fresh StoryOrderInfoV2View$$State instance as the view state for
 * StoryOrderInfoV2Presenter on every getViewState call.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `StoryOrderInfoV2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StoryOrderInfoV2View$$State`()
    }

}
