/*
 * Moxy view state that turns each view call into a command, forwards it to every attached view and
 * keeps it queued when no view is attached.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `PrintPriceTagBottomSheetView$$State` :
  MvpViewState<PrintPriceTagBottomSheetView>(),
  PrintPriceTagBottomSheetView {

  override fun setLastPrinter(printerAddress: String) {
    val command = SetLastPrinterCommand(printerAddress)
    // Queues the command under its one-execution strategy before delivery, so it is kept when no
    // view is attached.
    viewCommands.beforeApply(command)
    // Without a view the command stays queued and is applied on the next attach.
    if (hasNotView()) {
        return
    }
    for (view in views) {
        view.setLastPrinter(printerAddress)
    }
    // Tells the strategy that the command was applied; for one-execution, this removes it from the
    // queue.
    viewCommands.afterApply(command)
  }

  override fun showProgress() {
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    for (view in views) {
        view.showProgress()
    }
    viewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
        return
    }
    for (view in views) {
        view.hideProgress()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Carries the address so that a queued call can be applied later with the same argument.
   */
  inner class SetLastPrinterCommand(val printerAddress: String) :
    ViewCommand<PrintPriceTagBottomSheetView>("setLastPrinter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrintPriceTagBottomSheetView) {
            view.setLastPrinter(printerAddress)
        }
    }

  inner class ShowProgressCommand :
    ViewCommand<PrintPriceTagBottomSheetView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrintPriceTagBottomSheetView) {
            view.showProgress()
        }
    }

  inner class HideProgressCommand :
    ViewCommand<PrintPriceTagBottomSheetView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrintPriceTagBottomSheetView) {
            view.hideProgress()
        }
    }
}
