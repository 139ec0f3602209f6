/*
 * Pairs background and text color strings and makes them Parcelable by hand: writeToParcel writes
 * both in order, and CREATOR reads them back in that order.
 */
package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

data class ColorScheme(
    val backgroundFill: String,
    val textColor: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundFill)
        dest.writeString(textColor)
    }

    companion object CREATOR : Parcelable.Creator<ColorScheme> {
        override fun createFromParcel(parcel: Parcel): ColorScheme {
            return ColorScheme(
                backgroundFill = parcel.readString()!!,
                textColor = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ColorScheme?> {
            return arrayOfNulls(size)
        }
    }
}
