/*
 * Holds an MQTT topic name together with its raw byte payload.
 */
package ru.vellanix.streamshopping.stream.model.mqtt

class MqttMessage(val topic: String, val message: ByteArray)
