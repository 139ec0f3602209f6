/*
 * Click action that shows the order's status history in a bottom sheet attached to the owner's
 * child fragment manager.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.status_bottom_sheet.StatusBottomSheet

internal class MoreAboutStatusClickHandler(
    private val storyOrder: StoryOrderResponseV2,
    private val owner: StoryOrderInfoV2Fragment
) : Function0<Unit> {

    override fun invoke() {
        // Stays empty unless both checks below pass, so the sheet shows a hint only for
        // pickup-point orders in READY status. That hint carries the expiredAt date formatted by
        // toDateFormat.
        var pickupPointHintText = ""
        if (storyOrder.deliveryType == DeliveryMethod.Type.PICKUP_POINT) {
            if (storyOrder.status == StoryOrderStatusCodesV2.READY) {
                val date = storyOrder.expiredAt?.toDateFormat()
                pickupPointHintText =
                    owner.getString(R.string.order_can_be_received_in_store_until, date.toString())
            }
        }
        StatusBottomSheet(storyOrder.history, pickupPointHintText)
            .show(owner.childFragmentManager, StatusBottomSheet.TAG)
    }
}
