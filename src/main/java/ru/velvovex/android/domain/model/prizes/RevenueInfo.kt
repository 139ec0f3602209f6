/*
 * Holds a promotion's accounted price and assessed points as two ints that can be passed through a
 * Parcel.
 */
package ru.velvovex.android.domain.model.prizes

import android.os.Parcel
import android.os.Parcelable

data class RevenueInfo(val accountedPrice: Int, val assessedPoints: Int) :
    Parcelable {
    /**
     * Reads in the same order writeToParcel writes: accountedPrice first, then assessedPoints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountedPrice)
        parcel.writeInt(assessedPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<RevenueInfo> {
        override fun createFromParcel(parcel: Parcel): RevenueInfo {
            return RevenueInfo(parcel)
        }

        override fun newArray(size: Int): Array<RevenueInfo?> {
            return arrayOfNulls(size)
        }
    }
}
