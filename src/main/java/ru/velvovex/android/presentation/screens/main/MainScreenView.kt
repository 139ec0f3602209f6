/*
 * Declares the commands the main-screen presenter sends to its view, with Moxy strategies deciding
 * what is kept for replay. Skip commands, the screen model and navigation, reach only a view
 * attached at call time; the others are stored and replayed when a view attaches.
 */
package ru.velvovex.android.presentation.screens.main

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.MainScreenModel
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface MainScreenView : RefreshablePage {

    @StateStrategyType(SkipStrategy::class)
    fun showScreen(mainScreenModel: MainScreenModel)

    /**
     * Unlike the AddToEndSingle members, each call stays queued, so every earlier city is replayed
     * in order.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setCityName(location: City)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSearchScreenVisibility(isVisible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun goToByAction(action: Action, withAd: Boolean)

    @AddToEndSingle
    fun showNotificationCount(count: Int)

    @AddToEndSingle
    fun hideNotificationCount()

    @AddToEndSingle
    fun showBonusCard()

    @AddToEndSingle
    fun hideBonusCard()
}
