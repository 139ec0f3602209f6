/*
 * Supplies the presenter's view state: every call to getViewState returns a new
 * ScanResultView$$State.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScanResultPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ScanResultView$$State`()
}
