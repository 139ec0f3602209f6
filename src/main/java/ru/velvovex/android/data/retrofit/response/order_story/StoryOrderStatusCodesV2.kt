/*
 * Lists the order status codes a JSON response can carry, with Gson mapping each short code such
 * as "IC" to its constant, and lets a constant travel in a Parcel by its name.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class StoryOrderStatusCodesV2 : Parcelable {
    @SerializedName("N")
    NEW,

    @SerializedName("R")
    READY,

    @SerializedName("W")
    READY_V2,

    @SerializedName("Z")
    NOT_FOUND,

    @SerializedName("T")
    NOT_GATHERED,

    @SerializedName("F")
    ISSUED_TO_CLIENT,

    @SerializedName("G")
    ISSUED_TO_CLIENT_OFFLINE,

    @SerializedName("B")
    RETURNED_BY_CLIENT,

    @SerializedName("U")
    CANCELED,

    @SerializedName("IC")
    ISSUED_TO_COURIER,

    @SerializedName("M")
    EQUIPMENT_IN_STOCK,

    @SerializedName("CC")
    RETURNED_VIA_COURIER;

    override fun describeContents() = 0

    /**
     * Only the constant name is written, so renaming a constant breaks reading parcels written
     * under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryOrderStatusCodesV2> = object :
            Parcelable.Creator<StoryOrderStatusCodesV2> {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and the
            // !! throws if the parcel holds a null string.
            override fun createFromParcel(source: Parcel): StoryOrderStatusCodesV2 =
                valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<StoryOrderStatusCodesV2>(size)
        }
    }
}
