/*
 * A Parcelable pairing of a MapLocation with a non-null delivery address string. The location is
 * written first and the address second.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import ru.velvovex.android.domain.model.MapLocation

data class StoryOrderDeliveryAddress(
    val location: MapLocation,
    val deliveryAddress: String,
) : Parcelable {
    /**
     * The location is rebuilt through parcelableCreator, which requires MapLocation to be
     * Parcelable. The address is read after it, and !! throws on null.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<MapLocation>().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the location inline with no presence flag, which matches the constructor reading
        // it unconditionally.
        location.writeToParcel(parcel, flags)
        parcel.writeString(deliveryAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryOrderDeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): StoryOrderDeliveryAddress {
            return StoryOrderDeliveryAddress(parcel)
        }

        override fun newArray(size: Int): Array<StoryOrderDeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
