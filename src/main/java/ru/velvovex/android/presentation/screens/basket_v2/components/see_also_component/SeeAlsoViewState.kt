/*
 * Records each SeeAlsoView call as a command in the view-command queue and forwards it to every
 * attached view. Views attached later then receive the kept commands.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.velvovex.android.domain.model.ProductSmall

class `SeeAlsoView$$State` : MvpViewState<SeeAlsoView>(), SeeAlsoView {

    override fun showProducts(recommendationCode: String?, products: List<ProductSmall>, title: String) {
        val command = ShowProductsCommand(recommendationCode, products, title)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. Under AddToEndSingleStrategy it replaces an earlier command of the same kind.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProducts(recommendationCode, products, title)
        }
        // Reached only when at least one view received the call.
        viewCommands.afterApply(command)
    }

    override fun hideComponent() {
        val command = HideComponentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideComponent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the call's arguments so apply can replay the same showProducts on a view attached
     * later.
     */
    inner class ShowProductsCommand(val recommendationCode: String?, val products: List<ProductSmall>, val title: String) : ViewCommand<SeeAlsoView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SeeAlsoView) {
            view.showProducts(recommendationCode, products, title)
        }
    }

    inner class HideComponentCommand : ViewCommand<SeeAlsoView>("hideComponent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SeeAlsoView) {
            view.hideComponent()
        }
    }
}
