/*
 * Order payment methods, each read from and written to JSON as a one-letter code.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

enum class PaymentMethod {
    @SerializedName("s")
    PAYMENT_UPON_RECEIPT_IN_STORE,

    @SerializedName("c")
    BANK_CARD,

    @SerializedName("g")
    GOOGLE_PAY,

    @SerializedName("p")
    CASH_ON_DELIVERY
}
