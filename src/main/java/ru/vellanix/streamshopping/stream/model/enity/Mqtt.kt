/*
 * Broker connection settings for MQTT: host, port, tls value, user and key.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class Mqtt(
    val host: String,
    val port: Int,
    val tls: Int,
    val user: String,
    val key: String
)
