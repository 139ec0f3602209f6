/*
 * Holds a points-revenue record as Gson parses it from the network, before it is converted into
 * the domain PointRevenue.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.prizes.PointRevenue

/**
 * Three JSON keys differ from the property names: _id, positionsCount and closeResultSum.
 */
data class PointRevenueModel(
    @SerializedName("_id") val id: String,
    val accountId: String,
    val promotionId: String,
    val created: String?,
    val points: Int,
    val actionType: PointRevenue.ActionType,
    val orderId: String?,
    @SerializedName("positionsCount") val orderPositionsCount: Int,
    @SerializedName("closeResultSum") val orderPrice: Float
)
