/*
 * Drives the stream screen's chat, viewer count and HTTP client against fakes. The Sockets client
 * stands in for OkHttp's WebSocket, so each chat test plays server frames by hand into
 * OkHttpWsChatRoom, either directly or through ChatRoomLifecycleHelper. StreamMqttHelper reads
 * counts from the StreamPeersStandIn MQTT broker, and NetworkClientFactory's client runs against a
 * local HttpServer. Room calls are launched on Dispatchers.Unconfined, so each coroutine runs on
 * the test thread up to its first suspension before the test goes on. A Sockets open, fail or
 * frame must come after a connect has registered its listener, since all three act on the last
 * listener.
 */
package ru.velvovex.android.stream

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import ru.vellanix.chat.*
import ru.vellanix.standin.StreamPeersStandIn
import ru.vellanix.streamshopping.stream.model.mqtt.PahoMqttMessageProvider
import ru.vellanix.streamshopping.stream.network.NetworkClientFactory
import ru.vellanix.streamshopping.stream.network.createTrustedSslContext
import ru.vellanix.streamshopping.stream.screens.stream.ChatRoomLifecycleHelper
import ru.vellanix.streamshopping.stream.screens.stream.StreamMqttHelper
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(AppTestRunner::class)
class StreamRulesTest {

    /** The chat's sockets: the listener of each connection and the frames sent. */
    private class Sockets : OkHttpClient() {
        val listeners = mutableListOf<WebSocketListener>()
        val sent = mutableListOf<String>()
        /**
         * One socket is shared by every connection. Sending text records the frame and reports
         * success; binary sends and close report false.
         */
        val socket = object : WebSocket {
            override fun send(text: String) = sent.add(text)
            override fun send(bytes: ByteString) = false
            override fun close(code: Int, reason: String?) = false
            override fun cancel() {}
            override fun queueSize() = 0L
            override fun request() = Request.Builder().url("http://127.0.0.1/").build()
        }
        /**
         * Each connect gets the same fake socket while the listener list grows by one, so the
         * list's size counts connection attempts, which the reconnect test reads.
         */
        override fun newWebSocket(request: Request, listener: WebSocketListener) = socket.also { listeners += listener }
        /**
         * Completes the latest connection with a 101 response, the status of a WebSocket upgrade.
         */
        fun open() = listeners.last().onOpen(socket, Response.Builder().request(socket.request()).protocol(Protocol.HTTP_1_1).code(101).message("").build())
        fun fail() = listeners.last().onFailure(socket, IOException("lost"), null)
        fun frame(json: String) = listeners.last().onMessage(socket, json)
    }

    /**
     * Parses WsMessage through the chat's own adapter factory, the same parsing the room is given.
     */
    private val adapter = Moshi.Builder().addWsMessageJsonAdapterFactory().build().adapter(WsMessage::class.java)

    /**
     * A chat message's JSON whose time is 1000 plus its id: id 3 gives time 1003.
     */
    private fun message(id: Long, published: Boolean = true) =
        """{"id":$id,"time":${1000 + id},"text":"m$id","author":{"userID":"u","name":"A"},"published":$published,"moderator":false}"""

    /** Parsing: history asked on open; a message before the history is put after it; unpublished ones hidden; bad packets skipped. */
    @Test
    fun chatRoomParsesHistoryUpdatesAndSkipsBadPackets() {
        val sockets = Sockets()
        val room = OkHttpWsChatRoom(sockets, adapter)
        var likes = 0
        GlobalScope.launch(Dispatchers.Unconfined) { room.connect(ConnectOptions("ws://127.0.0.1/1", 2)) }
        GlobalScope.launch(Dispatchers.Unconfined) { room.likes.collect { likes++ } }
        sockets.open()
        // Opening the socket makes the room ask for history with the length taken from
        // ConnectOptions, here 2.
        assertEquals(listOf("""{"action":"getHistory","length":2}"""), sockets.sent)
        @Suppress("UNCHECKED_CAST") fun ids() = (room.messages as StateFlow<List<ChatMessage>>).value.map { it.id }

        // Message 3 arrives before any history, so it stays out of the list until the history
        // lands.
        sockets.frame("""{"action":"newMessage","message":${message(3)}}""")
        assertEquals(emptyList<Long>(), ids())
        sockets.frame("""{"action":"history","messages":[${message(2, published = false)},${message(1)}]}""")
        // Unpublished message 2 is dropped, history message 1 comes first, and the earlier live
        // message 3 follows it.
        assertEquals(listOf(1L, 3L), ids())
        sockets.frame("""{"action":"changeMessage","messageId":1,"published":false}""")
        // The unparsable text and the unknown action leave the list and the connected state as
        // they were; only the unpublishing of message 1 changes the list.
        sockets.frame("not a packet")
        sockets.frame("""{"action":"unknown"}""")
        sockets.frame("""{"action":"newLike"}""")
        assertEquals(listOf(3L), ids())
        assertEquals(State.CONNECTED, room.state.value)
        assertEquals(1, likes)
    }

    /** A new connection shows the new session's history, not the messages of the one before. */
    @Test
    fun chatReconnectShowsOnlyTheNewSessionsHistory() {
        val sockets = Sockets()
        val room = OkHttpWsChatRoom(sockets, adapter)
        @Suppress("UNCHECKED_CAST") fun ids() = (room.messages as StateFlow<List<ChatMessage>>).value.map { it.id }
        GlobalScope.launch(Dispatchers.Unconfined) { room.connect(ConnectOptions("ws://127.0.0.1/1", 2)) }
        sockets.open()
        sockets.frame("""{"action":"history","messages":[${message(1)}]}""")
        assertEquals(listOf(1L), ids())
        // Disconnect, then connect to a second URL over the same fake client; the next open and
        // frame reach the new listener.
        GlobalScope.launch(Dispatchers.Unconfined) { room.disconnect() }
        GlobalScope.launch(Dispatchers.Unconfined) { room.connect(ConnectOptions("ws://127.0.0.1/2", 2)) }
        sockets.open()
        sockets.frame("""{"action":"history","messages":[${message(2)}]}""")
        // Only message 2 is left: message 1 from the first session is gone.
        assertEquals(listOf(2L), ids())
    }

    /** Reconnects: a lost connection opens again after 0.5 s and authorizes again; a failed connect waits 5 s. */
    @Test
    fun chatReconnectsAfterLostAndFailedConnections() {
        val sockets = Sockets()
        val helper = ChatRoomLifecycleHelper(OkHttpWsChatRoom(sockets, adapter))
        // With auth data set, each opened connection sends an authorize frame.
        helper.authData = AuthorizationData("u", "A", "")
        helper.connectChatIfNeeded(ConnectOptions("ws://127.0.0.1/1", 10))
        // Runs the posted work so that the connect has made its socket and listener before the
        // test opens it.
        idleMainLooper()
        sockets.open()
        sockets.fail()
        // idleMainLooper moves Robolectric's clock: 400 ms after the loss there is still one
        // attempt, by 600 ms a second, so the retry falls between them.
        idleMainLooper(400, MILLISECONDS)
        assertEquals(1, sockets.listeners.size)
        idleMainLooper(200, MILLISECONDS)
        assertEquals(2, sockets.listeners.size)
        sockets.open()
        idleMainLooper()
        // One authorize per opened connection: two opens give two.
        assertEquals(2, sockets.sent.count { "\"authorize\"" in it })

        sockets.fail()
        idleMainLooper(600, MILLISECONDS)
        // The third connection fails before it opens; a failed connect waits longer, with no
        // fourth attempt at 4900 ms and one by 5100 ms.
        sockets.fail()   // while connecting
        idleMainLooper(4900, MILLISECONDS)
        assertEquals(3, sockets.listeners.size)
        idleMainLooper(200, MILLISECONDS)
        assertEquals(4, sockets.listeners.size)
        helper.disconnectImmediately()
    }

    /** Viewers count: from the event's MQTT topic; another event in the config reconnects to that event's count. */
    @Test
    fun viewersCountFollowsTheEventOfTheConfig() {
        StreamPeersStandIn.start()
        val mqtt = StreamPeersStandIn.mqtt!!
        // Counts for events 71 and 72 are published before the helper is active; the test expects
        // 7 once it is set to event 71.
        mqtt.publishViewers(71, 7)
        mqtt.publishViewers(72, 9)
        val helper = StreamMqttHelper(PahoMqttMessageProvider(createTrustedSslContext()), Moshi.Builder().build())
        fun config(event: String) = StreamMqttHelper.Config("ssl://127.0.0.1:${mqtt.port}", mqtt.user, mqtt.password, event)
        helper.config = config("71")
        helper.isActive = true
        AppLauncher.idle(10) { helper.onlineViewers.value != null }
        assertEquals(7L, helper.onlineViewers.value)
        // Changing the config while active moves the helper to event 72, whose count 9 replaces 7.
        helper.config = config("72")
        AppLauncher.idle(10) { helper.onlineViewers.value == 9L }
        assertEquals(9L, helper.onlineViewers.value)
        helper.release()
    }

    /** A message that can't be read is skipped: the count follows the next one. */
    @Test
    fun viewersCountSkipsAnUnreadableMessage() {
        StreamPeersStandIn.start()
        val mqtt = StreamPeersStandIn.mqtt!!
        mqtt.publishViewers(73, 3)
        val helper = StreamMqttHelper(PahoMqttMessageProvider(createTrustedSslContext()), Moshi.Builder().build())
        helper.config = StreamMqttHelper.Config("ssl://127.0.0.1:${mqtt.port}", mqtt.user, mqtt.password, "73")
        helper.isActive = true
        AppLauncher.idle(10) { helper.onlineViewers.value == 3L }
        // A null payload on the event's count topic gives no count; the value stays at 3 and the
        // next message, 5, is taken.
        mqtt.publish("event/73/online_views", "null")
        AppLauncher.idle(1)
        mqtt.publishViewers(73, 5)
        AppLauncher.idle(10) { helper.onlineViewers.value == 5L }
        assertEquals(5L, helper.onlineViewers.value)
        helper.release()
    }

    /** The client's network interceptors see each request sent, the redirect's target too. */
    @Test
    fun networkInterceptorsSeeEveryRequestOfARedirect() {
        // Port 0 lets the system pick a free loopback port. /a answers 302 with Location /b and
        // any other path 200; length -1 means no body.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { e ->
            if (e.requestURI.path == "/a") e.responseHeaders.set("Location", "/b")
            e.sendResponseHeaders(if (e.requestURI.path == "/a") 302 else 200, -1)
            e.close()
        }
        server.start()
        val seen = mutableListOf<String>()
        // The interceptor records each path it sees. Getting both /a and /b shows the client runs
        // it for the redirect's follow-up request as well, as OkHttp does for network
        // interceptors; an application interceptor is called once per call and would record only
        // /a.
        val client = NetworkClientFactory.create(RuntimeEnvironment.getApplication(),
            listOf(okhttp3.Interceptor { chain -> seen += chain.request().url.encodedPath; chain.proceed(chain.request()) }))
        client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/a").build()).execute().close()
        server.stop(0)
        assertEquals(listOf("/a", "/b"), seen)
    }
}
