/*
 * Runtime exception whose message lists the rejected float coordinates.
 */
package ru.velvovex.android.domain.model

class InvalidCoordinatesException(
    coordinates: List<@JvmSuppressWildcards Float>
) : RuntimeException("Invalid MapLocation coordinates: $coordinates")
