/*
 * View state that sits between the presenter and any attached LastPairView. Each
 * productAddedToBasket call is recorded as a command, forwarded to every attached view, and kept
 * for views that attach later.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `LastPairView$$State`: MvpViewState<LastPairView>(), LastPairView {

    override fun productAddedToBasket() {
        val command = ProductAddedToBasketCommand()
        // The command is queued before the view check so that a call made while no view is
        // attached is still replayed on attach. Under AddToEndSingle, any earlier copy of the
        // command is dropped from the queue.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.productAddedToBasket()
        }

        viewCommands.afterApply(command)
    }

    inner class ProductAddedToBasketCommand: ViewCommand<LastPairView>(
        "productAddedToBasket",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LastPairView) {
            view.productAddedToBasket()
        }
    }


}
