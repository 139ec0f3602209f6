/*
 * Map rectangle given by two corners; addPadding grows it by subtracting the distances from one
 * corner and adding them to the other.
 */
package ru.velvovex.android.domain.model

data class MapParams(
        val topLeftCorner: MapLocation,
        val bottomRightCorner: MapLocation
) {

    fun addPadding(hdist: Float, vdist: Float) = copy(
            topLeftCorner = topLeftCorner.add(-hdist, -vdist),
            bottomRightCorner = bottomRightCorner.add(hdist, vdist)
    )
}
