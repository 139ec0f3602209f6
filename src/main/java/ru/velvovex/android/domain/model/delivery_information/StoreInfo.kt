/*
 * Holds one store's delivery duration and balance. Gson fills storeId from the JSON key IStoreId,
 * and Parcelable writes the fields one by one.
 */
package ru.velvovex.android.domain.model.delivery_information

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreInfo(
    @SerializedName("IStoreId")
    val storeId: String,
    val deliveryDuration: String,
    val balance: Int
) : Parcelable {

    /**
     * The order must match createFromParcel. GoodsDeliveryMethod writes these entries inline in
     * its own parcel, so adding a field here changes that layout too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(deliveryDuration)
        parcel.writeInt(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(parcel: Parcel): StoreInfo {
                return StoreInfo(
                    storeId = parcel.readString()!!,
                    deliveryDuration = parcel.readString()!!,
                    balance = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
