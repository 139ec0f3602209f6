/*
 * Wraps a list of order products together with a Status. Because the List interface is delegated
 * to items, an instance can be iterated and indexed like the list itself. Parcelling is written by
 * hand. writeToParcel writes the item count, then each product, then the status name.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 * Status parcels itself as its constant name.
 */
package ru.velvovex.android.domain.model.order

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class StoryOrderProducts(
    val items: List<StoryOrderProduct>,
    val status: Status
) : List<StoryOrderProduct> by items, Parcelable {
    enum class Status : Parcelable {
        CONFIRMED,
        UNAVAILABLE,
        AVAILABLE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                // valueOf throws if the string is not a constant name, and !! throws if no string
                // was written.
                return Status.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Products whose preview is null are skipped, so the result can be shorter than items.
     */
    fun getPhotos(): List<String> {
        return items.mapNotNull { it.preview }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written as a count followed by each product
        parcel.writeInt(items.size)
        for (product in items) {
            product.writeToParcel(parcel, flags)
        }
        // Status goes last, so the reader can only reach it after consuming exactly items.size
        // products.
        status.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StoryOrderProducts> {
        override fun createFromParcel(parcel: Parcel): StoryOrderProducts {
            val size = parcel.readInt()
            val items = ArrayList<StoryOrderProduct>(size)
            var index = 0
            // Reads exactly the count written first; each read advances the parcel past one
            // product.
            while (index != size) {
                // parcelableCreator looks up StoryOrderProduct's Parcelable creator on every
                // iteration.
                items.add(parcelableCreator<StoryOrderProduct>().createFromParcel(parcel))
                index++
            }
            return StoryOrderProducts(
                items,
                Status.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoryOrderProducts?> {
            return arrayOfNulls(size)
        }
    }
}
