// Stand-in of the stream host: the Webcaster server the live-stream SDK reads (feed and video XML, HLS playlist) and
// posts its playback statistics to. A JDK HttpServer on 127.0.0.1 serving, for any stream key,
// feed/<key>.xml (FeedParser's format: event, video XML url, MQTT broker) and video/<key>.xml (VideoParser's format:
// HLS track, chat, product cards), the live HLS playlist and its segments (LiveHlsStandIn), product images, and POST /
// for the statistics form (kept in a list). The event id is the key's trailing number (stream-2 -> 2).
package ru.vellanix.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class StreamHostStandIn(private val mqtt: MqttBrokerStandIn, private val chat: ChatStandIn) {

    /** A product card of the video XML; vendorCode is the shop's articul, which the app opens on a click. */
    class Card(val id: Long, val name: String, val description: String?, val price: String, val oldPrice: String?, val vendorCode: String)

    /** The event's promo code; duration is in minutes from the first start of the stream screen. */
    class Promocode(val code: String, val duration: Long, val description: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    /** Every request as "METHOD /path", oldest first. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** The statistics posts, each the form's fields (ticket, type, event_id, m, uid, sign, exp, user_id, deviceid, app_id). */
    val statistics: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf())

    var cards = listOf(
        Card(1, "Ботинки женские зимние", "Теплые зимние ботинки на натуральном меху.", "4999", "6999", "1100101"),
        Card(2, "Кроссовки беговые мужские", null, "3299", "3999", "1100103"),
        Card(3, "Сапоги женские высокие", null, "7999", "9999", "1100105"),
    )
    var promocode: Promocode? = Promocode("SALE10", 30, "Скидка 10% на заказ из эфира")
    var historyLength = 50

    /** The event starts this many seconds before the feed is read; negative puts the start in the future. */
    var startedSecondsAgo = 60L

    /** Each event's start for its media, fixed by the first read of its playlist (startedSecondsAgo before it). */
    private val mediaStarts = ConcurrentHashMap<Long, Long>()

    init {
        server.createContext("/") { ex ->
            requests += "${ex.requestMethod} ${ex.requestURI.path}"
            val path = ex.requestURI.path.trimStart('/')
            val key = path.substringAfterLast('/').substringBefore('.')
            try {
                when {
                    ex.requestMethod == "POST" && path.isEmpty() -> {
                        statistics += String(ex.requestBody.readBytes()).split('&').filter { it.contains('=') }
                            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                        send(ex, 200, "text/plain; charset=utf-8", "OK".toByteArray())
                    }
                    path.startsWith("feed/") -> send(ex, 200, "application/xml; charset=utf-8", feed(key).toByteArray())
                    path.startsWith("video/") -> send(ex, 200, "application/xml; charset=utf-8", video(key).toByteArray())
                    path.startsWith("hls/") && path.endsWith(".ts") ->
                        send(ex, 200, "video/mp2t", LiveHlsStandIn.segment(mediaEventId(path), key.toLong()))
                    path.startsWith("hls/") -> {
                        val now = System.currentTimeMillis()
                        val start = mediaStarts.getOrPut(mediaEventId(path)) { now - startedSecondsAgo * 1000 }
                        send(ex, 200, "application/vnd.apple.mpegurl", LiveHlsStandIn.playlist(start, now).toByteArray())
                    }
                    path.startsWith("img/") -> send(ex, 200, "image/png", png(key))
                    else -> send(ex, 404, "text/plain; charset=utf-8", "Not found".toByteArray())
                }
            } catch (e: Exception) {
                send(ex, 500, "text/plain; charset=utf-8", e.toString().toByteArray())
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    fun feedUrl(key: String) = "${baseUrl}feed/$key.xml"

    private fun eventId(key: String) = key.takeLastWhile(Char::isDigit).toLongOrNull() ?: 1

    /** The event id of a track path (hls/start/ticket1/event1/sign1/...). */
    private fun mediaEventId(path: String) = eventId(path.split('/').firstOrNull { it.startsWith("event") } ?: "")

    private fun feed(key: String): String {
        val id = eventId(key)
        val now = System.currentTimeMillis()
        val promo = promocode?.let {
            "<streamshopping_promocode_settings><code>${b64(it.code)}</code><duration>${it.duration}</duration>" +
                "<description>${esc(it.description)}</description></streamshopping_promocode_settings>"
        }.orEmpty()
        return """<?xml version="1.0" encoding="UTF-8"?>
<feed>
  <time>$now</time>
  <video>${baseUrl}video/$key.xml</video>
  <event>
    <id>$id</id>
    <name>Эфир $id</name>
    <description>Прямой эфир магазина</description>
    <time>${now / 1000 - startedSecondsAgo}</time>
    <image>${baseUrl}img/event-$id.png</image>
    <sharing_txt>Смотрите эфир $id</sharing_txt>
    $promo
  </event>
  <mqtt><host>127.0.0.1</host><port>${mqtt.port}</port><tls>1</tls><user>${mqtt.user}</user><key>${b64(mqtt.password)}</key></mqtt>
</feed>
"""
    }

    private fun video(key: String): String {
        val id = eventId(key)
        // The track is in the Webcaster form <host>/<app>/start/<ticket>/<outer id>/<sign>/<exp>.m3u8
        val track = "${baseUrl}hls/start/ticket$id/event$id/sign$id/${System.currentTimeMillis() / 1000 + 86400}.m3u8"
        val products = cards.joinToString("") {
            "<product_card><id>${it.id}</id><name>${esc(it.name)}</name>" +
                (it.description?.let { d -> "<description>${esc(d)}</description>" } ?: "") +
                "<price>${it.price}</price>" + (it.oldPrice?.let { p -> "<old_price>$p</old_price>" } ?: "") +
                "<currency>RUB</currency><shop_url>https://shop.example/product/${it.vendorCode}</shop_url>" +
                "<image_url>${baseUrl}img/${it.vendorCode}.png</image_url><vendor_code>${it.vendorCode}</vendor_code></product_card>"
        }
        return """<?xml version="1.0" encoding="UTF-8"?>
<redirect>
  <event_name><![CDATA[Эфир $id]]></event_name>
  <event type="live"/>
  <iphone><track>$track</track></iphone>
  <chat><host>${chat.url}</host><room>$id</room><history_length>$historyLength</history_length><chat_with_likes>1</chat_with_likes></chat>
  <product_cards>$products</product_cards>
</redirect>
"""
    }

    private fun b64(s: String) = Base64.getEncoder().encodeToString(s.toByteArray())

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** A 64x64 picture in a colour taken from the name. */
    private fun png(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(name.hashCode() and 0xFFFFFF); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
