// Stand-in of the stream chat server that the chat SDK's OkHttpWsChatRoom talks to: a WebSocket server on 127.0.0.1
// (JDK sockets; ws://127.0.0.1:<port>/<room>) speaking its JSON protocol, each frame an object with an "action":
// getHistory {length} -> history {messages}; authorize {type, userID, name, avatarUrl} -> authorizeAnswer {error};
// addMessage {text} -> addMessageAnswer {error}, then newMessage {message} to every client of the room;
// addLike -> newLike to every client of the room; anything else -> packetParseError {error}.
// A message is {id, time (ms), text, author {userID, name, avatarUrl}, published, moderator}. History is kept per room.
package ru.vellanix.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

/**
 * Runs a daemon thread that accepts connections, plus one thread per connection; each connection
 * thread answers the WebSocket upgrade, takes the room from the request path, and reads frames
 * until a close frame or an I/O error. Text frames go to onText, which shares the instance lock
 * with post, so history appends and their broadcasts follow one order. A broadcast reaches each
 * connected Client of the room and skips any whose send fails. stop closes the listening socket,
 * which ends the accept loop, and then closes each client socket.
 */
class ChatStandIn {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val url = "ws://127.0.0.1:${server.localPort}"

    /** The messages of each room, oldest first. */
    val history = mutableMapOf<String, MutableList<JsonObject>>()
    val likes = AtomicLong()
    private val ids = AtomicLong()
    private val clients = CopyOnWriteArrayList<Client>()

    private class Client(val socket: Socket, val room: String) {
        var user: JsonObject? = null

        @Synchronized
        fun send(opcode: Int, payload: ByteArray) {
            val out = socket.getOutputStream()
            out.write(0x80 or opcode)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> out.write(byteArrayOf(126, (payload.size shr 8).toByte(), payload.size.toByte()))
                else -> out.write(byteArrayOf(127, 0, 0, 0, 0) + ByteArray(4) { (payload.size shr (24 - 8 * it)).toByte() })
            }
            out.write(payload)
            out.flush()
        }

        fun send(json: JsonObject) = send(1, json.toString().toByteArray())
    }

    init {
        thread(isDaemon = true, name = "chat-standin") {
            while (true) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    fun stop() {
        server.close()
        clients.forEach { runCatching { it.socket.close() } }
    }

    /** Posts a message to the room as the given author, as if a client had sent it. */
    @Synchronized
    fun post(room: String, author: JsonObject, text: String, moderator: Boolean = false): JsonObject {
        val message = JsonObject().apply {
            addProperty("id", ids.incrementAndGet())
            addProperty("time", System.currentTimeMillis())
            addProperty("text", text)
            add("author", author)
            addProperty("published", true)
            addProperty("moderator", moderator)
        }
        history.getOrPut(room) { mutableListOf() } += message
        broadcast(room, obj("newMessage").apply { add("message", message) })
        return message
    }

    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream().buffered())
        val request = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val key = request.drop(1).firstOrNull { it.substringBefore(':').trim().equals("Sec-WebSocket-Key", true) }
            ?.substringAfter(':')?.trim()
        if (key == null) {
            socket.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        socket.getOutputStream().write(
            "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray()
        )
        val client = Client(socket, request.first().split(' ')[1].trim('/'))
        clients += client
        try {
            while (true) {
                val first = input.readUnsignedByte()
                val second = input.readUnsignedByte()
                val length = when (val l = second and 0x7f) {
                    126 -> input.readUnsignedShort()
                    127 -> input.readLong().toInt()
                    else -> l
                }
                val mask = ByteArray(4).also { if (second and 0x80 != 0) input.readFully(it) }
                val payload = ByteArray(length).also { input.readFully(it) }
                for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                // Only the text, close and ping opcodes are handled. Binary and continuation
                // frames are read and then dropped, so a fragmented message is lost, although RFC
                // 6455 has the receiver reassemble the fragments.
                when (first and 0x0f) {
                    1 -> onText(client, String(payload))
                    8 -> { client.send(8, payload.copyOf(minOf(2, payload.size))); break }
                    9 -> client.send(10, payload)
                }
            }
        } catch (e: IOException) {
        } finally {
            clients -= client
        }
    }

    @Synchronized
    private fun onText(client: Client, text: String) {
        val packet = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
        when (packet?.get("action")?.asString) {
            "getHistory" -> client.send(obj("history").apply {
                val length = packet.get("length")?.asInt ?: 0
                add("messages", JsonArray().apply { history[client.room].orEmpty().takeLast(length).forEach(::add) })
            })
            "authorize" -> {
                val name = packet.get("name")?.asString.orEmpty()
                if (name.isNotBlank()) {
                    client.user = JsonObject().apply {
                        add("userID", packet.get("userID"))
                        addProperty("name", name)
                        add("avatarUrl", packet.get("avatarUrl"))
                    }
                }
                client.send(obj("authorizeAnswer").apply { addProperty("error", if (name.isBlank()) "Name is empty" else null) })
            }
            "addMessage" -> {
                val user = client.user
                val message = packet.get("text")?.asString.orEmpty()
                val error = if (user == null) "Not authorized" else if (message.isBlank()) "Message is empty" else null
                client.send(obj("addMessageAnswer").apply { addProperty("error", error) })
                if (error == null) post(client.room, user!!, message)
            }
            "addLike" -> {
                likes.incrementAndGet()
                broadcast(client.room, obj("newLike"))
            }
            else -> client.send(obj("packetParseError").apply { addProperty("error", "Unknown packet") })
        }
    }

    private fun broadcast(room: String, json: JsonObject) =
        clients.filter { it.room == room }.forEach { runCatching { it.send(json) } }

    private fun obj(action: String) = JsonObject().apply { addProperty("action", action) }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }
}
