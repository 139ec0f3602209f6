/*
 * Moxy view state for ScanCodeView: the presenter calls it as if it were the view, and each method
 * wraps its arguments in a command, records it in the command queue, forwards the call to every
 * attached view, then lets the strategy update the queue. When no view is attached the command
 * stays queued, and a view that attaches later receives it through the command's apply. One-shot
 * results and links use OneExecutionStateStrategy, while setDecodingEnabled uses
 * AddToEndSingleStrategy.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.velvovex.android.data.analytics.AnalyticService

class `ScanCodeView$$State` : MvpViewState<ScanCodeView>(), ScanCodeView {

    override fun displayMatchingProduct(item: AnalyticService.UsedAsAnalyticItem) {
        val command: ViewCommand<ScanCodeView> = DisplayMatchingProductCommand(item)
        // The command is recorded before the view check, so a call made while the screen is
        // detached is not lost.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here and skips afterApply, so the command remains
        // in the queue for the next attach.
        if (hasNotView()) return
        for (view in this.views) {
            view.displayMatchingProduct( item)
        }
        // For OneExecutionStateStrategy this removes the command again, so it is delivered once
        // and not on every reattach.
        viewCommands.afterApply(command)
    }

    override fun displayMatchingPrize(item: AnalyticService.UsedAsAnalyticItem) {
        val command: ViewCommand<ScanCodeView> = DisplayMatchingPrizeCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.displayMatchingPrize( item)
        }
        viewCommands.afterApply(command)
    }

    override fun displayNoMatchingProduct() {
        val command: ViewCommand<ScanCodeView> = DisplayNoMatchingProductCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.displayNoMatchingProduct()
        }
        viewCommands.afterApply(command)
    }

    override fun displayUnsupportedBarcodeError(barcodeType: String) {
        val command: ViewCommand<ScanCodeView> = DisplayUnsupportedBarcodeErrorCommand(barcodeType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.displayUnsupportedBarcodeError( barcodeType)
        }
        viewCommands.afterApply(command)
    }

    override fun setDecodingEnabled(isEnabled: Boolean) {
        val command: ViewCommand<ScanCodeView> = SetDecodingEnabledCommand(isEnabled)
        // AddToEndSingleStrategy drops any earlier command with the same tag before adding this
        // one, so the queue holds only the latest flag; for example, false then true leaves just
        // true.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setDecodingEnabled( isEnabled)
        }
        // Under AddToEndSingleStrategy the command stays queued after delivery, so a recreated
        // view gets the current decoding state.
        viewCommands.afterApply(command)
    }

    override fun openLink(link: String) {
        val command: ViewCommand<ScanCodeView> = OpenLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.openLink( link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Strategies match on the tag string passed to ViewCommand when they replace or remove
     * commands, so each method keeps its own tag.
     */
    inner class DisplayMatchingProductCommand internal constructor(val product: AnalyticService.UsedAsAnalyticItem) :
        ViewCommand<ScanCodeView>(
            "displayMatchingProduct",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Runs when a queued command is replayed onto a view that attaches after the original
         * call, passing the stored argument.
         */
        override fun apply(view: ScanCodeView) {
            view.displayMatchingProduct(product)
        }
    }

    inner class DisplayMatchingPrizeCommand internal constructor(val product: AnalyticService.UsedAsAnalyticItem) :
        ViewCommand<ScanCodeView>(
            "displayMatchingPrize",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ScanCodeView) {
            view.displayMatchingPrize(product)
        }
    }

    inner class DisplayNoMatchingProductCommand internal constructor() :
        ViewCommand<ScanCodeView>(
            "displayNoMatchingProduct",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ScanCodeView) {
            view.displayNoMatchingProduct()
        }
    }

    inner class DisplayUnsupportedBarcodeErrorCommand internal constructor(val barcodeType: String) :
        ViewCommand<ScanCodeView>(
            "displayUnsupportedBarcodeError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ScanCodeView) {
            view.displayUnsupportedBarcodeError(barcodeType)
        }
    }

    inner class SetDecodingEnabledCommand internal constructor(val isEnabled: Boolean) :
        ViewCommand<ScanCodeView>(
            "setDecodingEnabled",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ScanCodeView) {
            view.setDecodingEnabled(isEnabled)
        }
    }

    inner class OpenLinkCommand internal constructor(val link: String) :
        ViewCommand<ScanCodeView>(
            "openLink",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ScanCodeView) {
            view.openLink(link)
        }
    }
}
