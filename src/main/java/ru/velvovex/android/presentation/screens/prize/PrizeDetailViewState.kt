/*
 * Implements PrizeDetailView by turning each call into a command object, passing it through Moxy's
 * command queue and then forwarding it to every attached view. Each command's strategy decides
 * what the queue keeps. Navigation commands are not kept, and display commands keep only their
 * newest instance. The update-condition report stays queued until a view has received it. When a
 * view attaches, MvpViewState replays the kept commands in order, so the presenter can call these
 * methods whether or not a view is present. Every method follows the same order: before-apply,
 * view check, forward, after-apply.
 */
package ru.velvovex.android.presentation.screens.prize

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.prizes.Prize
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 * MvpViewState holds the attached views and the viewCommands queue used by every override below;
 * the presenter calls this object instead of a real view.
 */
class `PrizeDetailView$$State` : MvpViewState<PrizeDetailView>(), PrizeDetailView  {
    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        // beforeApply runs before the view check so the strategy can record the command even while
        // no view is attached. For this SkipStrategy command nothing is recorded, so the call is
        // simply lost without a view.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a strategy that removes a command after
        // delivery keeps it queued until a view actually receives it.
        if (hasNotView()) return
        views.forEach { it.openLoginScreen() }
        // Reached only when the call was forwarded to the attached views, letting the strategy
        // clean up after delivery.
        viewCommands.afterApply(command)
    }

    override fun openRegisterScreen() {
        val command = OpenRegisterScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openRegisterScreen() }
        viewCommands.afterApply(command)
    }

    override fun openQrCodeScreen(qrCode: PrizeQrCode) {
        val command = OpenQrCodeScreenCommand(qrCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openQrCodeScreen(qrCode) }
        viewCommands.afterApply(command)
    }

    override fun openPromotionRulesScreen(rules: String) {
        val command = OpenPromotionRulesScreenCommand(rules)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPromotionRulesScreen(rules) }
        viewCommands.afterApply(command)
    }

    override fun openReceiptStoresScreen(
        currentColorArticul: String,
        stores: List<Store>,
        sizes: List<Size>
    ) {
        // The command captures the arguments so apply can repeat the exact call; with SkipStrategy
        // it is not stored, so the capture matters only to the strategy hooks here.
        val command = OpenReceiptStoresScreenCommand(currentColorArticul, stores, sizes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openReceiptStoresScreen(currentColorArticul, stores, sizes) }
        viewCommands.afterApply(command)
    }

    override fun openFullScreenMedia(media: Media, position: Int) {
        val command = OpenFullScreenMediaCommand(media, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFullScreenMedia(media, position) }
        viewCommands.afterApply(command)
    }

    override fun displayButtonGroup(
        isLoggedIn: Boolean,
        qrVisible: Boolean,
        purchaseVisible: Boolean,
        purchaseUnavailable: Boolean
    ) {
        // Example: if calls with (false, false, true, false) and then (true, true, false, false)
        // arrive while no view is attached, only the second is kept. An attaching view then sees
        // only the logged-in button state.
        val command = DisplayButtonGroupCommand(
            isLoggedIn,
            qrVisible,
            purchaseVisible,
            purchaseUnavailable
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // With two attached views, both redraw their buttons from this one call.
        views.forEach { it.displayButtonGroup(
            isLoggedIn,
            qrVisible,
            purchaseVisible,
            purchaseUnavailable
        ) }
        viewCommands.afterApply(command)
    }

    /**
     * Photos and info get separate commands although both carry the same Prize, so each keeps its
     * own newest entry and both are replayed.
     */
    override fun displayPrizePhotos(prize: Prize) {
        val command = DisplayPrizePhotosCommand(prize)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.displayPrizePhotos(prize) }
        viewCommands.afterApply(command)
    }

    override fun displayPrizeInfo(prize: Prize) {
        val command = DisplayPrizeInfoCommand(prize)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.displayPrizeInfo(prize) }
        viewCommands.afterApply(command)
    }

    override fun displayDescriptionAndRules(descriptionAndRules: Promotion.DescriptionAndRules) {
        val command = DisplayDescriptionAndRulesCommand(descriptionAndRules)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.displayDescriptionAndRules(descriptionAndRules) }
        viewCommands.afterApply(command)
    }

    override fun displayColors(colors: List<Product.Color>, selectedArticul: String) {
        val command = DisplayColorsCommand(colors, selectedArticul)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.displayColors(colors, selectedArticul) }
        viewCommands.afterApply(command)
    }

    override fun displayReceiptStoreNumber(number: Int, isInfoAvailable: Boolean) {
        val command = DisplayReceiptStoreNumberCommand(number, isInfoAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.displayReceiptStoreNumber(number, isInfoAvailable) }
        viewCommands.afterApply(command)
    }

    override fun toggleRules(rulesVisible: Boolean) {
        // Example: toggleRules(true) followed by toggleRules(false) leaves only the false command,
        // so a recreated view starts with the rules hidden.
        val command = ToggleRulesCommand(rulesVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.toggleRules(rulesVisible) }
        viewCommands.afterApply(command)
    }

    override fun setLayoutHeightTransition(isEnabled: Boolean) {
        val command = SetLayoutHeightTransitionCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLayoutHeightTransition(isEnabled) }
        viewCommands.afterApply(command)
    }

    /**
     * Declared in RefreshablePage; unlike the display calls, its command uses
     * OneExecutionStateStrategy, set on the command class below.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reportUpdateConditionNotDefined() }
        viewCommands.afterApply(command)
    }

    /**
     * Declared in RefreshablePage; the newest banner state is kept and replayed, so a recreated
     * view shows the same banner.
     */
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setBannerState(state) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command names its method and its strategy class; apply is what replay on attach uses to
     * repeat the original call on a given view.
     */
    inner class OpenLoginScreenCommand :
        ViewCommand<PrizeDetailView>("openLoginScreen", SkipStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.openLoginScreen()
        }
    }

    inner class OpenRegisterScreenCommand :
        ViewCommand<PrizeDetailView>("openRegisterScreen", SkipStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.openRegisterScreen()
        }
    }

    inner class OpenQrCodeScreenCommand(val qrCode: PrizeQrCode) :
        ViewCommand<PrizeDetailView>("openQrCodeScreen", SkipStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.openQrCodeScreen(qrCode)
        }
    }

    inner class OpenPromotionRulesScreenCommand(val rules: String) :
        ViewCommand<PrizeDetailView>("openPromotionRulesScreen", SkipStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.openPromotionRulesScreen(rules)
        }
    }

    /**
     * The fields keep the three arguments in the interface's order so apply can pass them back
     * unchanged.
     */
    inner class OpenReceiptStoresScreenCommand(
        val currentColorArticul: String,
        val stores: List<Store>,
        val sizes: List<Size>
    ) : ViewCommand<PrizeDetailView>("openReceiptStoresScreen", SkipStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.openReceiptStoresScreen(currentColorArticul, stores, sizes)
        }
    }

    inner class OpenFullScreenMediaCommand(val media: Media, val position: Int) :
        ViewCommand<PrizeDetailView>("openFullScreenMedia", SkipStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.openFullScreenMedia(media, position)
        }
    }

    /**
     * Holds the whole button state; a newer instance replaces any queued older one instead of
     * being added beside it.
     */
    inner class DisplayButtonGroupCommand(
        val isLoggedIn: Boolean,
        val qrVisible: Boolean,
        val purchaseVisible: Boolean,
        val purchaseUnavailable: Boolean
    ) : ViewCommand<PrizeDetailView>("displayButtonGroup", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.displayButtonGroup(isLoggedIn, qrVisible, purchaseVisible, purchaseUnavailable)
        }
    }

    inner class DisplayPrizePhotosCommand(val prize: Prize) :
        ViewCommand<PrizeDetailView>("displayPrizePhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.displayPrizePhotos(prize)
        }
    }

    inner class DisplayPrizeInfoCommand(val prize: Prize) :
        ViewCommand<PrizeDetailView>("displayPrizeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.displayPrizeInfo(prize)
        }
    }

    inner class DisplayDescriptionAndRulesCommand(
        val descriptionAndRules: Promotion.DescriptionAndRules
    ) : ViewCommand<PrizeDetailView>(
        "displayDescriptionAndRules",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrizeDetailView) {
            view.displayDescriptionAndRules(descriptionAndRules)
        }
    }

    /**
     * selectedArticul travels with the color list, so a replay restores both the available colors
     * and which one is selected.
     */
    inner class DisplayColorsCommand(val colors: List<Product.Color>, val selectedArticul: String) :
        ViewCommand<PrizeDetailView>("displayColors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.displayColors(colors, selectedArticul)
        }
    }

    /**
     * The count and its availability flag are replayed together, so they always come from the same
     * call.
     */
    inner class DisplayReceiptStoreNumberCommand(
        val number: Int,
        val isInfoAvailable: Boolean
    ) : ViewCommand<PrizeDetailView>(
        "displayReceiptStoreNumber",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrizeDetailView) {
            view.displayReceiptStoreNumber(number, isInfoAvailable)
        }
    }

    inner class ToggleRulesCommand(val rulesVisible: Boolean) :
        ViewCommand<PrizeDetailView>("toggleRules", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.toggleRules(rulesVisible)
        }
    }

    /**
     * The newest instance decides whether the height transition is enabled on a recreated view.
     */
    inner class SetLayoutHeightTransitionCommand(val isEnabled: Boolean) :
        ViewCommand<PrizeDetailView>(
            "setLayoutHeightTransition",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PrizeDetailView) {
            view.setLayoutHeightTransition(isEnabled)
        }
    }

    /**
     * With OneExecutionStateStrategy the command waits in the queue while no view is attached and
     * is removed in afterApply once delivered. The report is therefore shown once, not again on
     * every reattach.
     */
    inner class ReportUpdateConditionNotDefinedCommand :
        ViewCommand<PrizeDetailView>(
            "reportUpdateConditionNotDefined",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PrizeDetailView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * Stores the banner state so a later replay applies the same value.
     */
    inner class SetBannerStateCommand(val state: BannerState) :
        ViewCommand<PrizeDetailView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrizeDetailView) {
            view.setBannerState(state)
        }
    }
}
