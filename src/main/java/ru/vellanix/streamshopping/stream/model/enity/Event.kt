/*
 * Immutable event description; only id and startTimeS are required, and every other field may be
 * null.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class Event(
    val id: Long,
    val name: String?,
    val description: String?,
    val startTimeS: Long,
    val image: String?,
    val sharingTxt: String?,
    val promocodeSettings: PromocodeSettings?
)
