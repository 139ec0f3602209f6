/*
 * Keeps one MQTT session in step with the `config` and `isActive` properties, and turns JSON
 * payloads into two observable values. Both setters route into `updateConnection`, which connects,
 * disconnects at once, or schedules a delayed disconnect, tracking the result in `isConnected` and
 * `disconnectJob`. A single collector started at construction sends each incoming message to a
 * parser chosen by comparing its topic with the topics built at connect time. `release` must be
 * the last call, since it cancels the shared scope.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.vellanix.streamshopping.stream.model.enity.CurrentProductCardMessage
import ru.vellanix.streamshopping.stream.model.enity.OnlineViewsMessage
import ru.vellanix.streamshopping.stream.model.mqtt.MqttMessage
import ru.vellanix.streamshopping.stream.model.mqtt.PahoMqttMessageProvider

/**
 * Grace period of 30 seconds before the connection closes after deactivation.
 */
private const val DISCONNECT_DELAY_MS: Long = 30000

/**
 * Sets up MQTT connection for receiving messages:
 * - current online viewers count;
 * - currently shown product ID.
 *
 * Receives configuration with MQTT host, credentials and current video stream ID.
 * When it's set, connects to MQTT, otherwise disconnects.
 * There is also [isActive] flag: while it's cleared, the connection is closed after a delay.
 */
class StreamMqttHelper @Inject constructor(
    private val mqttMessageProvider: PahoMqttMessageProvider,
    moshi: Moshi,
) {
    /**
     * SupervisorJob keeps the message collector alive if another child fails, and the main
     * dispatcher keeps the unsynchronized flags on one thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val onlineViewsMessageAdapter: JsonAdapter<OnlineViewsMessage> =
        moshi.adapter(OnlineViewsMessage::class.java)
    private val productCardMessageAdapter: JsonAdapter<CurrentProductCardMessage> =
        moshi.adapter(CurrentProductCardMessage::class.java)

    /**
     * Stays null until the first online-views payload parses.
     */
    private val onlineViewersFlow = MutableStateFlow<Long?>(null)
    internal val onlineViewers: StateFlow<Long?> = onlineViewersFlow.asStateFlow()

    private val currentProductCardFlow = MutableStateFlow<Long?>(null)
    internal val currentProductCardId: StateFlow<Long?> = currentProductCardFlow.asStateFlow()

    /**
     * Built on connect and kept after disconnect, so messages are matched against the last event's
     * topics.
     */
    private var onlineViewsTopic: String? = null
    private var currentProductCardTopic: String? = null

    private var isConnected = false
    private var disconnectJob: Job? = null

    internal var isActive = false
        set(value) {
            if (field == value) return
            field = value
            // Passing the same config as old and new makes `isConfigChanged` false, so
            // deactivation takes the delayed-disconnect path.
            updateConnection(oldConfig = config, newConfig = config, isActive = value)
        }

    internal var config: Config? = null
        set(value) {
            if (field == value) return
            // The previous value is kept so `updateConnection` can tell a switch to another event
            // from the first assignment.
            val oldConfig = field
            field = value
            updateConnection(oldConfig = oldConfig, newConfig = value, isActive = isActive)
        }

    init {
        val messages = mqttMessageProvider.messages
        scope.launch {
            messages.collect { onMessageReceived(it) }
        }
    }

    fun release() {
        // This may launch a delayed disconnect job, which the following scope cancel stops before
        // the direct disconnect.
        isActive = false
        scope.cancel()
        mqttMessageProvider.disconnect()
        mqttMessageProvider.release()
    }

    private fun updateConnection(oldConfig: Config?, newConfig: Config?, isActive: Boolean) {
        // A first assignment is not a change: old null with new A gives false, while old A with
        // new B, or old A with new null, gives true.
        val isConfigChanged = oldConfig != null && oldConfig != newConfig

        if (isActive && newConfig != null) {
            // Reactivating within the grace period cancels the pending close and keeps the
            // existing connection.
            disconnectJob?.cancel()
            if (isConfigChanged) {
                // The session is dropped so the following connect uses the new broker and event.
                disconnect()
            }
            if (!isConnected) {
                connect(newConfig)
            }
        } else {
            if (isConnected) {
                if (isConfigChanged) {
                    disconnectAndCancelDisconnectJob()
                } else {
                    disconnectWithDelay()
                }
            }
        }
    }

    private fun connect(config: Config) {
        // The flag is set before connecting, so a later call with the same config skips connecting
        // again.
        isConnected = true
        mqttMessageProvider.connect(
            url = config.brokerUrl, username = config.userName, password = config.password
        )
        onlineViewsTopic = "event/${config.eventId}/online_views"
        currentProductCardTopic = "event/${config.eventId}/current_product_card"
        mqttMessageProvider.subscribeToTopics(
            onlineViewsTopic!!,
            currentProductCardTopic!!,
        )
    }

    private fun disconnect() {
        isConnected = false
        mqttMessageProvider.disconnect()
    }

    private fun disconnectAndCancelDisconnectJob() {
        disconnectJob?.cancel()
        disconnect()
    }

    private fun disconnectWithDelay() {
        disconnectJob?.cancel()
        // Any earlier pending job is replaced, so only one delayed close is ever scheduled.
        disconnectJob = scope.launch {
            delay(DISCONNECT_DELAY_MS)
            disconnect()
        }
    }

    private fun onMessageReceived(message: MqttMessage) {
        try {
            when (message.topic) {
                onlineViewsTopic -> onOnlineViewsTopicMessage(message.message)
                currentProductCardTopic -> onCurrentProductCardTopicMessage(message.message)
                else -> Unit
            }
        } catch (e: Exception) {
            // A payload that can't be parsed is skipped so later messages are still handled.
        }
    }

    private fun onOnlineViewsTopicMessage(messageBytes: ByteArray) {
        // Uses the platform default charset, which is UTF-8 on Android.
        val messageString = String(messageBytes)
        // A JSON `null` payload throws here and is swallowed by the catch in `onMessageReceived`.
        val message = onlineViewsMessageAdapter.fromJson(messageString)!!
        onlineViewersFlow.value = message.onlineViews
    }

    private fun onCurrentProductCardTopicMessage(messageBytes: ByteArray) {
        val messageString = String(messageBytes)
        val message = productCardMessageAdapter.fromJson(messageString)!!
        currentProductCardFlow.value = message.productCardId
    }

    /**
     * Data class equality drives both the setter's no-change guard and `isConfigChanged`.
     */
    data class Config(
        val brokerUrl: String,
        val userName: String?,
        val password: String?,
        val eventId: String,
    )

}
