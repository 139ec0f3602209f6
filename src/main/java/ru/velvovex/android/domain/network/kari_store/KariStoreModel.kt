/*
 * Describes one store parsed by Gson: id, name, parameters, optional activity, remains and
 * favorite flags, store type and a display status.
 */
package ru.velvovex.android.domain.network.kari_store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.order.Store

data class KariStoreModel(
    @SerializedName("IStoreId")
    val iStoreId: String,
    @SerializedName("name")
    val addressStore: String,
    val param: KariStoreParams,
    val activity: Store.Activity?,
    val shouldLoadRemains: Boolean,
    val isFavorite: Boolean,
    val storeType: StoreType,
    val activityStatus: ActivityStatus,
) {
    /**
     * Parcelable status text and color; the constructor reads fields in the order writeToParcel
     * writes them, and a null read throws through !!.
     */
    data class ActivityStatus(
        val text: String,
        val textColor: String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(text)
            writeString(textColor)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ActivityStatus> {
            override fun createFromParcel(parcel: Parcel) =
                ActivityStatus(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<ActivityStatus>(size)
        }
    }

    /**
     * Gson matches each JSON string exactly to the SerializedName value; an unmatched value yields
     * null despite the non-null storeType.
     */
    enum class StoreType {
        @SerializedName("\u041aari")
        DEFAULT,

        @SerializedName("Hyper")
        HYPER,

        @SerializedName("KariKids")
        KIDS,

        @SerializedName("Jewel")
        JEWEL,
    }
}
