/*
 * Payment types, each mapped by Gson annotations to the string value it has on the wire.
 */
package ru.velvovex.android.data.retrofit.request.client_order

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    /**
     * Serialized as "s", while Gson also accepts "p" when reading.
     */
    @SerializedName(alternate = ["p"], value = "s")
    OFFLINEPAYMENT,

    @SerializedName(value = "c")
    ONLINEPAYMENT,

    @SerializedName(value = "SOVCOMBANK_INSTALLMENT")
    INSTALLMENTPAYMENT,

    @SerializedName(value = "ALFABANK_SBP")
    ALFA_SBP,

    @SerializedName(value = "YANDEX_SPLIT")
    YANDEX_SPLIT
}
