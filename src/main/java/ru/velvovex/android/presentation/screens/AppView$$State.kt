/*
 * Stands between AppPresenter and every attached AppView: each AppView method is turned into a
 * command object, recorded in viewCommands and forwarded to the attached views. While no view is
 * attached, the commands stay in the buffer, and Moxy replays them when a view attaches again.
 * Each command class pairs a tag with the strategy AppView declares for that method. OneExecution
 * commands are dropped once they have run. AddToEndSingle commands stay, one per command class, so
 * a recreated view gets the latest state again.
 */
package ru.velvovex.android.presentation.screens

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage

/**
 * Buffers AppView commands by the strategies AppView declares (what Moxy's processor would write).
 */
class `AppView$$State` : MvpViewState<AppView>(), AppView {
    /**
     * Every method below follows the same order: build the command, let its strategy place it in
     * the buffer, stop if no view is attached, call every view, then let the strategy clean up.
     */
    override fun showMainHighlights() {
        val command = ShowMainHighlightsCommand()
        // Must come before the view check, so a command sent while detached is still buffered for
        // replay.
        viewCommands.beforeApply(command)
        // An early return skips afterApply, so even a OneExecution command stays queued until a
        // view attaches and runs it.
        if (hasNotView()) return
        for (view in views) view.showMainHighlights()
        // For OneExecutionStateStrategy this removes the command, so it is not replayed on the
        // next attach. For AddToEndSingleStrategy it keeps the command.
        viewCommands.afterApply(command)
    }

    override fun showTechTime() {
        val command = ShowTechTimeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showTechTime()
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so each keeps its own latest entry. For example,
     * show, hide, show leaves [hide, show] in the buffer, and replay ends with the progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    override fun showProduct(product: Product) {
        val command = ShowProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProduct(product)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest badge command is kept, so badge(2) then badge(5) while detached replays just
     * 5.
     */
    override fun showBasketBadge(count: Int) {
        val command = ShowBasketBadgeCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBasketBadge(count)
        viewCommands.afterApply(command)
    }

    override fun showMovedProducts(list: List<BasketItem>) {
        val command = ShowMovedProductsCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMovedProducts(list)
        viewCommands.afterApply(command)
    }

    override fun checkInAppUpdate() {
        val command = CheckInAppUpdateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.checkInAppUpdate()
        viewCommands.afterApply(command)
    }

    override fun updateNavbarVisibility(isVisibleOnCurrentScreen: Boolean) {
        val command = UpdateNavbarVisibilityCommand(isVisibleOnCurrentScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateNavbarVisibility(isVisibleOnCurrentScreen)
        viewCommands.afterApply(command)
    }

    /**
     * One-time command: a view attaching later receives it once and then it is gone, so tabs are
     * not reset again on every recreation.
     */
    override fun resetTabs(exceptProfile: Boolean) {
        val command = ResetTabsCommand(exceptProfile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.resetTabs(exceptProfile)
        viewCommands.afterApply(command)
    }

    override fun showUnRegisteredUserError() {
        val command = ShowUnRegisteredUserErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showUnRegisteredUserError()
        viewCommands.afterApply(command)
    }

    override fun showFullScreenImages(pages: List<GalleryPage>, position: Int) {
        val command = ShowFullScreenImagesCommand(pages, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFullScreenImages(pages, position)
        viewCommands.afterApply(command)
    }

    override fun showStartScreen() {
        val command = ShowStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showStartScreen()
        viewCommands.afterApply(command)
    }

    /**
     * A null link is buffered and passed to the view unchanged. Handling null is up to the view.
     */
    override fun launchDeepLink(deepLink: String?) {
        val command = LaunchDeepLinkCommand(deepLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.launchDeepLink(deepLink)
        viewCommands.afterApply(command)
    }

    /**
     * The string tag names the command, and the strategy class decides how the buffer keeps it.
     * apply is what replay calls on each view that attaches.
     */
    inner class ShowMainHighlightsCommand() : ViewCommand<AppView>("showMainHighlights", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showMainHighlights()
        }
    }

    inner class ShowTechTimeCommand() : ViewCommand<AppView>("showTechTime", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showTechTime()
        }
    }

    /**
     * Under AddToEndSingleStrategy an earlier command of this same class is removed from the
     * buffer before this one is appended.
     */
    inner class ShowProgressCommand() : ViewCommand<AppView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<AppView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppView) {
            view.hideProgress()
        }
    }

    inner class ShowProductCommand(val product: Product) : ViewCommand<AppView>("showProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showProduct(product)
        }
    }

    /**
     * Holds the count it was created with, so a replay shows the value from the time of the call,
     * not a recount.
     */
    inner class ShowBasketBadgeCommand(val count: Int) : ViewCommand<AppView>("showBasketBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showBasketBadge(count)
        }
    }

    inner class ShowMovedProductsCommand(val list: List<BasketItem>) : ViewCommand<AppView>("showMovedProducts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showMovedProducts(list)
        }
    }

    inner class CheckInAppUpdateCommand() : ViewCommand<AppView>("checkInAppUpdate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.checkInAppUpdate()
        }
    }

    inner class UpdateNavbarVisibilityCommand(val isVisibleOnCurrentScreen: Boolean) : ViewCommand<AppView>("updateNavbarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppView) {
            view.updateNavbarVisibility(isVisibleOnCurrentScreen)
        }
    }

    inner class ResetTabsCommand(val exceptProfile: Boolean) : ViewCommand<AppView>("resetTabs", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.resetTabs(exceptProfile)
        }
    }

    inner class ShowUnRegisteredUserErrorCommand() : ViewCommand<AppView>("showUnRegisteredUserError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showUnRegisteredUserError()
        }
    }

    inner class ShowFullScreenImagesCommand(val pages: List<GalleryPage>, val position: Int) : ViewCommand<AppView>("showFullScreenImages", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showFullScreenImages(pages, position)
        }
    }

    inner class ShowStartScreenCommand() : ViewCommand<AppView>("showStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.showStartScreen()
        }
    }

    inner class LaunchDeepLinkCommand(val deepLink: String?) : ViewCommand<AppView>("launchDeepLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) {
            view.launchDeepLink(deepLink)
        }
    }

}
