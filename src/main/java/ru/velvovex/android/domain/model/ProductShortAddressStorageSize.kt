/*
 * Describes one size entry of a product: its size label, availability and barcode. It is
 * parcelable so it can travel inside ProductShortAddressStorage's size list, and the field order
 * must stay the same in writeToParcel and the parcel constructor.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductShortAddressStorageSize(
    val size: String,
    val avail: Boolean,
    val barcode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        // avail is stored as the int 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (avail) 1 else 0)
        parcel.writeString(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductShortAddressStorageSize> {
            override fun createFromParcel(parcel: Parcel): ProductShortAddressStorageSize =
                ProductShortAddressStorageSize(parcel)

            override fun newArray(size: Int): Array<ProductShortAddressStorageSize?> =
                arrayOfNulls(size)
        }
    }
}
