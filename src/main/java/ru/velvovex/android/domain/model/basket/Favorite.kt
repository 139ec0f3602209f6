/*
 * Holds a saved favorite entry and lets Android pass it between components by writing its fields
 * to a Parcel and reading them back in the same order. Equality comes from uuid alone. The Parcel
 * layout is four strings, then one int for the order flag, then a presence flag plus value for
 * each nullable subscription.
 */
package ru.velvovex.android.domain.model.basket

import android.os.Parcel
import android.os.Parcelable

data class Favorite(
    val articul: String,
    val chosenSize: String?,
    val uuid: String,
    val chosenStoreId: String?,
    val isChosenForOrder: Boolean,
    val subscribeForPriceDrop: Boolean?,
    val subscribeForBackInStore: Boolean?
) : Parcelable {
    // Two favorites are the same entry when their uuids match
    override fun equals(other: Any?) = other is Favorite && uuid == other.uuid

    /**
     * Hashes only uuid to stay consistent with equals, so entries that differ in other fields
     * share one Set slot.
     */
    override fun hashCode() = uuid.hashCode()

    override fun toString() = "Favorite(articul=$articul, chosenSize=$chosenSize, uuid=$uuid, " +
            "chosenStoreId=$chosenStoreId, isChosenForOrder=$isChosenForOrder, " +
            "subscribeForPriceDrop=$subscribeForPriceDrop, subscribeForBackInStore=$subscribeForBackInStore)"

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Favorite> {
            override fun createFromParcel(parcel: Parcel) = Favorite(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Favorite>(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. articul and uuid use !!, so a
     * null string in either slot throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        when (parcel.readInt() != 0) {
            true -> true
            else -> false
        },
        when (parcel.readInt() != 0) {
            true -> parcel.readInt() != 0
            else -> null
        },
        when (parcel.readInt() != 0) {
            true -> parcel.readInt() != 0
            else -> null
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articul)
        dest.writeString(chosenSize)
        dest.writeString(uuid)
        dest.writeString(chosenStoreId)
        dest.writeInt(if (isChosenForOrder) 1 else 0)
        // A nullable Boolean takes up to two ints: true writes 1,1, false writes 1,0, and null
        // writes only 0, which matches the reader's presence check.
        if (subscribeForPriceDrop != null) {
            dest.writeInt(1)
            dest.writeInt(if (subscribeForPriceDrop) 1 else 0)
        } else dest.writeInt(0)
        if (subscribeForBackInStore != null) {
            dest.writeInt(1)
            dest.writeInt(if (subscribeForBackInStore) 1 else 0)
        } else dest.writeInt(0)
    }
}
