/*
 * Carries the basic product fields of a moved item and serializes them to a Parcel for Android.
 * The private constructor reads back exactly the sequence that writeToParcel emits.
 */
package ru.velvovex.android.domain.model.basket

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.interfaces.BasicProduct

data class MovedProduct(
    override val articul: String,
    override val preview: String?,
    override val name: String,
    override val brand: Brand?,
    override val price: Price,
    override val itemCount: ItemCount
) : BasicProduct, Parcelable {
    override fun describeContents() = 0

    /**
     * Brand is preceded by a presence int. Price has no flag because it is never null. itemCount
     * is read with this class's loader and then cast, so a value of another type throws
     * ClassCastException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        when (parcel.readInt() != 0) {
            true -> Brand.CREATOR.createFromParcel(parcel)
            else -> null
        },
        Price.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<Parcelable>(MovedProduct::class.java.classLoader) as ItemCount
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articul)
        parcel.writeString(preview)
        parcel.writeString(name)
        if (brand != null) {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        price.writeToParcel(parcel, flags)
        // writeParcelable also records the class name, which lets readParcelable rebuild the
        // concrete ItemCount. The cast throws unless that implementation is Parcelable.
        parcel.writeParcelable(itemCount as Parcelable, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovedProduct> {
            override fun createFromParcel(parcel: Parcel) = MovedProduct(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MovedProduct>(size)
        }
    }
}
