/*
 * Wraps one nullable type string, compared by value as a data class.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class VideoEvent(
    val type: String?,
)
