/*
 * Moxy view state for the component. Each call is wrapped in a command and recorded, then
 * forwarded to every attached view, so a view that attaches later gets the latest state replayed.
 * Both commands use AddToEndSingleStrategy, which keeps one entry per command in the queue.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.velvovex.android.domain.model.ProductSmall

class `YouMayHaveBeenLookingForView$$State` : MvpViewState<YouMayHaveBeenLookingForView>(), YouMayHaveBeenLookingForView {

    override fun showProducts(recommendationCode: String?, products: List<ProductSmall>, title: String) {
        val command = ShowProductsCommand(recommendationCode, products, title)
        // The call is recorded before the no-view check, so it is kept for replay even when no
        // view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProducts(recommendationCode, products, title)
        }

        // This runs only when at least one view received the call.
        viewCommands.afterApply(command)
    }

    override fun hideComponent() {
        val command = HideComponentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideComponent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the arguments so the same call can be replayed on a view that attaches later.
     */
    inner class ShowProductsCommand(
        val recommendationCode: String?,
        val products: List<ProductSmall>,
        val title: String
    ) :
        ViewCommand<YouMayHaveBeenLookingForView>(
            "showProducts",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: YouMayHaveBeenLookingForView) = view.showProducts(recommendationCode, products, title)
    }

    inner class HideComponentCommand :
        ViewCommand<YouMayHaveBeenLookingForView>(
            "hideComponent",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: YouMayHaveBeenLookingForView) = view.hideComponent()
    }
}
