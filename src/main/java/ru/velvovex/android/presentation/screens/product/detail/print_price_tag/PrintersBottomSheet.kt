package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * The device list and callback are constructor arguments that are not saved to arguments, so a
 * sheet recreated by the system has neither; it then closes itself before it has a view.
 */
class PrintersBottomSheet(
  val bluetoothDevices: List<BluetoothDevice>?,
  val onSelected: (BluetoothDevice) -> Unit
) :
  WrapContentBottomSheetDialogFragment() {
  constructor() : this(null, {})

  override val layoutResId: Int = R.layout.printers_fragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (bluetoothDevices == null) dismissAllowingStateLoss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(view.findViewById<RecyclerView>(R.id.printerList)) {
      layoutManager = LinearLayoutManager(this@PrintersBottomSheet.context, LinearLayoutManager.VERTICAL, false)
      adapter = PrinterAdapter { device ->
        onSelected.invoke(device)
        // The sheet closes only after the callback has run, so the selection reaches the caller
        // first.
        dismiss()
      }.also {
        it.submitList(bluetoothDevices!!)
      }
    }
  }

  companion object {
    /**
     * Tag used when showing this sheet through a FragmentManager.
     */
    val TAG = "PrintersBottomSheet"
  }
}
