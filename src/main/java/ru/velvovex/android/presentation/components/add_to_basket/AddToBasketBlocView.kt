/*
 * Declares the commands that the add-to-basket presenter sends to its view. Opening the dialog and
 * reporting added or not added use OneExecutionStateStrategy, so each runs once and is not
 * replayed. Showing and hiding the loader use SkipStrategy and are not kept.
 */
package ru.velvovex.android.presentation.components.add_to_basket

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.BaseView

interface AddToBasketBlocView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAddToBasketDialog(product: ProductSmall)

    @StateStrategyType(SkipStrategy::class)
    fun showDialogLoading()

    @StateStrategyType(SkipStrategy::class)
    fun hideDialogLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun productAdded(product: ProductSmall?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun productNotAdded(product: ProductSmall?)
}
