/*
 * Carries the result of placing orders: a total sum, the created order ids, a bonus count, an
 * optional payment link and optional SBP payment details, all made Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, because a Parcel is read by position. The
 * payment details are written inline by delegating to PaymentDetailsSBP, which writes its own bank
 * list in turn.
 */
package ru.velvovex.android.data.retrofit.response.client_order

import android.os.Parcel
import android.os.Parcelable

data class CreatedOrder(
    val ordersTotalSum: Float,
    val ordersIds: List<String>,
    val bonuses: Int,
    val paymentsUrl: String?,
    val paymentDetails: PaymentDetailsSBP?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString(),
        // A leading 0 marks missing payment details
        if (parcel.readInt() == 0) null else PaymentDetailsSBP.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(ordersTotalSum)
        parcel.writeStringList(ordersIds)
        parcel.writeInt(bonuses)
        parcel.writeString(paymentsUrl)
        val paymentDetails = this.paymentDetails
        if (paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The details are written in place without a class name, so the reader must call
            // PaymentDetailsSBP.createFromParcel directly, as the constructor does.
            paymentDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedOrder> {
        override fun createFromParcel(parcel: Parcel): CreatedOrder {
            return CreatedOrder(parcel)
        }

        override fun newArray(size: Int): Array<CreatedOrder?> {
            return arrayOfNulls(size)
        }
    }
}
