/*
 * Records RetailBlockView calls as Moxy commands, then passes them to each attached view. Commands
 * sent while no view is attached stay in the queue so they can be replayed on attach.
 */
package ru.velvovex.android.presentation.components.retail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.velvovex.android.domain.model.ProductSmall

class `RetailBlockView$$State` : MvpViewState<RetailBlockView>(), RetailBlockView {

    override fun showProducts(recommendationCode: String?, products: List<ProductSmall>) {
        val command = ShowProductsCommand(recommendationCode, products)
        // The command goes into the queue before the view check, so it is kept even when no view
        // is attached yet.
        viewCommands.beforeApply(command)

        if (hasNotView())
            // With no view the method returns before afterApply, and the queued command waits for
            // the next view.
            return

        views.forEach { it.showProducts(recommendationCode, products) }

        viewCommands.afterApply(command)
    }

    override fun hideComponent() {
        val command = HideComponentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.hideComponent() }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so the same call can be replayed later on a view that attaches again.
     */
    inner class ShowProductsCommand(val recommendationCode: String?, val products: List<ProductSmall>) : ViewCommand<RetailBlockView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RetailBlockView) {
            view.showProducts(recommendationCode, products)
        }
    }

    inner class HideComponentCommand : ViewCommand<RetailBlockView>("hideComponent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RetailBlockView) {
            view.hideComponent()
        }
    }
}
