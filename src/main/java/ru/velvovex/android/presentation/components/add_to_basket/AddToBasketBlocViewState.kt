/*
 * Implements the view as a state object that turns each call into a command and forwards it to
 * every attached view. Every method follows the same order: build the command, call beforeApply,
 * return if no view is attached, call the views, then call afterApply. The inner command classes
 * hold the call's arguments so the command queue can apply them again to a view that attaches
 * later.
 */
package ru.velvovex.android.presentation.components.add_to_basket

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.ProductSmall

class `AddToBasketBlocView$$State` : MvpViewState<AddToBasketBlocView>(), AddToBasketBlocView {
    override fun openAddToBasketDialog(product: ProductSmall) {
        val command = OpenAddToBasketDialogCommand(product)
        // beforeApply runs before the view check, so the command's strategy decides whether to
        // keep it even when no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays
        // however beforeApply left it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.openAddToBasketDialog(product) }

        // afterApply lets the strategy drop the command after delivery; for
        // OneExecutionStateStrategy this stops a reattached view from seeing it twice.
        viewCommands.afterApply(command)
    }

    override fun showDialogLoading() {
        val command = ShowDialogLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showDialogLoading() }

        viewCommands.afterApply(command)
    }

    override fun hideDialogLoading() {
        val command = HideDialogLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.hideDialogLoading() }

        viewCommands.afterApply(command)
    }

    override fun productAdded(product: ProductSmall?) {
        val command = ProductAddedCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.productAdded(product) }
        viewCommands.afterApply(command)
    }

    override fun productNotAdded(product: ProductSmall?) {
        val command = ProductNotAddedCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.productNotAdded(product) }
        viewCommands.afterApply(command)
    }

    /**
     * The name and strategy class given to ViewCommand identify the command to its strategy; apply
     * repeats the call with the captured product.
     */
    inner class OpenAddToBasketDialogCommand(val product: ProductSmall) :
        ViewCommand<AddToBasketBlocView>(
            "openAddToBasketDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddToBasketBlocView) {
            view.openAddToBasketDialog(product)
        }
    }

    inner class ShowDialogLoadingCommand :
        ViewCommand<AddToBasketBlocView>("showDialogLoading", SkipStrategy::class.java) {
        override fun apply(view: AddToBasketBlocView) {
            view.showDialogLoading()
        }

    }

    inner class HideDialogLoadingCommand :
        ViewCommand<AddToBasketBlocView>("hideDialogLoading", SkipStrategy::class.java) {
        override fun apply(view: AddToBasketBlocView) {
            view.hideDialogLoading()
        }
    }

    /**
     * The product is nullable here because the presenter passes addedProduct, which may be null.
     */
    inner class ProductAddedCommand(val product: ProductSmall?) :
        ViewCommand<AddToBasketBlocView>("productAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddToBasketBlocView) {
            view.productAdded(product)
        }
    }

    inner class ProductNotAddedCommand(val product: ProductSmall?) :
        ViewCommand<AddToBasketBlocView>("productNotAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddToBasketBlocView) {
            view.productNotAdded(product)
        }
    }
}
