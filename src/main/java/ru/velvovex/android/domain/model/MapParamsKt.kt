/*
 * Builds a MapLocation from the first two values, ignoring extras and throwing
 * InvalidCoordinatesException when fewer exist.
 */
@file:JvmName("MapParamsKt")

package ru.velvovex.android.domain.model

val List<Float>.toMapLocation: MapLocation
    get() = let {
        if (it.size < 2) {
            throw InvalidCoordinatesException(this)
        } else {
            MapLocation(it[0], it[1])
        }
    }
