/*
 * Declares the commands the preorder screen accepts on top of those from RefreshablePage. Each
 * annotation picks the Moxy strategy that the matching command in PreorderView$$State uses, here
 * one-execution for all three, so each call reaches a view once.
 */
package ru.velvovex.android.presentation.screens.preorder

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PreorderView : RefreshablePage {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPreorder(preorder: Preorder?, basket: Basket?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun orderIsNotCreated()

    @OneExecution
    fun toShowWatchHereWarningBottomSheet()
}
