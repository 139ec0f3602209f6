/*
 * Holds one bank's logo link, display name and payment link, plus a mutable error flag, and lets
 * Android pass it between components through a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR is what the platform calls to rebuild
 * single instances and arrays.
 */
package ru.velvovex.android.data.retrofit.response.client_order

import android.os.Parcel
import android.os.Parcelable

data class BankInfoSBP(
    val logoUrl: String,
    val name: String,
    val paymentUrl: String,
    var isError: Boolean? = false
) : Parcelable {
    /**
     * The three strings are asserted non-null, so a parcel holding a null string in any of these
     * slots throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A leading 0 marks a null flag, otherwise the value follows as an int
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        parcel.writeString(paymentUrl)
        // The local copy lets the compiler smart-cast the mutable property to Boolean after the
        // null check.
        val isError = this.isError
        if (isError == null) {
            parcel.writeInt(0)
        } else {
            // For example, false is written as 1 then 0, and null is written as a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (isError) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankInfoSBP> {
        override fun createFromParcel(parcel: Parcel): BankInfoSBP {
            return BankInfoSBP(parcel)
        }

        override fun newArray(size: Int): Array<BankInfoSBP?> {
            return arrayOfNulls(size)
        }
    }
}
