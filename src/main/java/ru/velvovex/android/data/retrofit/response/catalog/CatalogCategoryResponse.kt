/*
 * Holds a catalog category's texts and logo and makes it Parcelable by hand: writeToParcel writes
 * the five strings in a fixed order, and CREATOR reads them back in that same order.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import android.os.Parcel
import android.os.Parcelable

data class CatalogCategoryResponse(
    val description: String,
    val documentDescription: String,
    val documentTitle: String,
    val logo: String,
    val title: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogCategoryResponse> = object : Parcelable.Creator<CatalogCategoryResponse> {
            // Each readString result is forced non-null with !!, so a parcel that holds a null in
            // one of these slots throws here instead of building the object.
            override fun createFromParcel(parcel: Parcel) = CatalogCategoryResponse(
                description = parcel.readString()!!,
                documentDescription = parcel.readString()!!,
                documentTitle = parcel.readString()!!,
                logo = parcel.readString()!!,
                title = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<CatalogCategoryResponse>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * These writes must stay in the same order as the arguments in createFromParcel; since every
     * field is a string, a swap would silently mix up the fields rather than fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(documentDescription)
        dest.writeString(documentTitle)
        dest.writeString(logo)
        dest.writeString(title)
    }
}
