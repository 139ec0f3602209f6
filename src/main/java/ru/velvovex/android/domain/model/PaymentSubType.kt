/*
 * Payment sub-types whose JSON names differ from the constant names; Gson maps them.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

enum class PaymentSubType {
    @SerializedName("halva")
    PAYMENT_HALVA,

    @SerializedName("alfabankSBP")
    PAYMENT_ALFA_SBP,

    @SerializedName("yandexSplit")
    PAYMENT_YANDEX_SPLIT
}
