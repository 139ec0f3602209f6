/*
 * Records each showProducts call as a command, sends it to every attached view, and keeps it so
 * views that attach later receive it too.
 */
package ru.velvovex.android.presentation.components.basket

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.velvovex.android.domain.model.basket.BasketItem

class `BasketComponentView$$State` :
    MvpViewState<BasketComponentView>(),
    BasketComponentView {

    override fun showProducts(
            products: List<BasketItem>,
            totalCount: Int
    ) {
        val command = ShowProductsCommand(products, totalCount)
        // The command is recorded before the check for views, so it is kept even when no view is
        // attached and can be replayed later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProducts(products, totalCount)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProductsCommand(
        val products: List<BasketItem>,
        val totalCount: Int
    ) : ViewCommand<BasketComponentView>("showProducts", AddToEndSingleStrategy::class.java
    ) {

        /**
         * Used when a stored command is replayed to a view that attaches after the call.
         */
        override fun apply(view: BasketComponentView) {
            view.showProducts(products, totalCount)
        }
    }
}
