/*
 * Holds a product's articul, label, preview, promo, price and list of sizes, and implements
 * Parcelable so Android can pass it between components. writeToParcel and the parcel constructor
 * must handle the fields in the same order. CREATOR rebuilds each instance through that
 * constructor.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductShortAddressStorage(
    val articul: String,
    val label: String,
    val preview: String,
    val promo: Int,
    val price: Float,
    val sizes: List<ProductShortAddressStorageSize>
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. If any of the three strings
     * comes back null, the !! throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        // Sizes are written as a count followed by each item
        parcel.readInt().let { count ->
            ArrayList<ProductShortAddressStorageSize>(count).apply {
                // Each size is rebuilt by its own CREATOR, so the layout must match
                // ProductShortAddressStorageSize.writeToParcel. A count of 0 gives an empty list.
                repeat(count) { add(ProductShortAddressStorageSize.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articul)
        parcel.writeString(label)
        parcel.writeString(preview)
        parcel.writeInt(promo)
        parcel.writeFloat(price)
        parcel.writeInt(sizes.size)
        sizes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductShortAddressStorage> {
            override fun createFromParcel(parcel: Parcel): ProductShortAddressStorage =
                ProductShortAddressStorage(parcel)

            override fun newArray(size: Int): Array<ProductShortAddressStorage?> =
                arrayOfNulls(size)
        }
    }
}
