/*
 * View contract for the print sheet; every command is one-execution, so Moxy delivers it once and
 * then drops it instead of replaying it.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.BaseView

interface PrintPriceTagBottomSheetView : BaseView {

  @OneExecution
  fun setLastPrinter(printerAddress: String)

  @OneExecution
  fun showProgress()

  @OneExecution
  fun hideProgress()
}
