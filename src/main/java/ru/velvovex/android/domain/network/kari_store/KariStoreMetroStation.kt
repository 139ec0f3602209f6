/*
 * Holds a metro station name and distance as strings and makes them Parcelable.
 */
package ru.velvovex.android.domain.network.kari_store

import android.os.Parcel
import android.os.Parcelable

class KariStoreMetroStation(
    val `station`: String,
    val distance: String,
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them; a null read throws
     * through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(station)
        writeString(distance)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<KariStoreMetroStation> {
        override fun createFromParcel(parcel: Parcel) =
            KariStoreMetroStation(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<KariStoreMetroStation>(size)
    }
}
