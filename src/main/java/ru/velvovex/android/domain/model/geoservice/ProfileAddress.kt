/*
 * Holds a user address parsed by Gson, with the addressId and streetNumber keys mapped to id and
 * house, and passes it between Android components as a Parcelable. writeToParcel writes the twelve
 * strings in constructor order, and Creator reads them back in that same order into the positional
 * constructor. Adding, removing or reordering a property means changing both lists together.
 */
package ru.velvovex.android.domain.model.geoservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileAddress(
    override var flat: String? = null,
    val kladrId: String? = null,
    val value: String? = null,
    @SerializedName("addressId")
    val id: String? = null,
    val country: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    override val street: String? = null,
    @SerializedName("streetNumber")
    override val house: String? = null,
    val stroenie: String? = null,
    val korpus: String? = null,
    @Transient override val fullAddress: String? = null
) : GeoserviceAddress, Parcelable {

    /**
     * An address counts as precise enough once a street is present, even if flat and house are
     * still null.
     */
    override fun hasRequiredPrecision() = street != null

    // Parcelable Logic
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(flat)
        writeString(kladrId)
        writeString(value)
        writeString(id)
        writeString(country)
        writeString(city)
        writeString(postcode)
        writeString(street)
        writeString(house)
        writeString(stroenie)
        writeString(korpus)
        // fullAddress is transient, so Gson skips it, but it still travels through the parcel.
        writeString(fullAddress)
    }

    class Creator : Parcelable.Creator<ProfileAddress> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ProfileAddress(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProfileAddress>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable loading looks up
         * by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAddress> = Creator()
    }
}
