/*
 * Maps an order's status code, delivery type and offline flag to Android color resource ids for
 * the order-history status chip. Each function returns an R.color id, not a resolved color, so
 * callers pass it to resource-based setters. getStoryOrderStatusColorBackground and
 * getStoryOrderStatusColorText share one shape: the offline flag is checked first, then every
 * status constant is mapped. getStoryOrderCardInfoStatusColorBackground takes no offline flag and
 * instead uses ordered conditions with a fallback.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * Holds no state; all functions live in the companion object and are called as
 * StoryOrderCommon.functionName.
 */
class StoryOrderCommon {
    companion object {
        /**
         * Offline orders get one background whatever the status; for example isOffline = true with
         * CANCELED still returns story_order_status_is_offline.
         */
        fun getStoryOrderStatusColorBackground(
            status: StoryOrderStatusCodesV2,
            deliveryType: DeliveryMethod.Type,
            isOffline: Boolean
        ): Int = when {
            isOffline -> R.color.story_order_status_is_offline
            else -> when (status) {
                StoryOrderStatusCodesV2.NEW -> R.color.story_order_status_new
                // Only READY and READY_V2 depend on the delivery type: PICKUP_POINT gets the
                // pickup shade, every other type gets the plain ready shade.
                StoryOrderStatusCodesV2.READY,
                StoryOrderStatusCodesV2.READY_V2 -> if (deliveryType == DeliveryMethod.Type.PICKUP_POINT) {
                    R.color.story_order_status_ready_pickup
                } else {
                    R.color.story_order_status_ready
                }
                StoryOrderStatusCodesV2.NOT_FOUND,
                StoryOrderStatusCodesV2.NOT_GATHERED -> R.color.story_order_status_not_found
                StoryOrderStatusCodesV2.ISSUED_TO_CLIENT,
                StoryOrderStatusCodesV2.ISSUED_TO_CLIENT_OFFLINE -> R.color.story_order_status_issued_to_client
                StoryOrderStatusCodesV2.CANCELED,
                StoryOrderStatusCodesV2.RETURNED_BY_CLIENT,
                StoryOrderStatusCodesV2.RETURNED_VIA_COURIER -> R.color.story_order_status_returned
                StoryOrderStatusCodesV2.EQUIPMENT_IN_STOCK -> R.color.story_order_status_new
                StoryOrderStatusCodesV2.ISSUED_TO_COURIER -> R.color.story_order_status_issued_to_courier
            }
        }

        /**
         * Conditions are checked top to bottom and the first match wins; anything unmatched falls
         * back to the new color. For example READY with COURIER, READY_V2 with any type, and
         * ISSUED_TO_COURIER with COURIER all return story_order_status_new.
         */
        fun getStoryOrderCardInfoStatusColorBackground(
            status: StoryOrderStatusCodesV2,
            deliveryType: DeliveryMethod.Type
        ): Int = when {
            status == StoryOrderStatusCodesV2.READY &&
                deliveryType == DeliveryMethod.Type.PICKUP_POINT -> R.color.story_order_status_ready_pickup
            // ISSUED_TO_COURIER reuses the pickup shade only for TO_PARCEL_OFFICE and POST_OFFICE
            // delivery.
            status == StoryOrderStatusCodesV2.ISSUED_TO_COURIER &&
                (
                    deliveryType == DeliveryMethod.Type.TO_PARCEL_OFFICE ||
                        deliveryType == DeliveryMethod.Type.POST_OFFICE
                    ) -> R.color.story_order_status_ready_pickup
            status == StoryOrderStatusCodesV2.ISSUED_TO_CLIENT ||
                status == StoryOrderStatusCodesV2.ISSUED_TO_CLIENT_OFFLINE -> R.color.story_order_status_ready_pickup
            status == StoryOrderStatusCodesV2.CANCELED ||
                status == StoryOrderStatusCodesV2.RETURNED_BY_CLIENT ||
                status == StoryOrderStatusCodesV2.RETURNED_VIA_COURIER -> R.color.story_order_status_returned

            status == StoryOrderStatusCodesV2.NOT_FOUND ||
                status == StoryOrderStatusCodesV2.NOT_GATHERED -> R.color.story_order_status_not_found
            else -> R.color.story_order_status_new
        }

        /**
         * Mirrors getStoryOrderStatusColorBackground branch for branch but returns text color ids,
         * so a status added to one mapping needs its matching entry here.
         */
        fun getStoryOrderStatusColorText(
            status: StoryOrderStatusCodesV2,
            deliveryType: DeliveryMethod.Type,
            isOffline: Boolean
        ): Int = when {
            isOffline -> R.color.story_order_text_status_is_offline
            else -> when (status) {
                StoryOrderStatusCodesV2.NEW -> R.color.story_order_text_status_new
                StoryOrderStatusCodesV2.READY,
                StoryOrderStatusCodesV2.READY_V2 -> if (deliveryType == DeliveryMethod.Type.PICKUP_POINT) {
                    R.color.story_order_text_status_pickup
                } else {
                    R.color.story_order_text_status_ready
                }
                StoryOrderStatusCodesV2.NOT_FOUND,
                StoryOrderStatusCodesV2.NOT_GATHERED -> R.color.story_order_text_status_not_found
                StoryOrderStatusCodesV2.ISSUED_TO_CLIENT,
                StoryOrderStatusCodesV2.ISSUED_TO_CLIENT_OFFLINE -> R.color.story_order_text_status_issued_of_client
                StoryOrderStatusCodesV2.CANCELED,
                StoryOrderStatusCodesV2.RETURNED_BY_CLIENT,
                StoryOrderStatusCodesV2.RETURNED_VIA_COURIER -> R.color.story_order_text_status_cancel
                StoryOrderStatusCodesV2.EQUIPMENT_IN_STOCK -> R.color.story_order_text_status_new
                StoryOrderStatusCodesV2.ISSUED_TO_COURIER -> R.color.story_order_text_status_issued_to_courier
            }
        }
    }
}
