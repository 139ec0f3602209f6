/*
 * Describes one product in a pickup point's list: its identity, price, chosen size and colors, and
 * whether it ships from a warehouse and how long that takes. It implements BasicProduct and
 * PickupPointProductElement, so the same object can be shown next to title rows in the pickup
 * list. writeToParcel and CREATOR.createFromParcel mirror each other field by field in one fixed
 * order. Nullable values travel behind an Int marker of 0 or 1.
 */
package ru.velvovex.android.domain.model.order

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.interfaces.BasicProduct
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter.PickupPointProductElement

data class PickupPointItem(
    override val articul: String,
    override val brand: Brand?,
    override val name: String,
    override val preview: String?,
    override val price: Price,
    val uuid: String,
    override val itemCount: ItemCount,
    val chosenSize: String?,
    val colors: List<BasketItem.Color>?,
    override val fromWarehouse: Boolean,
    override val deliveryTime: Int?
) : BasicProduct, Parcelable, PickupPointProductElement {

    /**
     * Matches only the exact marker string "EMPTY_SIZE"; a null chosenSize gives false.
     */
    val isEmptySize: Boolean
        get() = chosenSize == "EMPTY_SIZE"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(articul)
        if (brand == null) writeInt(0) else {
            writeInt(1)
            brand.writeToParcel(this, flags)
        }
        writeString(name)
        writeString(preview)
        price.writeToParcel(this, flags)
        writeString(uuid)
        // writeParcelable stores the class name along with the data, which is why the reader
        // passes a class loader to readParcelable.
        writeParcelable(itemCount, flags)
        writeString(chosenSize)
        // Null colors write a single 0. Otherwise the code writes a 1, then the list size, then
        // each color, so an empty list still reads back as empty rather than null.
        if (colors == null) writeInt(0) else {
            writeInt(1)
            writeInt(colors.size)
            colors.forEach { it.writeToParcel(this, flags) }
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero Int as true.
        writeInt(if (fromWarehouse) 1 else 0)
        if (deliveryTime == null) writeInt(0) else {
            writeInt(1)
            writeInt(deliveryTime)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupPointItem> {
            override fun createFromParcel(source: Parcel): PickupPointItem = source.run {
                // The non-null assertion throws if the parcel holds a null string here; name and
                // uuid are read the same way.
                val articul = readString()!!
                val brand = if (readInt() == 0) null else Brand.CREATOR.createFromParcel(this)
                val name = readString()!!
                val preview = readString()
                val price = Price.CREATOR.createFromParcel(this)
                val uuid = readString()!!
                val itemCount = readParcelable<ItemCount>(PickupPointItem::class.java.classLoader)!!
                val chosenSize = readString()
                val colors = if (readInt() == 0) null else {
                    val colorsCount = readInt()
                    val colorsLst = mutableListOf<BasketItem.Color>()
                    repeat(colorsCount) {
                        colorsLst += BasketItem.Color.CREATOR.createFromParcel(this)
                    }
                    colorsLst
                }
                val fromWarehouse = readInt() != 0
                val deliveryTime = if (readInt() == 0) null else readInt()
                PickupPointItem(
                    articul = articul,
                    brand = brand,
                    name = name,
                    price = price,
                    preview = preview,
                    uuid = uuid,
                    itemCount = itemCount,
                    chosenSize = chosenSize,
                    colors = colors,
                    fromWarehouse = fromWarehouse,
                    deliveryTime = deliveryTime
                )
            }

            override fun newArray(size: Int): Array<PickupPointItem?> = arrayOfNulls(size)
        }
    }
}
