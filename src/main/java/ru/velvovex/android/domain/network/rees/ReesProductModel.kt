/*
 * Holds one product read through Gson field names and makes it Parcelable by hand. The rating is
 * derived on demand from the params list. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them: articul, name, preview and price, then oldPrice, brand and
 * model. After those come params and then deliveryMethod, where oldPrice, params and
 * deliveryMethod are each preceded by a 0/1 presence flag. Params are written inline, with their
 * count after the flag.
 */
package ru.velvovex.android.domain.network.rees

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo

import timber.log.Timber

@Keep
data class ReesProductModel(
    @SerializedName("id") val articul: String,
    val name: String,
    @SerializedName("image_url") val preview: String?,
    @SerializedName("price_full") val price: Double,
    @SerializedName("old_price") val oldPrice: Double?,
    val brand: String?,
    val model: String?,
    val params: List<Param>?,
    var deliveryMethod: ProductSmall.DeliveryMethod?,
) : Parcelable {

    // The "rating_for_blocks" value is "<count>;<rating>"
    val rate: DetailedProductInfo.Rate?
        get() = try {
            // Only the first Param with this key is used, and only its first value; no such Param
            // gives a null rate.
            this.params?.find {
                it.key == "rating_for_blocks"
            }?.let {
                // For the value "12;4.5" this gives numberOfVotes 12 and votes 4.5; an empty
                // values list, a missing semicolon or a non-numeric part throws and is caught
                // below.
                DetailedProductInfo.Rate(
                    votes = it.values.first().split(";")[1].toFloat(),
                    numberOfVotes = it.values.first().split(";")[0].toInt()
                )
            }
        } catch (e: Exception) {
            // Logs the parse failure and returns null, so a malformed rating reaches callers as a
            // missing rate and not as an exception.
            Timber.e(e)
            null
        }

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel, or
     * every later field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ArrayList<Param>().apply {
            // This count was written just before the entries, so each Param(parcel) consumes
            // exactly one written Param.
            val size = parcel.readInt()
            repeat(size) {
                add(Param(parcel))
            }
        } else null,
        if (parcel.readInt() != 0) ProductSmall.DeliveryMethod.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articul)
        parcel.writeString(name)
        parcel.writeString(preview)
        parcel.writeDouble(price)
        // The flag marks whether a double follows, since writeDouble has no null form.
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        parcel.writeString(brand)
        parcel.writeString(model)
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            params.forEach { param -> param.writeToParcel(parcel, flags) }
        }
        // deliveryMethod is a var, so the safe call below remains even after this null check; its
        // bytes are read back through ProductSmall.DeliveryMethod.CREATOR.
        if (deliveryMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryMethod?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A key with its string values; the key decides how the values are read, such as the rating,
     * colour, size or label lists.
     */
    @Keep
    data class Param(val key: String, val values: List<String>) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeStringList(values)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                return Param(parcel)
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lets Android rebuild a ReesProductModel from a Parcel and allocate arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<ReesProductModel> {
        override fun createFromParcel(parcel: Parcel): ReesProductModel {
            return ReesProductModel(parcel)
        }

        override fun newArray(size: Int): Array<ReesProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
