package ru.vellanix.streamshopping.stream.model.mqtt

import kotlinx.coroutines.flow.Flow

/**
 * Receives message which are send from MQTT broker
 */
interface MqttMessageProvider {

    val messages: Flow<MqttMessage>

    /**
     * Vararg, so one call may pass several topics or none at all.
     */
    fun subscribeToTopics(vararg topic: String)

    fun unsubscribeTopics(vararg topic: String)

    fun connect(url: String, username: String?, password: String?)
    fun disconnect()

    fun release()
}
