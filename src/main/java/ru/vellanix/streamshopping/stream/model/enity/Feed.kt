/*
 * Bundles an event with its video string, millisecond time and MQTT settings.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class Feed(
    val event: Event,
    val video: String,
    val timeMs: Long,
    val mqtt: Mqtt,
)
