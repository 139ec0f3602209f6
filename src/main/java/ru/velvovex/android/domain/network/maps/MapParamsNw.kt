/*
 * Converts network map parameters into a MapParams built from the two corner points in mapBounds.
 * A missing first or second corner throws the noRequiredField error, naming the absent index.
 */
package ru.velvovex.android.domain.network.maps

import kotlin.collections.getOrNull
import ru.velvovex.android.data.errors.noRequiredField
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.toMapLocation

data class MapParamsNw(
    val mapCenter: List<Float>,

    val mapBounds: List<List<Float>>,
) {
    // mapBounds holds the two corner points of the visible area
    fun toMapParams(): MapParams = MapParams(
        topLeftCorner = mapBounds.getOrNull(0)?.toMapLocation ?: throw noRequiredField(::mapBounds, "[0]"),
        bottomRightCorner = mapBounds.getOrNull(1)?.toMapLocation ?: throw noRequiredField(::mapBounds, "[1]"),
    )
}
