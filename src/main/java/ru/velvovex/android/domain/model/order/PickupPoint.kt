/*
 * Holds one pickup store together with the basket items it can serve and optional stock and
 * delivery counts, and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must write and read the same fields in the same order, since a Parcel
 * carries no field names. The store and each item use their own Parcelable code.
 */
package ru.velvovex.android.domain.model.order

import android.os.Parcel
import android.os.Parcelable

data class PickupPoint(
    val store: Store,
    val items: List<PickupPointItem>,
    val restItemsCount: Int,
    val daysForDelivery: Int? = null,
    val availableCount: Int? = null,
    val fromWarehouseCount: Int? = null,
    val totalCount: Int? = null
) : Parcelable {

    /**
     * True only for a five-character store id beginning with "16": "16042" gives true, while
     * "1604" or "26042" give false.
     */
    val isFranchStore: Boolean
        get() = store.id.length == 5 && store.id.startsWith("16")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        store.writeToParcel(this, flags)
        // The item count goes first so the reader knows how many items to read back.
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
        writeInt(restItemsCount)
        // Each nullable Int is written as a 0 marker for null, or as a 1 marker followed by the
        // value. The reader checks the marker before it reads a second Int.
        if (daysForDelivery == null) writeInt(0) else {
            writeInt(1)
            writeInt(daysForDelivery)
        }
        if (availableCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(availableCount)
        }
        if (fromWarehouseCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(fromWarehouseCount)
        }

        if (totalCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(totalCount)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupPoint> {
            override fun createFromParcel(source: Parcel): PickupPoint = source.run {
                val store = Store.CREATOR.createFromParcel(this)
                val itemsCount = readInt()
                val items = ArrayList<PickupPointItem>(itemsCount).apply {
                    repeat(itemsCount) {
                        this@apply.add(PickupPointItem.CREATOR.createFromParcel(source))
                    }
                }
                val restItemCount = readInt()
                val daysForDelivery = if (readInt() == 0) null else readInt()
                val availableCount = if (readInt() == 0) null else readInt()
                val fromWarehouseCount = if (readInt() == 0) null else readInt()
                val totalCount = if (readInt() == 0) null else readInt()
                PickupPoint(
                    store = store,
                    items = items,
                    restItemsCount = restItemCount,
                    daysForDelivery = daysForDelivery,
                    availableCount = availableCount,
                    fromWarehouseCount = fromWarehouseCount,
                    totalCount = totalCount
                )
            }

            override fun newArray(size: Int): Array<PickupPoint?> =
                arrayOfNulls(size)
        }
    }
}
