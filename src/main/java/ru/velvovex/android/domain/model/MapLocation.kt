/*
 * Parcelable coordinate pair whose add returns a shifted copy.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapLocation(
        val lat: Float,
        val lng: Float
) : Parcelable {

    /**
     * hdist shifts lat and vdist shifts lng, e.g. (10, 20).add(1, 2) gives (11, 22).
     */
    fun add(hdist: Float, vdist: Float) = MapLocation(
            lat = lat + hdist,
            lng = lng + vdist
    )

    fun add(hdist: Double, vdist: Double) = add(hdist.toFloat(), vdist.toFloat())
}
