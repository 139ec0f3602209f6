/*
 * Click action that opens the order's barcode bottom sheet with the given title, shown on the
 * owner's parent fragment manager.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.order_barcode_bottom_sheet.OrderBarcodeBottomSheet

internal class OrderBarcodeClickHandler(
    private val storyOrder: StoryOrderResponseV2,
    private val barcodeTitle: String,
    private val owner: StoryOrderInfoV2Fragment
) : Function0<Unit> {

    override fun invoke() {
        // An order without a hash gets no sheet, and the click is silently ignored.
        storyOrder.hash?.let { hash ->
            OrderBarcodeBottomSheet(hash, barcodeTitle)
                .show(owner.parentFragmentManager, OrderBarcodeBottomSheet.TAG)
        }
    }
}
