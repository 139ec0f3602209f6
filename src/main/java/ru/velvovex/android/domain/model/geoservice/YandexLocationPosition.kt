/*
 * Gson model of one located position with its coordinates, altitude and their precisions.
 */
package ru.velvovex.android.domain.model.geoservice

data class YandexLocationPosition(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val precision: String,
    val altitude_precision: Double,
    val type: String
)
