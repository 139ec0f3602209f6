package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.order_barcode_bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.BarcodeHelper

/**
 * Shows the given hash both as a Code 128 barcode and as plain text under it, with the given title
 * above. Both live in the constructor, so a sheet recreated by the system has neither and closes
 * itself before it has a view.
 */
class OrderBarcodeBottomSheet(
    val hash: String?,
    val title: String?
) : WrapContentBottomSheetDialogFragment() {
    constructor() : this(null, null)

    override val layoutResId: Int = R.layout.fragment_order_barcode

    companion object {
        const val TAG = "order_barcoded_bottom_sheet"
        fun getTAG(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hash == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.title).text = title
        // The barcode bitmap is generated at 800 by 300 pixels each time the view is created.
        val barcodeBitmap = BarcodeHelper().generateCode128(hash!!, 800, 300)
        val barcodeImage = view.findViewById<AppCompatImageView>(R.id.orderBarcode)
        barcodeImage.setImageBitmap(barcodeBitmap)
        view.findViewById<AppCompatTextView>(R.id.orderBarcodeNumber).text = hash
    }
}
