/*
 * Parcelable holder of raw map bounds that turns them into MapParams on demand.
 */
package ru.velvovex.android.domain.model.geoservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.MapParams

@Parcelize
data class MapData(
    val bounds: List<List<Float>>
) : Parcelable {
    /**
     * Reads bounds[0] and bounds[1] as two coordinate pairs, so [[1.0,2.0],[3.0,4.0]] gives
     * MapLocation(1.0,2.0) and MapLocation(3.0,4.0). Fewer than two pairs, or fewer than two
     * values in a pair, throws IndexOutOfBoundsException, and each access builds a new MapParams.
     */
    val mapBounds: MapParams
        get() = MapParams(
            MapLocation(bounds[0][0], bounds[0][1]),
            MapLocation(bounds[1][0], bounds[1][1])
        )
}
