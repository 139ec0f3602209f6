/*
 * Gson turns the delivery-method strings in catalog JSON into these constants, matching each by
 * its @SerializedName value rather than its Kotlin name.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import com.google.gson.annotations.SerializedName

enum class GoodsDeliveryMethods {
    @SerializedName("deliveryToPoint")
    DELIVERY_TO_POINT,

    @SerializedName("deliveryToPostOffice")
    DELIVERY_TO_POSTO_FFICE,

    @SerializedName("pickUp")
    PICKUP,

    @SerializedName("courierDelivery")
    COURIER_DELIVERY,

    @SerializedName("allDeliveryMethods")
    ALL_DELIVERY_METHODS
}
