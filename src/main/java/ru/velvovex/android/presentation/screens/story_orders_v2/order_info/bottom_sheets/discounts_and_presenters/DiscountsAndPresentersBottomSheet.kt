/*
 * Shows a bottom sheet with an order's extra-print data: a Code 128 barcode image, the barcode as
 * text, and optional text before and after it. The data comes only through the constructor. The
 * no-argument constructor passes null, and onCreate dismisses the sheet when the data is null.
 * When a barcode is present, onViewCreated fills every view and lets the confirm button close the
 * sheet.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.discounts_and_presenters

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.ExtraPrintStoryOrderV2
import ru.velvovex.android.databinding.LayoutDiscountsAndPresentersBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.BarcodeHelper

/**
 * The data goes in through the constructor rather than arguments, so it is not restored if the
 * system recreates the fragment; it then closes itself before it has a view.
 */
class DiscountsAndPresentersBottomSheet(
    private val extraPrint: ExtraPrintStoryOrderV2?
):WrapContentBottomSheetDialogFragment(){
    constructor() : this(null)

    override val layoutResId: Int = R.layout.layout_discounts_and_presenters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (extraPrint == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This non-null assertion throws if the view is created while the data is null.
        val extraPrint = extraPrint!!

        val binding = LayoutDiscountsAndPresentersBinding.bind(
            view.findViewById(R.id.root)
        )

        // Without a barcode, nothing below runs. No image, texts or confirm click listener are
        // set, so the views keep their layout defaults.
        if (extraPrint.barcode == null){
            return
        }

        // The barcode is drawn as an 800 by 300 bitmap and centre-cropped, so its edges are
        // trimmed if the image view's aspect ratio differs.
        binding.barcodeImage.setImageBitmap(BarcodeHelper().generateCode128(
            extraPrint.barcode,800, 300))
        binding.barcodeImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.confirm.setOnDebouncedClickListener {
            dismiss()
        }
        binding.textBarcode.text = extraPrint.barcode

        // Null text and empty text are handled the same way, and the view is hidden. Otherwise the
        // view is shown explicitly and then filled.
        if (extraPrint.textBeforeBarcode.isNullOrEmpty()){
            binding.textBeforeBarcode.hide()
        } else {
            binding.textBeforeBarcode.show()
            binding.textBeforeBarcode.text = extraPrint.textBeforeBarcode
        }

        // The text after the barcode follows the same rule: hidden when null or empty, otherwise
        // shown and filled.
        if (extraPrint.textAfterBarcode.isNullOrEmpty()){
            binding.textAfterBarcode.hide()
        }else{
            binding.textAfterBarcode.show()
            binding.textAfterBarcode.text = extraPrint.textAfterBarcode
        }
    }

    companion object {
        val TAG = "DiscountsAndPresentersBottomSheet"
    }
}
