/*
 * Loads a stream's feed and, once the event has started, its video, keeps the result in one state
 * flow, and derives the screen values from it by mapping: title, image, stream timing, product
 * cards, promocode, chat flags and statistics parameters. start triggers loading and launches
 * coroutines that wait for the first successful load before configuring MQTT and connecting the
 * chat. Another coroutine collects chat user data into a second state flow, which also supplies
 * the chat authorization. stop cancels these active-state coroutines and schedules a chat
 * disconnect. Loading and the shared statistics flow live in a separate scope until destroy.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.os.SystemClock
import android.util.Base64
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import ru.vellanix.chat.AuthorizationData
import ru.vellanix.chat.ChatMessage
import ru.vellanix.chat.ChatRoom
import ru.vellanix.chat.ConnectOptions
import ru.vellanix.chat.Like
import ru.vellanix.chat.State
import ru.vellanix.streamshopping.stream.api.WebcasterApiClient
import ru.vellanix.streamshopping.stream.config.chat.ChatConfiguration
import ru.vellanix.streamshopping.stream.config.chat.ChatUserData
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.core.mvp.model.map
import ru.vellanix.streamshopping.stream.model.deviceId.DeviceIdProvider
import ru.vellanix.streamshopping.stream.model.enity.Chat
import ru.vellanix.streamshopping.stream.model.enity.Mqtt
import ru.vellanix.streamshopping.stream.model.enity.PlaybackStatisticsParameters
import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings
import ru.vellanix.streamshopping.stream.model.enity.WebcasterUrlParts

private const val DEFAULT_SCHEME = "https:"
/**
 * Sent as appId in every PlaybackStatisticsParameters built below.
 */
private const val WEBCASTER_STATISTICS_APP_ID = "YOUR_STATISTICS_APP_ID"

internal class StreamModel @Inject constructor(
    private val chatRoom: ChatRoom,
    private val streamParameters: StreamParameters,
    private val webcasterApiClient: WebcasterApiClient,
    private val chatConfiguration: ChatConfiguration,
    private val mqttHelper: StreamMqttHelper,
    private val deviceIdProvider: DeviceIdProvider
) : StreamContract.Model {

    /**
     * Lives until destroy and runs the data load and the shared statistics flow. SupervisorJob
     * keeps one failing child from cancelling the others.
     */
    private val modelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Its children are cancelled on every stop and launched again on the next start, so the MQTT
     * setup, the chat connection and the user-data collection only run while the screen is active.
     */
    private val modelActiveStateScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val chatMessages: Flow<List<ChatMessage>> = chatRoom.messages
    override val chatLikes: Flow<Like> = chatRoom.likes
    override val chatState: Flow<State> = chatRoom.state

    private val chatLifecycleHelper = ChatRoomLifecycleHelper(chatRoom)

    /**
     * Holds the running load so that a second start while loading does not launch a parallel
     * request.
     */
    private var webcasterDataJob: Job? = null
    /**
     * EmptyData marks "not loaded yet", which is the only state in which start triggers a load.
     * Being a state flow, every derived flow below gets the latest notification on subscription.
     */
    private val webcasterDataFlow = MutableStateFlow<DataNotification<WebcasterData>>(
        DataNotification.emptyData()
    )

    override val eventId: Flow<Long> = webcasterDataFlow
        .eventIdFlow()
        .filterNotNull()

    /**
     * A title passed in the stream parameters wins and is emitted once. Otherwise the event name
     * from the loaded feed is used, and it stays null until data arrives.
     */
    override val title: Flow<String?> = streamParameters.title?.let { flowOf(it) }
        ?: webcasterDataFlow.titleFlow()

    override val subtitle: Flow<String?> = streamParameters.subtitle?.let { flowOf(it) }
        ?: webcasterDataFlow.subtitleFlow()

    override val image: Flow<String?> = webcasterDataFlow.imageFlow()

    override val stream: Flow<DataNotification<Stream>> = webcasterDataFlow.streamFlow()

    override val productCards: Flow<DataNotification<List<ProductCard>>> =
        webcasterDataFlow.productCardsFlow()

    override val promocodeSettings = webcasterDataFlow.promocodeSettingsFlow()

    private val chatUserDataFlow = MutableStateFlow<DataNotification<ChatUserData?>>(DataNotification.emptyData())

    override val chatUserData = chatUserDataFlow

    override val isChatAvailable = webcasterDataFlow.isChatAvailableFlow()

    override val isLikesAvailable = webcasterDataFlow.isLikesAvailableFlow()

    override val viewersCount: Flow<Long?> = mqttHelper.onlineViewers

    override val currentProductCardId: Flow<Long?> = mqttHelper.currentProductCardId

    override val sharingText: Flow<String?> = webcasterDataFlow.sharingTextFlow()

    /**
     * combine emits only after both flows have a value, and both are state flows that start with
     * EmptyData. shareIn starts on the first subscriber, replays the last value to later ones, and
     * keeps running until destroy cancels modelScope.
     */
    override val playbackStatisticsParameters
        = combine(webcasterDataFlow, chatUserData) { webcasterDataNotification, chatUserDataNotification ->
            buildPlaybackStatisticsParameters(webcasterDataNotification, chatUserDataNotification)
        }
        .shareIn(modelScope, SharingStarted.Lazily, 1)

    /**
     * The MQTT and chat coroutines suspend until the first Data notification, so they may be
     * launched before loading finishes.
     */
    override fun start() {
        loadWebcasterDataIfNeeded()
        connectMqtt()
        connectChat()
        requestChatUserData()
    }

    /**
     * Only the active-state coroutines stop. A load already running in modelScope continues and
     * still updates webcasterDataFlow.
     */
    override fun stop() {
        modelActiveStateScope.coroutineContext.cancelChildren()
        chatLifecycleHelper.scheduleChatDisconnection()
        mqttHelper.isActive = false
    }

    /**
     * After this, modelScope is cancelled for good, so a later start cannot launch a new load.
     */
    override fun destroy() {
        modelScope.cancel()
        chatLifecycleHelper.disconnectImmediately()
        mqttHelper.release()
    }

    override fun authorize() {
        chatConfiguration.requestAuthorization()
    }

    /**
     * Messages are sent only when authorized and are otherwise dropped silently. Timeouts are
     * swallowed even though they are cancellations, while other cancellations are rethrown to keep
     * coroutine cancellation working. All other failures are ignored.
     */
    override fun sendChatMessage(message: String) {
        if (chatRoom.state.value != State.AUTHORIZED) return
        try {
            chatRoom.sendMessage(message)
        } catch (e: TimeoutCancellationException) {
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
    }

    /**
     * Unlike messages, likes are allowed as soon as the room is connected, including during
     * authorization.
     */
    override fun sendChatLike() {
        val chatRoomState = chatRoom.state.value
        if (chatRoomState == State.CONNECTED ||
            chatRoomState == State.AUTHORIZED ||
            chatRoomState == State.AUTHORIZING) {
            try {
                chatRoom.sendLike()
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
    }

    override fun isStreamStarted(stream: Stream): Boolean {
        // Both sides are on the elapsed-realtime clock. For example, a start of 51000 against a
        // clock of 52000 gives true.
        return stream.startTimeElapsedRealtimeMs < SystemClock.elapsedRealtime()
    }

    private fun loadWebcasterDataIfNeeded(forceLoading: Boolean = false) {
        // Skips the call while a load is in flight.
        if (webcasterDataJob?.isActive == true) return
        // An Error result is not EmptyData, so start does not reload it unless forceLoading is
        // passed.
        if (forceLoading || webcasterDataFlow.value is DataNotification.EmptyData) {
            webcasterDataJob = loadWebcasterData()
        }
    }

    /**
     * Cancellation is rethrown so the flow keeps its previous value. Any other failure becomes an
     * Error notification.
     */
    private fun loadWebcasterData() = modelScope.launch {
        webcasterDataFlow.value = try {
            DataNotification.data<WebcasterData>(webcasterData(streamParameters.streamUrl))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DataNotification.Error(e)
        }
    }

    private suspend fun webcasterData(feedUrl: String): WebcasterData {
        // feed.timeMs is in milliseconds and startTimeS in seconds. With startTimeS 1000, the
        // video is fetched only when timeMs exceeds 1000000.
        val feed = webcasterApiClient.feed(feedUrl)
        // The video is only requested once the event has already started
        val video = if (feed.timeMs > TimeUnit.SECONDS.toMillis(feed.event.startTimeS)) {
            webcasterApiClient.video(feed.video)
        } else {
            null
        }
        return WebcasterData(feed, video)
    }

    private fun connectChat() {
        // firstOrNull on a state flow suspends until a Data value appears, skipping EmptyData and
        // Error. If that data has no video or no chat, no connection is made.
        modelActiveStateScope.launch {
            (webcasterDataFlow.firstOrNull(::webcasterDataConnectChat) as? DataNotification.Data)
                ?.data
                ?.video
                ?.chat
                ?.let { chat ->
                    chatLifecycleHelper.connectChatIfNeeded(chat.toConnectOptions())
                }
        }
    }

    private fun connectMqtt() {
        modelActiveStateScope.launch {
            // Set before waiting for data, so stop can clear it even if the config never arrives.
            mqttHelper.isActive = true
            (webcasterDataFlow.firstOrNull(::webcasterDataConnectMqtt) as? DataNotification.Data)
                ?.let { data ->
                    mqttHelper.config = data.data.feed.mqtt.toMqttConfig(data.data.feed.event.id.toString())
                }
        }
    }

    private fun requestChatUserData() {
        // Skips only when user data has already been published and authorization data is set.
        // Otherwise a fresh collection starts, for example after stop cancelled an unfinished one.
        if (chatUserDataFlow.value !is DataNotification.EmptyData && chatLifecycleHelper.authData != null) return
        modelActiveStateScope.launch {
            chatConfiguration.userData
                .transformWhile(limitedUserDataSrc())
                .collect(requestChatUserDataCollector())
        }
    }

    private fun Chat.toConnectOptions(): ConnectOptions = ConnectOptions(
        url = "$host/$room",
        historySize = historyLength
    )

    private fun ChatUserData.toAuthorization(): AuthorizationData = AuthorizationData(
        userID = userID,
        name = name,
        avatarUrl = avatarUrl
    )

    /**
     * Moves the server start time onto the device's elapsed clock. For example, startTimeS 1000,
     * feed.timeMs 999000 and an elapsed time of 50000 give 51000, one second ahead. The clock is
     * read when the mapping runs, not when the feed was fetched.
     */
    private fun WebcasterData.toStream(): Stream = Stream(
        mediaUrl = video?.iphoneTrack?.url,
        startTimeMs = TimeUnit.SECONDS.toMillis(feed.event.startTimeS),
        startTimeElapsedRealtimeMs = TimeUnit.SECONDS.toMillis(feed.event.startTimeS) +
                SystemClock.elapsedRealtime() - feed.timeMs
    )

    private fun Mqtt.toMqttConfig(eventId: String) = StreamMqttHelper.Config(
        brokerUrl = (if (tls == 1) "ssl" else "tcp") + "://$host:$port",
        userName = user,
        password = fromBase64String(key),
        eventId = eventId
    )

    /**
     * Returns null unless the data is loaded, has a video track URL, and WebcasterUrlParts can
     * parse that URL. userId stays null until chat user data is published, and minute is always
     * "0".
     */
    private suspend fun buildPlaybackStatisticsParameters(
        webcasterDataNotification: DataNotification<WebcasterData>,
        chatUserDataNotification: DataNotification<ChatUserData?>
    ): PlaybackStatisticsParameters? {
        val webcasterData = (webcasterDataNotification as? DataNotification.Data)?.data
        return webcasterData?.let {
            val playlistUrl: String? = webcasterData.video?.iphoneTrack?.url
            playlistUrl?.let {
                WebcasterUrlParts.parseFromUrl(playlistUrl)?.let { webcasterUrlParts ->
                    val deviceId: String = deviceIdProvider.deviceId()
                    val eventId: String = webcasterData.feed.event.id.toString()
                    val eventType: String? = webcasterData.video?.event?.type
                    val ticket: String = webcasterUrlParts.ticket
                    val sign: String = webcasterUrlParts.sign
                    val exp: String = webcasterUrlParts.exp
                    // The statistics uid is the device id behind a fixed prefix.
                    val clientId = "kari_$deviceId"

                    PlaybackStatisticsParameters(
                        eventId = eventId,
                        type = eventType,
                        minute = "0",
                        ticket = ticket,
                        sign = sign,
                        exp = exp,
                        userId = (chatUserDataNotification as? DataNotification.Data)?.data?.userID,
                        deviceId = deviceId,
                        uid = clientId,
                        appId = WEBCASTER_STATISTICS_APP_ID
                    )
                }
            }
        }
    }

    /**
     * Null stays null, and URLs that already carry a scheme pass through unchanged.
     */
    private fun fixUrl(url: String?) : String? = url?.run {
        if (startsWith("//")) "$DEFAULT_SCHEME$this" else this
    }

    /**
     * Non-data notifications map to null, which eventId then filters out, so eventId emits only
     * after a successful load.
     */
    private fun Flow<DataNotification<WebcasterData>>.eventIdFlow(): Flow<Long?> =
        map { (it as? DataNotification.Data)?.data?.feed?.event?.id }

    private fun Flow<DataNotification<WebcasterData>>.titleFlow(): Flow<String?> =
        map { (it as? DataNotification.Data)?.data?.feed?.event?.name }

    private fun Flow<DataNotification<WebcasterData>>.subtitleFlow(): Flow<String?> =
        map { (it as? DataNotification.Data)?.data?.feed?.event?.description }

    private fun Flow<DataNotification<WebcasterData>>.imageFlow(): Flow<String?> =
        map { fixUrl((it as? DataNotification.Data)?.data?.feed?.event?.image) }

    private fun Flow<DataNotification<WebcasterData>>.sharingTextFlow(): Flow<String?> =
        map { (it as? DataNotification.Data)?.data?.feed?.event?.sharingTxt }

    /**
     * The notification kind is kept; only Data is converted.
     */
    private fun Flow<DataNotification<WebcasterData>>.streamFlow(): Flow<DataNotification<Stream>> =
        map { notification -> notification.map { it.toStream() } }

    /**
     * No video, as before the event starts, gives an empty list.
     */
    private fun Flow<DataNotification<WebcasterData>>.productCardsFlow(): Flow<DataNotification<List<ProductCard>>> =
        map { notification -> notification.map { it.video?.productCards ?: emptyList() } }

    /**
     * The feed carries the promocode Base64-encoded; it is decoded here, the other fields are
     * copied.
     */
    private fun Flow<DataNotification<WebcasterData>>.promocodeSettingsFlow(): Flow<DataNotification<PromocodeSettings?>> =
        map { notification ->
            notification.map { data ->
                data.feed.event.promocodeSettings?.let { it.copy(code = fromBase64String(it.code)) }
            }
        }

    /**
     * False until data loads or on error, and also when the video or its chat is absent.
     */
    private fun Flow<DataNotification<WebcasterData>>.isChatAvailableFlow(): Flow<Boolean> =
        map { (it as? DataNotification.Data)?.data?.video?.chat != null }

    /**
     * Only the exact value 1 enables likes.
     */
    private fun Flow<DataNotification<WebcasterData>>.isLikesAvailableFlow(): Flow<Boolean> =
        map { (it as? DataNotification.Data)?.data?.video?.chat?.chatWithLikes == 1 }

    /**
     * Both this predicate and the MQTT one accept only Data, so both connections wait for the same
     * first successful load.
     */
    private fun webcasterDataConnectChat(notification: DataNotification<WebcasterData>): Boolean =
        notification is DataNotification.Data

    private fun webcasterDataConnectMqtt(notification: DataNotification<WebcasterData>): Boolean =
        notification is DataNotification.Data

    /**
     * Passes each value on and keeps collecting only while no user data is present, so the first
     * non-null value is the last one taken.
     */
    private fun limitedUserDataSrc(): suspend FlowCollector<ChatUserData?>.(ChatUserData?) -> Boolean = { data ->
        emit(data)
        data == null
    }

    /**
     * The first null only asks the host for user data; a later null means the user gave none and
     * is published. Non-null data becomes the chat authorization before it is published.
     */
    private fun requestChatUserDataCollector() = object : FlowCollector<ChatUserData?> {
        // Each collection gets a fresh collector, so every requestChatUserData launch begins by
        // asking for data again.
        private var isDataRequested = false

        override suspend fun emit(value: ChatUserData?) {
            if (value == null) {
                if (!isDataRequested) {
                    isDataRequested = true
                    // This avoids a second request when the configuration already has one pending.
                    if (!chatConfiguration.isUserDataRequested) {
                        chatConfiguration.requestUserData()
                    }
                } else {
                    chatUserDataFlow.value = DataNotification.data(null)
                }
            } else {
                // Authorization data is set before publishing, so a subscriber that sees the user
                // data can rely on the chat helper already holding it.
                chatLifecycleHelper.authData = value.toAuthorization()
                chatUserDataFlow.value = DataNotification.data(value)
            }
        }
    }

    private fun fromBase64String(string: String): String {
        // Decodes with the platform default charset. Android's Base64.decode throws
        // IllegalArgumentException on malformed input, which would propagate to the caller's flow
        // or coroutine.
        return String(Base64.decode(string, Base64.DEFAULT), Charset.defaultCharset())
    }
}
