/*
 * Holds one size option of an item, read from JSON by Gson and passed between Android components
 * as a Parcelable. Its select, deselect and setInBasket methods each return a copy with the
 * changed flag, or the same instance when the flag already has the requested value, so callers
 * must keep the returned object.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Size(
    override val size: String,
    val avail: Boolean,
    val count: Int?,
    var inFavorite: Boolean = false,
    @SerializedName("warehouse") override val isOnlyInWarehouse: Boolean,
    // Setter renamed so it does not clash with setInBasket(Boolean): GenericSize
    @set:JvmName("setInBasket_2") override var inBasket: Boolean = false,
    override val isSelected: Boolean = false,
    val uniqueStores: Int?,
    val postDeliveryDays: Int?,
    override val jewelrySize: String?,
    override val articul: String?
): GenericSize, Parcelable {
    /**
     * Exposes the avail field under the GenericSize property name.
     */
    override val isAvailable: Boolean get() = avail

    override fun select(): GenericSize {
        if(!isSelected)
            return copy(isSelected = true)
        return this
    }

    override fun deselect(): GenericSize {
        if(isSelected)
            return copy(isSelected = false)
        return this
    }

    /**
     * Compares with the current value first, so copy() runs only when the basket flag actually
     * changes.
     */
    override fun setInBasket(inBasket: Boolean): GenericSize {
        if (this.inBasket != inBasket)
            return copy(
                inBasket = inBasket
            )
        return this
    }

    companion object {
        const val EMPTY = "EMPTY_SIZE"
    }
}
