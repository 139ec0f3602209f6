/*
 * Presenter for the price-tag print sheet that remembers the last chosen Bluetooth printer in
 * PrinterRepo and restores it to the view when a view first attaches.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import android.bluetooth.BluetoothDevice

import ru.velvovex.android.data.storage.pref.repos.PrinterRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.address_storage.GetAddressStorageUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

class PrintPriceTagBottomSheetPresenter(
  articul: String,
  getAddressStorageUseCase: GetAddressStorageUseCase,
  val printerRepo: PrinterRepo,
  errorHandler: ErrorHandler,
  factoryProvider: UseCaseExecutorsFactoryProvider
) :
        AsyncPresenter<PrintPriceTagBottomSheetView>(factoryProvider, errorHandler) {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // An empty stored address means no printer has been chosen yet, so nothing is sent to the
    // view.
    if (printerRepo.lastPrinterAddress.isNotEmpty()) {
      viewState.setLastPrinter(printerRepo.lastPrinterAddress)
    }
  }

  /**
   * Stores only the device's address, which the next first attach hands back to the view.
   */
  fun printerHasBeenUpdated(printer: BluetoothDevice) {
    printerRepo.lastPrinterAddress = printer.address
  }
}
