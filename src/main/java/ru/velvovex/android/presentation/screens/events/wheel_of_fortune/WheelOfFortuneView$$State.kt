/*
 * Buffers calls meant for a WheelOfFortuneView and passes them to whichever views are attached.
 * Each interface method wraps its arguments in a matching inner ViewCommand, offers it to
 * viewCommands.beforeApply, forwards the call to every attached view, then reports it through
 * afterApply. All commands use OneExecutionStateStrategy, under which Moxy queues a command in
 * beforeApply and removes it in afterApply. A call made with no view attached is therefore kept
 * and replayed once on the next view that attaches, and a call that was delivered is not replayed
 * again.
 */
package ru.velvovex.android.presentation.screens.events.wheel_of_fortune

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.WheelOfFortuneInfo

/**
 * The presenter talks to this object as if it were the view, while Moxy attaches and detaches the
 * real views that fill the inherited views collection.
 */
class `WheelOfFortuneView$$State` : MvpViewState<WheelOfFortuneView>(), WheelOfFortuneView {

    override fun showWheelOfFortuneInfo(info: WheelOfFortuneInfo) {
        ShowWheelOfFortuneInfoCommand(info).apply {
            // The command is queued before the view check so that, when no view is attached, it is
            // already in viewCommands and can be replayed later.
            viewCommands.beforeApply(this)

            // Returning here skips afterApply, so the command stays queued; for example,
            // showProgress called while the screen is being recreated reaches the new view once it
            // attaches.
            if (hasNotView()) {
                return
            }

            views.forEach { it.showWheelOfFortuneInfo(info) }

            // With the one-execution strategy this removes the command, so a later re-attach does
            // not show the same info again.
            viewCommands.afterApply(this)
        }
    }

    override fun shareLinkForDiscount(link: String) {
        ShareLinkForDiscountCommand(link).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.shareLinkForDiscount(link) }

            viewCommands.afterApply(this)
        }
    }

    override fun putRecommendationProducts(products: List<ProductSmall>) {
        PutRecommendationProductsCommand(products).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.putRecommendationProducts(products) }

            viewCommands.afterApply(this)
        }
    }

    override fun updateRecommendationProduct(position: Int) {
        UpdateRecommendationProductCommand(position).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.updateRecommendationProduct(position) }

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showProgress() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.hideProgress() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Like every method here, the error signal is not lost when no view exists; it is kept until
     * one attaches and then delivered once.
     */
    override fun errorGettingActionInfo() {
        ErrorGettingActionInfoCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.errorGettingActionInfo() }

            viewCommands.afterApply(this)
        }
    }

    override fun restoreWheelOfFortuneInfo(info: WheelOfFortuneInfo) {
        RestoreWheelOfFortuneInfoCommand(info).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.restoreWheelOfFortuneInfo(info) }

            viewCommands.afterApply(this)
        }
    }

    override fun showPromotionInfo(info: String) {
        ShowPromotionInfoCommand(info).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showPromotionInfo(info) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the argument so the call can be replayed on a view attached later; the string is the
     * command tag, and the strategy class decides how the queue keeps the command.
     */
    inner class ShowWheelOfFortuneInfoCommand(val info: WheelOfFortuneInfo) :
        ViewCommand<WheelOfFortuneView>("showWheelOfFortuneInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.showWheelOfFortuneInfo(info)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<WheelOfFortuneView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<WheelOfFortuneView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.hideProgress()
        }
    }

    inner class ErrorGettingActionInfoCommand :
        ViewCommand<WheelOfFortuneView>("errorGettingActionInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.errorGettingActionInfo()
        }
    }

    inner class RestoreWheelOfFortuneInfoCommand(val info: WheelOfFortuneInfo) :
        ViewCommand<WheelOfFortuneView>("restoreWheelOfFortuneInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.restoreWheelOfFortuneInfo(info)
        }
    }

    inner class PutRecommendationProductsCommand(val products: List<ProductSmall>) :
        ViewCommand<WheelOfFortuneView>("putRecommendationProducts", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.putRecommendationProducts(products)
        }
    }

    /**
     * Carries only the index, so a replayed update refers to a position and not to a particular
     * product object.
     */
    inner class UpdateRecommendationProductCommand(val position: Int) :
        ViewCommand<WheelOfFortuneView>("updateRecommendationProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.updateRecommendationProduct(position)
        }
    }

    /**
     * Each call creates a new command, so two shares with the same link are queued as two separate
     * commands.
     */
    inner class ShareLinkForDiscountCommand(val link: String) :
        ViewCommand<WheelOfFortuneView>("shareLinkForDiscount", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.shareLinkForDiscount(link)
        }
    }

    inner class ShowPromotionInfoCommand(val info: String) :
        ViewCommand<WheelOfFortuneView>("showPromotionInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WheelOfFortuneView) {
            view.showPromotionInfo(info)
        }
    }
}
