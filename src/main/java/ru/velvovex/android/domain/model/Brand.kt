/*
 * Carries one brand through an Android Parcel. The parcel constructor reads fields back by
 * position, so it must keep exactly the order that writeToParcel writes them in.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val name: String?,
    val importName: String?,
    val image: String?,
    val priority: Int?
) : Parcelable {

    /**
     * Reads the three strings in write order. It then treats a zero flag int as a null priority;
     * any other flag means the next int is the priority value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt())

    /**
     * A brand is valid only when its name is non-null and non-empty; any other field may be null.
     */
    val isValid get() = !name.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(importName)
        parcel.writeString(image)
        // presence flag first, then the value itself
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
