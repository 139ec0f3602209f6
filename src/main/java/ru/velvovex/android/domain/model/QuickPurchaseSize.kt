/*
 * A size option for quick purchase that implements GenericSize, with selection and basket flags,
 * and Parcelable for transfer. select, deselect and setInBasket return a new copy only when the
 * flag actually changes; otherwise they return the same instance, so callers must use the returned
 * value. Gson reads isOnlyInWarehouse from the JSON key "warehouse".
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickPurchaseSize(
    override var size: String,
    @SerializedName("warehouse")
    override val isOnlyInWarehouse: Boolean,
    override val isSelected: Boolean = false,
    override val inBasket: Boolean = false,
    override val jewelrySize: String? = null,
    override val articul: String? = null
) : GenericSize, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. size must be non-null, while
     * jewelrySize and articul may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun select(): GenericSize = if (isSelected) this else this.copy(isSelected = true)
    override fun deselect(): GenericSize = if (isSelected) this.copy(isSelected = false) else this
    override fun setInBasket(inBasket: Boolean): GenericSize =
        if (this.inBasket != inBasket) this.copy(inBasket = inBasket) else this

    /**
     * Every quick-purchase size reports itself as available, whatever the value of
     * isOnlyInWarehouse.
     */
    override val isAvailable: Boolean get() = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeInt(if (isOnlyInWarehouse) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (inBasket) 1 else 0)
        parcel.writeString(jewelrySize)
        parcel.writeString(articul)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickPurchaseSize> {
            override fun createFromParcel(parcel: Parcel): QuickPurchaseSize =
                QuickPurchaseSize(parcel)

            override fun newArray(size: Int): Array<QuickPurchaseSize?> = arrayOfNulls(size)
        }
    }
}
