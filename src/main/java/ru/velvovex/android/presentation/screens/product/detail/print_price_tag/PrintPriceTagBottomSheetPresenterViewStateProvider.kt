/*
 * Lets Moxy create the generated view-state object for this presenter, which queues and delivers
 * its view commands.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PrintPriceTagBottomSheetPresenter$$ViewStateProvider` :
  ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> =
    `PrintPriceTagBottomSheetView$$State`()
}
