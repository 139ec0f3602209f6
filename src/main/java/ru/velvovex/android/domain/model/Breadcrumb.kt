/*
 * Parcelable breadcrumb of three non-null strings, written and read back in one fixed order: id,
 * name, machineName.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Breadcrumb(
    val id: String,
    val name: String,
    val machineName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(machineName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Breadcrumb> {
        override fun createFromParcel(parcel: Parcel): Breadcrumb {
            // Each readString result is asserted with !!, so a parcel holding a null where a
            // string is expected throws NullPointerException here.
            return Breadcrumb(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Breadcrumb?> {
            return arrayOfNulls(size)
        }
    }
}
