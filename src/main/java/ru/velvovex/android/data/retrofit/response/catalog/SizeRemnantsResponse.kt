/*
 * Holds per-size stock entries, each with a size, an availability flag and a count.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeRemnantsResponse(
    val data: List<Data>
) : Parcelable {
    /**
     * Must be Parcelable too, so that the outer class can parcel its list.
     */
    @Parcelize
    data class Data(
        val size: String,
        val avail: Boolean,
        val count: Int
    ): Parcelable
}
