/*
 * Holds a prize summary that Gson fills from JSON, with the "title" key mapped to name, and that
 * Android parcels by hand. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order. Each nullable Int, Brand and PrizeQrCode is preceded by a 0/1 presence flag. A
 * companion factory builds a placeholder that carries only the articul.
 */
package ru.velvovex.android.domain.model.prizes

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.Brand

data class SmallPrize(
    val articul: String,
    val preview: String?,
    @SerializedName("title")
    val name: String,
    val withVideo: Boolean,
    val pointPrice: Int?,
    val brand: Brand?,
    val qrCode: PrizeQrCode?,
    val isAvailableToPurchase: Boolean = false
) : Parcelable {

    // Prize with this articul is always treated as excluded
    val isExcluded: Boolean
        get() = articul == "RUM0502479"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmallPrize> {
            override fun createFromParcel(parcel: Parcel): SmallPrize {
                // Reads fields in the order writeToParcel writes them. A nested value is read only
                // when its flag is non-zero, so any mismatch would shift every later field.
                return SmallPrize(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<PrizeQrCode>().createFromParcel(
                        parcel
                    ),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SmallPrize?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a placeholder with only the articul set, an empty name and purchase allowed. For
         * example, "A1" yields name "" and isAvailableToPurchase true.
         */
        fun createSmallPrizeWithArticulForPreview(articul: String) =
            SmallPrize(
                articul = articul,
                preview = null,
                name = "",
                withVideo = false,
                pointPrice = null,
                brand = null,
                qrCode = null,
                isAvailableToPurchase = true
            )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articul)
        parcel.writeString(preview)
        parcel.writeString(name)
        parcel.writeInt(if (withVideo) 1 else 0)
        // A null price writes a single 0, while 5 writes 1 and then 5, matching the two reads in
        // createFromParcel.
        if (pointPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointPrice)
        }
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Brand appends its own fields to the same parcel right after the flag, and
            // Brand.CREATOR reads them back.
            brand.writeToParcel(parcel, flags)
        }
        if (qrCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qrCode.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isAvailableToPurchase) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
