/*
 * Parcels a delivery method together with its store list. writeToParcel and CREATOR must handle
 * the fields in the same order. storesInfo is written as a 0/1 presence flag, then a count, then
 * each StoreInfo inline, so a null list and an empty list stay distinct.
 */
package ru.velvovex.android.domain.model.delivery_information

import android.os.Parcel
import android.os.Parcelable

data class GoodsDeliveryMethod(
    val deliveryDuration: Int,
    val type: GoodsDeliveryMethodVariant,
    val uniqueStores: Int,
    var availStores: Int,
    val storesInfo: List<StoreInfo>? = null,
    val text: String?,
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deliveryDuration)
        // The enum is stored by its name. On read, valueOf throws if the name no longer matches a
        // constant.
        parcel.writeString(type.name)
        parcel.writeInt(uniqueStores)
        parcel.writeInt(availStores)

        // Flag 0 means null. Flag 1 is followed by the size, so two stores write 1, 2 and then
        // both entries.
        if (storesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storesInfo.size)

            for (info in storesInfo)
                info.writeToParcel(parcel, flags)
        }

        parcel.writeString(text)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsDeliveryMethod> {
            override fun createFromParcel(parcel: Parcel): GoodsDeliveryMethod {
                return GoodsDeliveryMethod(
                    deliveryDuration = parcel.readInt(),
                    type = GoodsDeliveryMethodVariant.valueOf(parcel.readString()!!),
                    uniqueStores = parcel.readInt(),
                    availStores = parcel.readInt(),
                    storesInfo =
                        if (parcel.readInt() == 0)
                            null
                        else
                            mutableListOf<StoreInfo>().also { list ->
                                repeat(parcel.readInt()) {
                                    // Reads each entry with StoreInfo's own creator, matching the
                                    // inline write above.
                                    list.add(StoreInfo.CREATOR.createFromParcel(parcel))
                                }
                            },
                    text = parcel.readString(),
                    title = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GoodsDeliveryMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
