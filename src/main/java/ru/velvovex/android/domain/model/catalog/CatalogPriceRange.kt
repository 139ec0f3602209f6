/*
 * Holds the price bounds the catalog offers and the bounds the user chose, and writes them to a
 * Parcel with a presence flag for each nullable chosen bound.
 */
package ru.velvovex.android.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class CatalogPriceRange(
        val minAvailable: Float,
        val minSelected: Float?,
        val maxAvailable: Float,
        val maxSelected: Float?) : Parcelable {

    /**
     * Non-null only when both bounds are above zero, so EMPTY and any range with a zero bound
     * report no available range.
     */
    val available: Pair<Float, Float>?
        get() = if (minAvailable > 0 && maxAvailable > 0) minAvailable to maxAvailable else null

    val selected: Pair<Float, Float>?
        get() = if (minSelected != null && maxSelected != null) minSelected to maxSelected else null

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(minAvailable)
        // Writes 0 alone for null, or 1 followed by the float. createFromParcel must read in
        // exactly this order: minAvailable, flag, minSelected, maxAvailable, flag, maxSelected.
        if (minSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(minSelected)
        }
        parcel.writeFloat(maxAvailable)
        if (maxSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(maxSelected)
        }
    }

    companion object CREATOR : Parcelable.Creator<CatalogPriceRange> {
        override fun createFromParcel(parcel: Parcel) = CatalogPriceRange(
            minAvailable = parcel.readFloat(),
            minSelected = if (parcel.readInt() == 0) null else parcel.readFloat(),
            maxAvailable = parcel.readFloat(),
            maxSelected = if (parcel.readInt() == 0) null else parcel.readFloat(),
        )

        override fun newArray(size: Int) = arrayOfNulls<CatalogPriceRange>(size)

        val EMPTY = CatalogPriceRange(0f, null, 0f, null)
    }
}
