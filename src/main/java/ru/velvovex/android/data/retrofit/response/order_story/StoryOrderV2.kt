/*
 * Holds one order-history entry: amounts as Float, dates as unparsed strings, and delivery and
 * payment as domain types, plus images and coupons. Only the fields typed nullable may be missing.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * deliverySum is nullable but totalSum is not, so code that combines them must handle a missing
 * delivery cost.
 */
data class StoryOrderV2(
    //Основные поля
    val orderId: String,
    val createDate: String,
    val totalSum: Float,
    val status: StoryOrderStatusCodesV2?,
    val deliveryDate: String?,
    val deliveryType: DeliveryMethod.Type,
    val paymentType: PaymentMethod,
    val deliverySum: Float?,
    val additionalTextStatus: String,
    val canceledCode: String,
    val canceledDate: String,
    val deliveryAddress: String,
    val expiredAt: String?,
    val fromWarehouse: Boolean,
    val images: List<String>,
    val location: String,
    val offline: Boolean,
    val paid: Boolean,
    val positionCount: Int,
    val returnDate: String?,
    val significantDate: SignificantDate?,
    val storeName: String?,
    val coupons: List<CouponGiftOrderV2>?,
) {
    /**
     * Both parts are nullable, so a date can come without a description, or the reverse.
     */
    data class SignificantDate(
        val date: String?,
        val description: String?,
    )
}
