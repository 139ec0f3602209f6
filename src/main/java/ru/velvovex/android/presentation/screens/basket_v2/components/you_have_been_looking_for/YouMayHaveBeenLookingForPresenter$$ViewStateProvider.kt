/*
 * Supplies Moxy with a new view-state object, which records calls to the component's view and
 * replays them.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `YouMayHaveBeenLookingForPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `YouMayHaveBeenLookingForView$$State`()
}
