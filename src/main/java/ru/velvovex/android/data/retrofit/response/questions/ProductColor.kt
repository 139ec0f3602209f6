/*
 * Carries a product color's id, hex value and name, and copies them into and out of an Android
 * Parcel as three strings in a fixed order.
 */
package ru.velvovex.android.data.retrofit.response.questions

import android.os.Parcel
import android.os.Parcelable

data class ProductColor(
    val colorId: String,
    val hex: String,
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductColor> = object : Parcelable.Creator<ProductColor> {
            override fun newArray(size: Int): Array<ProductColor?> {
                return arrayOfNulls(size)
            }

            // Reads colorId, hex and name in the same order writeToParcel writes them, so the two
            // methods must change together; each !! throws if the parcel holds null at that
            // position.
            override fun createFromParcel(parcel: Parcel): ProductColor {
                return ProductColor(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(colorId)
        parcel.writeString(hex)
        parcel.writeString(name)
    }
}
