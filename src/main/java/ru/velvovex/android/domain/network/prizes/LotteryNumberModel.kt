/*
 * Gson-mapped lottery number from the network, with a conversion into the domain PromotionCoupon.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.prizes.PromotionCoupon

/**
 * Gson fills numberId from the JSON key _id and value from the key val.
 */
data class LotteryNumberModel(
    @SerializedName("_id") val numberId: String,
    val accountId: String,
    @SerializedName("val") val value: Long,
    val created: String,
) {
    /**
     * Copies each field one to one, with numberId becoming the coupon id.
     */
    fun toPromotionCoupon(): PromotionCoupon =
        PromotionCoupon(
            id = numberId,
            accountId = accountId,
            value = value,
            created = created
        )
}
