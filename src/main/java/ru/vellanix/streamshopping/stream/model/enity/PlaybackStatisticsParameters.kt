/*
 * Immutable holder of ten string fields, where only type and userId may be null.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class PlaybackStatisticsParameters(
    val eventId: String,
    val type: String?,
    val minute: String,
    val ticket: String,
    val sign: String,
    val exp: String,
    val userId: String?,
    val deviceId: String,
    val uid: String,
    val appId: String,
)
