/*
 * Adds media, an optional rating and an optional fashion line to a product, and declares the small
 * value types these and related fields use.
 */
package ru.velvovex.android.domain.model.interfaces

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velvovex.android.domain.model.Media

interface DetailedProductInfo {

    val media: Media
    val rate: Rate?
    val fashionLine: FashionLine?

    data class Characteristic(val key: String, val value: String, val itemProp: String? = null)

    @Parcelize
    data class Rate(val votes: Float, val numberOfVotes: Int) : Parcelable

    /**
     * All three fields are nullable; displayFashionLine shows the label only when each is
     * non-blank.
     */
    @Parcelize
    data class FashionLine(
        val backgroundColor: String?,
        val name: String?,
        val textColor: String?
    ) : Parcelable

    data class BmdField(
        val attribute: String,
        val data: String,
        val name: String,
        val type: String
    )

}
