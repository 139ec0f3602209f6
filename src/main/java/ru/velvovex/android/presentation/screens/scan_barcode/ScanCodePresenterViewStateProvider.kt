/*
 * Gives Moxy a fresh ScanCodeView$$State to use as the view state for ScanCodePresenter.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScanCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ScanCodeView$$State`()

}
