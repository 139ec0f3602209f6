/*
 * Holds one page of personal coupons together with paging counters. It parcels them as a
 * length-prefixed list followed by totalPages and page.
 */
package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

data class Coupons(
    val data: List<PersonalCoupon>,
    val totalPages: Int,
    val page: Int
) : Parcelable {

    /**
     * The list size is read first, then exactly that many PersonalCoupon entries, then the two
     * counters. A list of 3 is written as 3 followed by three coupons.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PersonalCoupon.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(totalPages)
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupons> {
        override fun createFromParcel(parcel: Parcel): Coupons {
            return Coupons(parcel)
        }

        override fun newArray(size: Int): Array<Coupons?> {
            return arrayOfNulls(size)
        }
    }
}
