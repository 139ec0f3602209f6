/*
 * Holds a prefix and suffix pair and parcels them as two strings in that order.
 */
package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

data class Format(
    val prefix: String,
    val suffix: String
) : Parcelable {

    /**
     * Both reads use !!, so this should run only where a non-null Format was written. Coupon
     * guards it with a preceding flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Format> {
        override fun createFromParcel(parcel: Parcel): Format {
            return Format(parcel)
        }

        override fun newArray(size: Int): Array<Format?> {
            return arrayOfNulls(size)
        }
    }
}
