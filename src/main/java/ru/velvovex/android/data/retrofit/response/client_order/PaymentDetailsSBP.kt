/*
 * Describes how an order can be paid through SBP, holding a payment type and subtype plus an
 * optional list of settlement banks, and makes that Parcelable. The bank list is flattened by hand
 * as a presence flag, a count, then each BankInfoSBP written in place. readBanks in the companion
 * reverses those steps in the same order. Because each bank is written without its class name, the
 * reader calls BankInfoSBP.createFromParcel directly.
 */
package ru.velvovex.android.data.retrofit.response.client_order

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetailsSBP(
    val paymentSubType: String,
    val paymentType: String,
    val settlementBanks: List<BankInfoSBP>?
) : Parcelable {
    /**
     * The reads must mirror writeToParcel: two strings first, then the bank block.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        readBanks(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentSubType)
        parcel.writeString(paymentType)
        val settlementBanks = this.settlementBanks
        if (settlementBanks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two banks give 1, 2, then the two bank records, while an empty list
            // gives 1, 0 and nothing more.
            parcel.writeInt(settlementBanks.size)
            for (bank in settlementBanks) {
                bank.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetailsSBP> {
        // A leading 0 marks a null list, otherwise the size and the items follow
        private fun readBanks(parcel: Parcel): List<BankInfoSBP>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The count pre-sizes the list, and a negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            val banks = ArrayList<BankInfoSBP>(size)
            var i = 0
            // The loop stops when i reaches size, so a count of 0 returns an empty list rather
            // than null.
            while (i != size) {
                banks.add(BankInfoSBP.createFromParcel(parcel))
                i++
            }
            return banks
        }

        override fun createFromParcel(parcel: Parcel): PaymentDetailsSBP {
            return PaymentDetailsSBP(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDetailsSBP?> {
            return arrayOfNulls(size)
        }
    }
}
