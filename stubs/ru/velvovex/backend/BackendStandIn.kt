// Stand-in of the shop's backend: the mobile API that the app's Retrofit services (and TokenAuthenticator) call.
// A JDK HttpServer on 127.0.0.1 serving {base} = http://127.0.0.1:<port>/mobile/ with the app's JSON envelopes. Catalog,
// stores and content come from the JSON files in stubs/data/backend (-Dbackend.dataDir=DIR); accounts, baskets,
// favourites, orders, reviews, questions and tokens live in memory, readable by tests.
package ru.velvovex.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** Answered with an HTTP error status and the error body the app's parse() reads. */
class ApiError(val status: Int, override val message: String, val keys: List<String>? = null) : Exception(message)

/** Sent as it is (images, HTML). */
class Raw(val type: String, val bytes: ByteArray)

/** JSON sent without the {"data", "error"} envelope. */
class Bare(val body: Any?)

class Req(val query: Map<String, List<String>>, val headers: Map<String, String>, val raw: ByteArray, val groups: List<String>) {
    val body: JsonObject by lazy { runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject()) }
    val auth get() = headers["authorization"]?.trim()?.takeIf { it.isNotEmpty() }
    fun q(k: String) = query[k]?.firstOrNull()
    fun qs(k: String) = query[k].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
    fun s(k: String) = body.s(k)
    fun i(k: String) = q(k)?.toIntOrNull() ?: body.i(k)
    /** The page asked for by page/size (query or body), with the fields every paged answer carries. */
    fun pg(items: List<Any?>, key: String = "data") = page(items, i("page"), i("size"), key)
}

/** A basket line; one articul and size make one line. */
class Item(val uuid: String, val articul: String, val size: String, var count: Int, var chosen: Boolean = true, var store: String? = null)

/** Basket and checkout choices. */
class Cart {
    val items = mutableListOf<Item>()
    var method: String? = null      // DeliveryMethod.Type: s, e, u, e1
    var store: String? = null
    var pvz: String? = null
    var address: JsonObject? = null
    var promocodes = listOf<String>()
    var coupons = listOf<String>()
    var charge = 0
    var payment = "s"
    var receiver: JsonObject? = null
}

/** Kept per client or guest (keyed by the guest's temp token). */
class Owner {
    val cart = Cart()
    val favorites = mutableListOf<JsonObject>()
}

class Account(val id: String, val info: JsonObject, val subscriptions: JsonObject) {
    val phone get() = info.s("phone")
    var bonuses = 500
    var promoPoints = 0
    var mainGiftAgreement = false
    val bonusHistory = mutableListOf<JsonObject>()
    val orders = mutableListOf<JsonObject>()
    val notifications = mutableListOf<JsonObject>()
    val prizeCodes = mutableListOf<JsonObject>()
    val pointHistory = mutableListOf<JsonObject>()
    val lotteryNumbers = mutableListOf<JsonObject>()
    val favoriteStores = mutableListOf<String>()
    val dismissedForReview = mutableSetOf<String>()
    var pushToken: String? = null
}

class BackendStandIn private constructor(port: Int, dir: File) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/mobile/"

    val catalog = read(dir, "catalog.json")
    val places = read(dir, "places.json")
    val content = read(dir, "content.json")
    val shapes = read(dir, "shapes.json")
    val products = catalog.a("products").map { it.asJsonObject }.associateBy { it.s("articul")!! }

    /** "METHOD /path?query body" of every request, oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()
    val accounts = mutableMapOf<String, Account>()
    val owners = mutableMapOf<String, Owner>()
    val tokens = mutableMapOf<String, String>()          // access token -> account id
    val refreshTokens = mutableMapOf<String, String>()   // refresh token -> account id
    val tempTokens = mutableSetOf<String>()
    val socialLogins = mutableMapOf<String, String>()    // "vk:token" -> account id
    val smsCodes = mutableMapOf<String, String>()        // phone (7XXXXXXXXXX) -> code last sent
    val smsRequests = mutableMapOf<String, Int>()
    val captchas = mutableMapOf<String, String>()        // captcha id -> answer
    val finmollCodes = mutableMapOf<String, String>()    // instalment requestId -> code
    val reviews = mutableListOf<JsonObject>()
    val questions = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val uploads = mutableMapOf<String, ByteArray>()
    val viewedHighlights = mutableSetOf<String>()
    val wheelSpun = mutableSetOf<String>()
    val sold = mutableMapOf<String, Int>()               // "articul/size" -> units taken by orders
    /** Ask for a captcha before every SMS code (otherwise from the 4th request for a phone). */
    @Volatile var requireCaptcha = false
    /** New reviews and questions wait as "received" instead of being published at once. */
    @Volatile var moderation = false

    private class Route(val method: String, val regex: Regex, val handler: (Req) -> Any?)
    private val routes = mutableListOf<Route>()
    private var seq = 0

    fun route(method: String, path: String, handler: (Req) -> Any?) {
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler)
    }

    init {
        System.setProperty("java.awt.headless", "true")
        content.a("reviews").forEach { reviews += newReview(it.asJsonObject) }
        content.a("questions").forEach { questions += newQuestion(it.asJsonObject) }
        catalogRoutes()
        shopRoutes()
        accountRoutes()
        http.createContext("/") { serve(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.start()
    }

    fun stop() = http.stop(0)

    fun nextId(prefix: String) = "$prefix${++seq}"

    fun shape(name: String, vararg p: Pair<String, Any?>): JsonObject = shapes.o(name)!!.deepCopy().put(*p)

    // ---- read by tests ----
    fun account(phone: String) = normPhone(phone).let { p -> accounts.values.firstOrNull { it.phone == "+$p" } }
    fun basketItems(phone: String) = account(phone)?.let { owners[it.id] }?.cart?.items.orEmpty()
    fun favoriteArticuls(phone: String) = account(phone)?.let { owners[it.id] }?.favorites?.map { it.s("articul") }.orEmpty()
    fun orders(phone: String) = account(phone)?.orders.orEmpty()
    fun setOrderStatus(orderId: String, status: String) = synchronized(this) {
        accounts.values.flatMap { it.orders }.firstOrNull { it.s("orderId") == orderId }?.let { setStatus(it, status) }
    }

    // ---- identity ----
    /** The signed-in account, null for a guest; an unknown token gets 401 (the app then refreshes or signs out). */
    fun accountOf(r: Req): Account? {
        val t = r.auth ?: return null
        return tokens[t]?.let { accounts[it] } ?: if (t in tempTokens) null else throw ApiError(401, "Токен недействителен")
    }

    fun user(r: Req) = accountOf(r) ?: throw ApiError(401, "Требуется вход")

    /** The account id, the guest's temp token, or (when [create]) a new temp token. */
    fun ownerKey(r: Req, create: Boolean): String? = accountOf(r)?.id ?: r.auth
        ?: if (create) ("tmp-" + UUID.randomUUID()).also { tempTokens += it } else null

    fun owner(key: String?) = key?.let { owners.getOrPut(it) { Owner() } } ?: Owner()

    fun ownerOf(r: Req) = ownerKey(r, false)?.let { owners[it] }

    fun issueTokens(acc: Account, r: Req): JsonObject {
        // a guest who signs in keeps the basket and favourites of the temp token
        r.auth?.takeIf { tempTokens.remove(it) }?.let { owners.remove(it) }?.let { g ->
            val mine = owner(acc.id)
            g.cart.items.filter { i -> mine.cart.items.none { it.articul == i.articul && it.size == i.size } }.forEach { mine.cart.items += it }
            g.favorites.filter { f -> mine.favorites.none { it.s("articul") == f.s("articul") } }.forEach { mine.favorites += it }
        }
        val t = "at-" + UUID.randomUUID()
        val rt = "rt-" + UUID.randomUUID()
        tokens[t] = acc.id
        refreshTokens[rt] = acc.id
        return o("token" to t, "refreshToken" to rt, "code" to null)
    }

    // ---- shared lookups ----
    fun img(key: String?) = key?.let { if (it.startsWith("http")) it else "${baseUrl}img/$it.png" }
    fun list(data: JsonObject, key: String) = data.a(key).map { it.asJsonObject }
    fun city(id: String?) = list(places, "cities").firstOrNull { it.s("locationId") == id }
    fun stores(cityId: String? = null) = list(places, "stores").filter { cityId == null || it.s("city") == cityId }
    fun store(id: String?) = stores().firstOrNull { it.s("IStoreId") == id }
    fun product(articul: String?) = products[articul] ?: throw ApiError(404, "Товар $articul не найден")
    fun stock(p: JsonObject, size: String) = (p.o("sizes")?.i(size) ?: 0) - (sold["${p.s("articul")}/$size"] ?: 0)
    fun inStore(p: JsonObject, storeId: String?) = store(storeId)?.strs("articuls")?.contains(p.s("articul")) == true

    private fun serve(ex: HttpExchange) {
        val uri = ex.requestURI
        val raw = ex.requestBody.readBytes()
        val query = mutableMapOf<String, MutableList<String>>()
        uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            query.getOrPut(URLDecoder.decode(it.substringBefore("="), "UTF-8")) { mutableListOf() } += URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val path = uri.path.removePrefix("/mobile/").removePrefix("/")
        val text = if (headers["content-type"].orEmpty().startsWith("multipart")) "<${raw.size} bytes>" else String(raw, Charsets.UTF_8)
        requests += "${ex.requestMethod} ${uri.path}${uri.rawQuery?.let { "?$it" } ?: ""} $text".trim()
        var status = 200
        val answer = try {
            val (route, m) = routes.firstNotNullOfOrNull { rt -> rt.regex.matchEntire(path)?.takeIf { rt.method == ex.requestMethod }?.let { rt to it } }
                ?: throw ApiError(404, "Cannot ${ex.requestMethod} ${uri.path}")
            val req = Req(query, headers, raw, m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") })
            synchronized(this) {
                // a locationId the server does not know gets 580, so the app fetches a new one and retries
                req.q("locationId")?.let { if (city(it) == null) throw ApiError(580, "Локация $it устарела") }
                route.handler(req)
            }
        } catch (e: Throwable) {
            val err = e as? ApiError ?: ApiError(500, e.toString())
            status = err.status
            Bare(o("statusCode" to status, "message" to err.message, "validation" to err.keys?.let { o("source" to "body", "keys" to it) },
                "error" to (mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found")[status] ?: "Error")))
        }
        val bytes = when (answer) {
            is Raw -> answer.bytes
            is Bare -> G.toJson(j(answer.body)).toByteArray()
            else -> G.toJson(o("data" to answer, "error" to null)).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", (answer as? Raw)?.type ?: "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: String = System.getProperty("backend.dataDir", "stubs/data/backend")) = BackendStandIn(port, File(dataDir))

        @JvmStatic
        fun main(args: Array<String>) = println(start(args.firstOrNull()?.toInt() ?: 0).baseUrl)

        private fun read(dir: File, name: String) = JsonParser.parseString(File(dir, name).readText()).asJsonObject
    }
}

// ---- JSON and small utilities ----
val G = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun j(v: Any?): JsonElement = when (v) { null -> JsonNull.INSTANCE; is JsonElement -> v; else -> G.toJsonTree(v) }
fun JsonObject.put(vararg p: Pair<String, Any?>) = apply { p.forEach { (k, v) -> add(k, j(v)) } }
fun o(vararg p: Pair<String, Any?>) = JsonObject().put(*p)
fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.i(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
fun JsonObject.d(k: String): Double? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() }
fun JsonObject.b(k: String): Boolean? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asBoolean }.getOrNull() }
fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
fun JsonObject.strs(k: String): List<String> = a(k).filter { !it.isJsonNull }.map { it.asString }
fun JsonObject.arr(k: String): JsonArray = getAsJsonArray(k)

fun bad(message: String, vararg keys: String): Nothing = throw ApiError(400, message, keys.toList().ifEmpty { null })

fun now(plusDays: Int = 0): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    .format(Date(System.currentTimeMillis() + plusDays * 86_400_000L))

/** One page of [items] (pages count from 1) with page, size, totalCount and totalPages (an empty list is one empty page). */
fun page(items: List<Any?>, page: Int?, size: Int?, key: String = "data"): JsonObject {
    val sz = (size ?: 20).coerceAtLeast(1)
    val pg = (page ?: 1).coerceAtLeast(1)
    return o("page" to pg, "size" to sz, "totalCount" to items.size, "totalPages" to ((items.size + sz - 1) / sz).coerceAtLeast(1), key to items.drop((pg - 1) * sz).take(sz))
}

/** Phone as 11 digits starting with 7. */
fun normPhone(p: String?) = p.orEmpty().filter { it.isDigit() }.let { if (it.length == 10) "7$it" else if (it.length == 11 && it[0] == '8') "7" + it.drop(1) else it }

/** A PNG with [text] on a colour picked by [seed]. */
fun png(text: String, seed: String, w: Int = 240, h: Int = 240): ByteArray {
    val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().run {
        color = Color(Color.HSBtoRGB((seed.hashCode() and 0xff) / 255f, 0.35f, 0.9f))
        fillRect(0, 0, w, h)
        color = Color.DARK_GRAY
        font = Font(Font.SANS_SERIF, Font.BOLD, h / 4)
        drawString(text, 8, h * 5 / 8)
        dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
