/*
 * Immutable holder of a code string, a Long duration and a description.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class PromocodeSettings(
    val code: String,
    val duration: Long,
    val description: String,
)
