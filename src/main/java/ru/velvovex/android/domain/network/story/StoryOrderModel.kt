/*
 * Holds one past order as read from JSON with Gson, where the "sum" field fills totalSum and the
 * order status arrives as a short string that is mapped to StatusCode by its SerializedName value.
 * StatusCode's companion groups the ready states and the canceled states so callers can test which
 * group a status belongs to. getTotalSumWithDeliveryPrice adds the optional delivery price to the
 * sum of the goods.
 */
package ru.velvovex.android.domain.network.story

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod

class StoryOrderModel(
    val orderId: String,
    val uuid: String,
    val createDate: String,
    @SerializedName("sum")val totalSum: Float,
    val orderStatusCode: StatusCode?,
    val receiverCityName: String,
    val receiverStreet: String,
    val receiverHouse: String,
    val receiverFlat: String,
    val deliveryDate: String?,
    val orderComment: String?,
    val pvzAddress: String?,
    val IStoreId: String,
    val deliveryType: DeliveryMethod.Type,
    val orderPaymentType: PaymentMethod,
    val deliveryPrice: Int?,
    val products: List<StoryOrderProductModel>,
    val cdekDispatchNumber: Int,
    val cdekOrderStatus: Int,
) {
    /**
     * Gson yields null for a status string that matches none of these SerializedName values, so
     * orderStatusCode can be null.
     */
    enum class StatusCode {
        @SerializedName("G") WAITING_FOR_CONFIRMATION,
        @SerializedName("D") SMS_NOT_RECEIVED,
        @SerializedName("N") NEW,
        @SerializedName("R") READY,
        @SerializedName("W") READY_V2,
        @SerializedName("Z") NOT_FOUND,
        @SerializedName("T") NOT_GATHERED,
        @SerializedName("F") ISSUED_TO_CLIENT,
        @SerializedName("B") RETURNED_BY_CLIENT,
        @SerializedName("U") CANCELED,
        @SerializedName("U1") CANCELED_BY_CLIENT,
        @SerializedName("U2") CANCELED_BY_KARI_EMPLOYEE,
        @SerializedName("U3") CANCELED_BY_EXPIRATION,
        @SerializedName("IC") ISSUED_TO_COURIER,
        @SerializedName("CC") RETURNED_VIA_COURIER;

        companion object {
            val READY_STATUSES: List<StatusCode>
                get() = listOf(READY, READY_V2)

            /**
             * RETURNED_VIA_COURIER counts as canceled here, while RETURNED_BY_CLIENT does not.
             */
            val CANCELED_STATUSES: List<StatusCode>
                get() = listOf(
                    CANCELED,
                    RETURNED_VIA_COURIER,
                    CANCELED_BY_CLIENT,
                    CANCELED_BY_KARI_EMPLOYEE,
                    CANCELED_BY_EXPIRATION,
                )
        }
    }

    fun getTotalSumWithDeliveryPrice(): Float {
        // A null deliveryPrice adds nothing: a totalSum of 1500.0 with a deliveryPrice of 300
        // gives 1800.0, and with null it gives 1500.0.
        return totalSum + (deliveryPrice?.toFloat() ?: 0F)
    }
}
