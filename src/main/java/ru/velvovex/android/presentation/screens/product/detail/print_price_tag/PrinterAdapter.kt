/*
 * Binds Bluetooth devices to list rows that show the name and address, and reports the tapped
 * device through the callback.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import android.bluetooth.BluetoothDevice
import android.view.ViewGroup

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterPrinterBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class PrinterAdapter(
  val onPrinterSelected: (BluetoothDevice) -> Unit
) :
  BaseAdapter<BluetoothDevice, BaseAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
    parent.inflate(R.layout.adapter_printer, false)
  )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Binds the row view that was already inflated rather than inflating a new one.
    with(AdapterPrinterBinding.bind(holder.itemView)) {
      val printer = items[position]
      printerName.text = printer.name
      printerAddress.text = "(${printer.address})"
      // The listener is replaced on each bind, so a recycled row always reports the device now at
      // its position.
      mainLayout.setOnClickListener {
        onPrinterSelected(printer)
      }
    }
  }
}
