/*
 * A price with an optional discount and first price, sent between Android components as a
 * `Parcelable` whose reader must match its writer field for field.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val current: Float, // актуальная цена
    val discount: Int?, // размер скидки
    val first: Float?, // первая цена
    val promotion: String?
) : Parcelable {

    /**
     * This needs both `first` and a nonzero discount, so a discount of 0 with first 100 gives
     * false.
     */
    val hasDiscount get() = (first != null && discount != 0 && discount != null)

    /**
     * This mirrors `writeToParcel`, reading left to right: a flag int before each nullable field,
     * where 0 means null and 1 means the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(current)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (first == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(first)
        }
        parcel.writeString(promotion)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the companion named `CREATOR` to rebuild a `Price` from a `Parcel`.
     */
    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel) = Price(parcel)

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
