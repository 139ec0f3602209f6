/*
 * Gives Moxy the view state for StoryOrdersV2Presenter by creating a new StoryOrdersV2View$$State
 * each time.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoryOrdersV2Presenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `StoryOrdersV2View$$State`()
}
