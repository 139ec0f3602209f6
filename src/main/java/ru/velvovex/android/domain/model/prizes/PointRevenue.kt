/*
 * Records one change to an account's points within a promotion, tied to an order when orderId is
 * set.
 */
package ru.velvovex.android.domain.model.prizes

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class PointRevenue(
    val id: String,
    val accountId: String,
    val promotionId: String,
    val created: LocalDateTime?,
    val points: Int,
    val actionType: ActionType,
    val orderId: String?,
    val orderPositionsCount: Int,
    val orderPrice: Float
) {
    /**
     * Gson maps the lowercase JSON strings accrual, writeoff and refund to these constants.
     */
    enum class ActionType {
        @SerializedName("accrual") ACCRUAL,
        @SerializedName("writeoff") WRITEOFF,
        @SerializedName("refund") REFUND
    }
}
