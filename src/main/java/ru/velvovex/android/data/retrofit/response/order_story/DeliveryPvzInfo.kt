/*
 * Carries three optional strings and an optional warning message through Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same order, three strings and then the
 * warning block, because a Parcel stores values with no field names.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPvzInfo(
    val type: String?,
    val service: String?,
    val pvzCode: String?,
    val warning: DeliveryPvzInfoWarningMessage?
) : Parcelable {
    /**
     * Reads the fields in the order they were written. An int of 0 means no warning follows; any
     * other value makes the nested creator read its title and text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DeliveryPvzInfoWarningMessage.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(service)
        parcel.writeString(pvzCode)
        // Presence flag precedes the optional warning
        if (warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            warning.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPvzInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryPvzInfo {
            return DeliveryPvzInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryPvzInfo?> {
            return arrayOfNulls(size)
        }
    }
}
