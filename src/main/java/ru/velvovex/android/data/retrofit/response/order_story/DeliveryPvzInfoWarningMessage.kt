/*
 * A Parcelable pair of non-null title and text strings, written and read back in that order.
 * DeliveryPvzInfo embeds it after its presence flag.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPvzInfoWarningMessage(
   val title: String,
   val text: String
) : Parcelable {
    /**
     * The !! throws if the parcel holds null at either position, so both strings must have been
     * written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPvzInfoWarningMessage> {
        override fun createFromParcel(parcel: Parcel): DeliveryPvzInfoWarningMessage {
            return DeliveryPvzInfoWarningMessage(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryPvzInfoWarningMessage?> {
            return arrayOfNulls(size)
        }
    }
}
