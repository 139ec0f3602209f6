/*
 * Holds an integer discount amount with a string type and parcels both, the int first.
 */
package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

data class Discount(
    val discount: Int,
    val discountType: String
) : Parcelable {

    /**
     * discountType is read with !!, so a null string in that slot makes reading throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(discount)
        parcel.writeString(discountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel)
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
