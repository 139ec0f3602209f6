/*
 * Holds one response entry (coordinates, address, provider, contact and payment details) and
 * flattens it into an Android Parcel. A Parcel stores values by position with no names, so
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order and
 * encoding.
 */
package ru.velvovex.android.data.retrofit.response

import android.os.Parcel
import android.os.Parcelable

data class PvzListResponse(
    val coordinates: MutableList<Float>,
    val id: String,
    val worktime: String,
    val name: String,
    val address: String,
    val providerName: String,
    val providerKey: String,
    val type: String,
    val pvzType: Int,
    val addressComment: String?,
    val phone: String,
    val fittingRoom: Boolean,
    val metroStations: String?,
    val paymentTypes: String
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list length goes first so the reader knows how many floats follow; two coordinates
        // write 2, then two floats.
        parcel.writeInt(coordinates.size)
        coordinates.forEach {
            parcel.writeFloat(it)
        }
        parcel.writeString(id)
        parcel.writeString(worktime)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(providerName)
        parcel.writeString(providerKey)
        parcel.writeString(type)
        parcel.writeInt(pvzType)
        parcel.writeString(addressComment)
        parcel.writeString(phone)
        // The Boolean is stored as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if(fittingRoom) 1 else 0)
        parcel.writeString(metroStations)
        parcel.writeString(paymentTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<PvzListResponse> {
        override fun createFromParcel(parcel: Parcel): PvzListResponse {
            // Reads back the count written first, then exactly that many floats, before reading
            // the strings in their written order.
            val size = parcel.readInt()
            val list = ArrayList<Float>(size)
            for (i in 0 until size) {
                list.add(parcel.readFloat())
            }
            // Non-null string fields use !!, so a null read there throws NullPointerException;
            // only addressComment and metroStations may come back null.
            return PvzListResponse(
                coordinates = list,
                id = parcel.readString()!!,
                worktime = parcel.readString()!!,
                name = parcel.readString()!!,
                address = parcel.readString()!!,
                providerName = parcel.readString()!!,
                providerKey = parcel.readString()!!,
                type = parcel.readString()!!,
                pvzType = parcel.readInt(),
                addressComment = parcel.readString(),
                phone = parcel.readString()!!,
                fittingRoom = parcel.readInt() != 0,
                metroStations = parcel.readString(),
                paymentTypes = parcel.readString()!!
            )
        }

        /**
         * Gives the framework an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<PvzListResponse?> {
            return Array(size){ null }
        }
    }
}
