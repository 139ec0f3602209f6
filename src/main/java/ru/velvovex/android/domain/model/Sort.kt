/*
 * Describes one sort option: a display name and a type string read from the JSON field "value".
 * toReesSort maps the four known type strings to REESMediator.ReesSort values.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import ru.velvovex.android.domain.usecases.recommends.REESMediator

@Parcelize
data class Sort(
    val name: String,
    @SerializedName("value") val type: String,
    val selected: Boolean = false
) : Parcelable {
    fun toReesSort() : REESMediator.ReesSort? {
        // Any type string not listed below yields null, so callers must handle a sort with no
        // mapping.
        return when(type) {
            DISCOUNT_TYPE -> REESMediator.ReesSort.DISCOUNT
            PRICE_ASC_TYPE -> REESMediator.ReesSort.PRICE_ASC
            PRICE_DSC_TYPE -> REESMediator.ReesSort.PRICE_DSC
            POPULAR_TYPE -> REESMediator.ReesSort.POPULAR
            else -> null
        }
    }

    companion object {
        const val DISCOUNT_TYPE = "discount"
        const val PRICE_ASC_TYPE = "priceToHigh"
        const val PRICE_DSC_TYPE = "priceToLow"
        const val POPULAR_TYPE = "popular"
    }
}
