/*
 * Parcels its single nullable url by hand, so the parcel constructor and writeToParcel must stay
 * in step.
 */
package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

/**
 * Link of a coupon to where it can be used.
 */
data class Links(
    val url: String?
) : Parcelable {

    /**
     * Reads the url that writeToParcel wrote; a written null reads back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links = Links(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Links>(size)
    }
}
