/*
 * Combines location data and a list of order info, both nullable, so callers need null checks.
 */
package ru.velvovex.android.data.retrofit.response.order

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.network.order.OrderAndProductsInfo
import ru.velvovex.android.domain.network.order.OrderProductLocationData

data class OrderInfoResponse(
        @SerializedName("pickUpPoints")
        val locationData: OrderProductLocationData?,
        val ordersInfo: List<OrderAndProductsInfo>?
)
