/*
 * Keeps one Paho asynchronous MQTT client connected over TLS for as long as the caller wants it,
 * subscribes the remembered topics again after each connect, and pushes every received message
 * into a shared flow. Public calls and Paho callbacks change a small set of fields under one lock.
 * mustBeConnected is the caller's wish, clientState tracks the real lifecycle, and the listeners
 * compare the two to decide whether to reconnect, stay idle or close. Reconnects run as coroutines
 * on the main dispatcher so they can wait and can be cancelled by connect, disconnect or release.
 * After release the instance can not be connected again.
 */
package ru.vellanix.streamshopping.stream.model.mqtt

import androidx.collection.ArraySet
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Поставщик сообщений из MQTT-сервера
 *
 * Отвечает за соединение с сервером, подписку на топики и получение [MqttMessage]
 */
class PahoMqttMessageProvider(
    private val sslContext: SSLContext
) : MqttMessageProvider {

    /**
     * SupervisorJob keeps one failed reconnect coroutine from cancelling the scope; cancelChildren
     * drops pending reconnects, while cancel in release stops any later launch from running.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Lock object for every state field below, because callbacks arrive on Paho threads while
     * public methods may be called from other threads.
     */
    private val mutex = Any()

    /**
     * Generated once, so every client created by repeated connect calls uses the same client id.
     */
    private val clientId: String = MqttClient.generateClientId()

    /**
     * There is no replay, so a message emitted while nobody collects is lost. With collectors
     * present, tryEmit buffers up to 10 messages and drops the new one when the buffer is full.
     */
    private val messagesFlow: MutableSharedFlow<MqttMessage> =
        MutableSharedFlow(extraBufferCapacity = 10)

    /**
     * Each collector reads through conflate, so a collector that is slow to process skips ahead to
     * the latest message.
     */
    override val messages: Flow<MqttMessage> = messagesFlow.conflate()

    // Актуальные значения следующих полей могут быть установлены
    // только в синхронизированном блоке с мьютексом [mutex] и
    // только в синхронном коде (без `suspend`)
    // -->

    private val topics: ArraySet<String> = ArraySet()

    /**
     * The caller's intent: set by connect and cleared by disconnect. Listeners reconnect only
     * while it is true.
     */
    private var mustBeConnected: Boolean = false

    /**
     * Set once by release and never cleared. It makes connect throw and makes a finished
     * disconnect close the client.
     */
    private var mustBeReleased: Boolean = false

    /**
     * Holds one of the CLIENT_STATE_* values. It can lag behind mustBeConnected while asynchronous
     * connects and disconnects finish.
     */
    private var clientState: Int = CLIENT_STATE_IDLE

    /**
     * Replaced by each connect that starts from a disconnected wish. Listeners read the current
     * client, not the one they were registered with.
     */
    private var mqttClient: MqttAsyncClient? = null

    /**
     * Kept from connect so reconnects reuse the same credentials and socket factory.
     */
    private var mqttConnectOptions: MqttConnectOptions? = null

    // <--

    private val initialConnectionListener: IMqttActionListener = object : IMqttActionListener {

        override fun onSuccess(asyncActionToken: IMqttToken) {
            synchronized(mutex) {
                // Only a pending connect moves to connected. If disconnect ran in the meantime,
                // the state is already disconnecting and must stay so for its listener to finish.
                if (clientState == CLIENT_STATE_CONNECTING) {
                    clientState = CLIENT_STATE_CONNECTED
                }
            }
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            // Причина ошибки не используется: при любой неудаче
            // переподключаемся со случайной задержкой
            synchronized(mutex) {
                if (clientState == CLIENT_STATE_CONNECTING) {
                    clientState = CLIENT_STATE_IDLE
                }
                // Example: a failed attempt waits reconnectDelay, 2000 to 4999 ms, and then
                // connectToServer checks state and intent again. If disconnect came first,
                // mustBeConnected is false and nothing is scheduled.
                if (mustBeConnected && clientState == CLIENT_STATE_IDLE) {
                    connectToServerWithDelay(
                        checkNotNull(mqttClient),
                        checkNotNull(mqttConnectOptions),
                        delay = reconnectDelay()
                    )
                }
            }
        }
    }

    private val clientCallback: MqttCallbackExtended = object : MqttCallbackExtended {

        /**
         * Колбэк вызывается, когда произошло соединение/переподключение к брокеру
         */
        override fun connectComplete(reconnect: Boolean, serverURI: String) {
            // После (пере)подключения подписываемся на все топики заново
            val mqttClient = checkNotNull(mqttClient)
            // Sends the whole remembered set, because topics added while not connected were only
            // stored.
            subscribeToTopics(mqttClient, topics)
        }

        /**
         * Колбэк вызывается при потере связи с брокером
         */
        override fun connectionLost(cause: Throwable) {
            synchronized(mutex) {
                // A lost link during disconnecting is left alone, so the disconnection listener
                // still finds its state.
                if (clientState == CLIENT_STATE_CONNECTING ||
                    clientState == CLIENT_STATE_CONNECTED
                ) {
                    clientState = CLIENT_STATE_IDLE
                }
                if (mustBeConnected && clientState == CLIENT_STATE_IDLE) {
                    // A lost connection retries at once; only a failed connect attempt backs off
                    // with a random delay.
                    connectToServerWithDelay(
                        checkNotNull(mqttClient),
                        checkNotNull(mqttConnectOptions),
                        delay = 0
                    )
                }
            }
        }

        override fun messageArrived(topic: String, message: org.eclipse.paho.client.mqttv3.MqttMessage) {
            val mqttMessage = MqttMessage(topic, message.payload)
            // Non-suspending emit from the Paho thread; see messagesFlow for when messages are
            // dropped.
            messagesFlow.tryEmit(mqttMessage)
        }

        @Suppress("EmptyFunctionBlock")
        override fun deliveryComplete(token: IMqttDeliveryToken) {
        }
    }

    private val disconnectionListener: IMqttActionListener = object : IMqttActionListener {

        override fun onSuccess(iMqttToken: IMqttToken) {
            onDisconnectionComplete()
        }

        override fun onFailure(iMqttToken: IMqttToken, throwable: Throwable) {
            // Если не удалось отключиться, пробуем закрыть соединение через `disconnectForcibly`
            disconnectForciblyAndQuietly()
            // Completes the same way as on success, so the state leaves disconnecting either way.
            onDisconnectionComplete()
        }

        private fun onDisconnectionComplete() {
            synchronized(mutex) {
                // Completions that arrive after the state has already moved on are ignored.
                if (clientState == CLIENT_STATE_DISCONNECTING) {
                    clientState = CLIENT_STATE_IDLE
                    // Covers connect being called while disconnecting: its own connectToServer
                    // returned early on the non-idle state, so the connect starts here, using the
                    // newly created client.
                    if (mustBeConnected) {
                        // Клиенту снова нужно быть подключенным, переподключаемся
                        connectToServerWithDelay(
                            checkNotNull(mqttClient),
                            checkNotNull(mqttConnectOptions),
                            delay = 0
                        )
                    } else {
                        // Пытаемся закрыть, только если состояние disconnecting возникло
                        // именно в результате вызова `disconnect`
                        closeClientIfNeeded()
                    }
                }
            }
        }
    }

    /**
     * Does nothing while a connection is already wanted, so url and credentials from a second call
     * are ignored until disconnect. Otherwise it cancels pending reconnects, builds a fresh client
     * with the shared id and starts the first connect.
     */
    override fun connect(url: String, username: String?, password: String?) {
        synchronized(mutex) {
            if (mustBeReleased) {
                throw IllegalStateException("Released instance can not be reused")
            }
            if (!mustBeConnected) {
                mustBeConnected = true
                scope.coroutineContext.cancelChildren()
                mqttClient = try {
                    createClient(url, clientId)
                } catch (e: Throwable) {
                    // Фатально, не должно возникать
                    throw PahoInitializationException(e)
                }
                checkNotNull(mqttClient).also {
                    it.setCallback(clientCallback)
                    val connectOptions = connectOptions(username, password)
                    mqttConnectOptions = connectOptions
                    connectToServer(it, connectOptions)
                }
            }
        }
    }

    /**
     * Single entry point for every connect attempt, first or retry. State and intent are checked
     * again under the lock, because a delayed retry may run after disconnect or after another
     * connect.
     */
    fun connectToServer(client: MqttAsyncClient, connectOptions: MqttConnectOptions) {
        synchronized(mutex) {
            // Если клиент не в начальном состоянии, то что-то
            // уже произошло либо идет соединение
            if (clientState != CLIENT_STATE_IDLE) {
                return
            }
            // Переподключение не должно идти, если пользователь
            // хочет отключиться
            if (!mustBeConnected) {
                return
            }
            try {
                clientState = CLIENT_STATE_CONNECTING
                // Asynchronous: the result goes to initialConnectionListener, and on success
                // clientCallback.connectComplete subscribes the topics.
                client.connect(connectOptions, null, initialConnectionListener)
            } catch (e: MqttException) {
                // A synchronous refusal returns to idle without scheduling a retry.
                clientState = CLIENT_STATE_IDLE
            }
        }
    }

    override fun subscribeToTopics(vararg topic: String) {
        synchronized(mutex) {
            val mqttClient = mqttClient
            if (clientState == CLIENT_STATE_CONNECTED && mqttClient != null) {
                // Example: with {a} stored, a call with a and b sends only b, and the set becomes
                // {a, b}.
                val notSubscribedTopics = topic.toSet() - topics
                topics.addAll(notSubscribedTopics)
                subscribeToTopics(mqttClient, notSubscribedTopics)
            } else {
                // While not connected the topics are only remembered; connectComplete subscribes
                // them later.
                topics.addAll(topic)
            }
        }
    }

    override fun unsubscribeTopics(vararg topic: String) {
        synchronized(mutex) {
            val topicsToUnsubscribe = topic.toSet()
            // Removed even when offline, so the next connectComplete does not subscribe them
            // again.
            topics.removeAll(topicsToUnsubscribe)
            val mqttClient = mqttClient
            if (clientState == CLIENT_STATE_CONNECTED && mqttClient != null) {
                unsubscribeTopics(mqttClient, topicsToUnsubscribe)
            }
        }
    }

    /**
     * Отключение выполняется асинхронно, его завершение обрабатывается в [disconnectionListener]
     */
    override fun disconnect() {
        synchronized(mutex) {
            // Drops pending reconnect coroutines before the intent changes.
            scope.coroutineContext.cancelChildren()
            if (mustBeConnected) {
                mustBeConnected = false
                // Отключить можно только если соединение работает
                if (clientState == CLIENT_STATE_CONNECTING ||
                    clientState == CLIENT_STATE_CONNECTED
                ) {
                    try {
                        clientState = CLIENT_STATE_DISCONNECTING
                        // The quiesce timeout lets in-flight work finish for up to 10 seconds
                        // before the link closes; completion goes to disconnectionListener.
                        mqttClient?.disconnect(QUIESCE_TIMEOUT_MS, null, disconnectionListener)
                    } catch (e: Throwable) {
                        // On a synchronous failure the link is forced closed, the state goes back
                        // to idle, and the client is closed if release asked for it.
                        disconnectForciblyAndQuietly()
                        clientState = CLIENT_STATE_IDLE
                        closeClientIfNeeded()
                    }
                }
            }
        }
    }

    /**
     * Принудительно отключает клиент без ожидания, ошибки игнорируются
     */
    private fun disconnectForciblyAndQuietly() {
        try {
            // Zero quiesce and disconnect timeouts, and no disconnect packet is sent.
            mqttClient?.disconnectForcibly(0, 0, false)
        } catch (ignored: TimeoutCancellationException) {
        } catch (ignored: CancellationException) {
            // Ordinary coroutine cancellation is rethrown; only the timeout subtype, caught just
            // above, is swallowed.
            throw ignored
        } catch (ignored: Throwable) {
        }
    }

    /**
     * An idle client is closed at once. A connecting, connected or disconnecting client is closed
     * by the disconnection listener when the disconnect finishes, because mustBeReleased is
     * already set.
     */
    override fun release() {
        synchronized(mutex) {
            mustBeReleased = true
            // After cancel, reconnects launched by late callbacks never run.
            scope.cancel()
            when (clientState) {
                CLIENT_STATE_IDLE -> closeQuietly()
                CLIENT_STATE_CLOSED -> {
                    // Ничего не делаем
                }
                else -> disconnect()
            }
        }
    }

    /**
     * Закрывает клиент и переводит его в состояние [CLIENT_STATE_CLOSED], ошибки игнорируются
     */
    private fun closeQuietly() {
        try {
            // The state is set before close, so it reads closed even if close throws.
            clientState = CLIENT_STATE_CLOSED
            mqttClient?.close()
        } catch (ignored: Throwable) {
        }
    }

    private fun closeClientIfNeeded() {
        // Closes only after release; a plain disconnect leaves the client open.
        if (mustBeReleased && clientState != CLIENT_STATE_CLOSED) {
            closeQuietly()
        }
    }

    private fun createClient(url: String, clientId: String): MqttAsyncClient {
        // Memory persistence keeps in-flight QoS state only in memory.
        return MqttAsyncClient(url, clientId, MemoryPersistence())
    }

    private fun connectToServerWithDelay(
        client: MqttAsyncClient,
        options: MqttConnectOptions,
        delay: Long
    ) {
        // Runs on the main dispatcher; connectToServer takes the lock again there.
        scope.launch {
            if (delay > 0) {
                delay(delay)
            }
            connectToServer(client, options)
        }
    }

    private fun reconnectDelay(): Long {
        // Random.nextInt(3000) returns 0 to 2999, so the delay ranges from 2000 to 4999 ms.
        return (MIN_RECONNECT_DELAY_MS + Random.nextInt(RECONNECT_DELTA_MS)).toLong()
    }

    private fun subscribeToTopics(client: MqttAsyncClient, topics: Collection<String>) {
        val topicsArr = topics.toTypedArray()
        // The same QoS for every topic, one entry per topic name.
        val topicsQos = IntArray(topics.size) { TOPIC_QOS }
        try {
            // Ошибки подписки игнорируются
            client.subscribe(topicsArr, topicsQos)
        } catch (e: Throwable) {
        }
    }

    private fun unsubscribeTopics(client: MqttAsyncClient, topics: Collection<String>) {
        try {
            // Ошибки отписки игнорируются
            client.unsubscribe(topics.toTypedArray())
        } catch (e: Throwable) {
        }
    }

    private fun connectOptions(username: String?, password: String?): MqttConnectOptions {
        return MqttConnectOptions().apply {
            // Отключаем переподкючение, чтобы самим полностью
            // контролировать его логику
            isAutomaticReconnect = false
            // Credentials are set only when both are present; a username alone is ignored.
            if (username != null && password != null) {
                setUserName(username)
                setPassword(password.toCharArray())
            }
            keepAliveInterval = KEEP_ALIVE_INTERVAL_S
            // TLS sockets come from the injected context.
            socketFactory = sslContext.socketFactory
        }
    }
}

// Задержка переподключения выбирается случайно в диапазоне
// [MIN_RECONNECT_DELAY_MS, MIN_RECONNECT_DELAY_MS + RECONNECT_DELTA_MS)
private const val MIN_RECONNECT_DELAY_MS: Int = 2000

private const val RECONNECT_DELTA_MS: Int = 3000

/**
 * Milliseconds Paho waits for in-flight work before disconnecting.
 */
private const val QUIESCE_TIMEOUT_MS: Long = 10_000

/**
 * Keep-alive interval in seconds.
 */
private const val KEEP_ALIVE_INTERVAL_S: Int = 25

/**
 * MQTT QoS 2, exactly-once delivery.
 */
private const val TOPIC_QOS: Int = 2

/**
 * Lifecycle: idle to connecting to connected, connecting or connected to disconnecting, then back
 * to idle on completion or failure, and to closed only after release.
 */
private const val CLIENT_STATE_IDLE: Int = 0

private const val CLIENT_STATE_CONNECTING: Int = 1

private const val CLIENT_STATE_CONNECTED: Int = 2

private const val CLIENT_STATE_DISCONNECTING: Int = 3

private const val CLIENT_STATE_CLOSED: Int = 4
