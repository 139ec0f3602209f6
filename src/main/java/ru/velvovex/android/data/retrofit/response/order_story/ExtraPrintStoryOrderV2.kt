/*
 * Parcelable holder of three nullable strings: a barcode and the text that goes after and before
 * it.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcel
import android.os.Parcelable

data class ExtraPrintStoryOrderV2(
    val barcode: String?,
    val textAfterBarcode: String?,
    val textBeforeBarcode: String?
) : Parcelable {
    /**
     * Reads barcode, textAfterBarcode and textBeforeBarcode in exactly the order writeToParcel
     * writes them. Swapping either sequence would silently swap the texts, since all three are
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(textAfterBarcode)
        parcel.writeString(textBeforeBarcode)
    }

    /**
     * Zero means none of the contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraPrintStoryOrderV2> {
        override fun createFromParcel(parcel: Parcel): ExtraPrintStoryOrderV2 {
            return ExtraPrintStoryOrderV2(parcel)
        }

        override fun newArray(size: Int): Array<ExtraPrintStoryOrderV2?> {
            return arrayOfNulls(size)
        }
    }
}
