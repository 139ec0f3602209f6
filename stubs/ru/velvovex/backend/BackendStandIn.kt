// Stand-in of the shop's backend: the mobile API that the app's Retrofit services (and TokenAuthenticator) call.
// A JDK HttpServer on 127.0.0.1 answering {base}=http://127.0.0.1:<port>/mobile/ with the app's JSON envelopes;
// the catalog, stores and content come from the JSON files in stubs/data/backend (-Dbackend.dataDir=DIR), while
// accounts, baskets, favourites, orders, reviews, questions and tokens live in memory and are readable by tests.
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
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** An answer with an HTTP error status and the error body that the app's parse() reads. */
class ApiError(val status: Int, override val message: String, val keys: List<String>? = null) : Exception(message)

/** An answer sent as it is (images, HTML) instead of JSON. */
class Raw(val type: String, val bytes: ByteArray)

/** A JSON answer without the {"data", "error"} envelope. */
class Bare(val body: Any?)

class Req(
    val method: String, val path: String, val query: Map<String, List<String>>,
    val headers: Map<String, String>, val raw: ByteArray, val groups: List<String>
) {
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject())
    }
    val auth: String? get() = headers["authorization"]?.trim()?.takeIf { it.isNotEmpty() }
    fun q(k: String) = query[k]?.firstOrNull()
    fun qs(k: String) = query[k].orEmpty()
    fun s(k: String) = body.s(k)
}

/** Basket line: the same articul and size is one line. */
class Item(val uuid: String, val articul: String, val size: String, var count: Int, var chosen: Boolean = true, var store: String? = null)

/** Basket and checkout choices of one client or guest. */
class Cart {
    val items = mutableListOf<Item>()
    var method: String? = null        // DeliveryMethod.Type alias: s, e, u, e1
    var store: String? = null
    var pvz: String? = null
    var address: JsonObject? = null
    var promocodes = listOf<String>()
    var coupons = listOf<String>()
    var charge = 0
    var payment = "s"
    var receiver: JsonObject? = null
}

/** What a client or a guest (keyed by its temp token) keeps: basket and favourites. */
class Owner {
    val cart = Cart()
    val favorites = mutableListOf<JsonObject>()
}

class Account(val id: String, var phone: String?) {
    /** The ProfileInfo fields, as the app reads them. */
    val info = o(
        "clientId" to id, "phone" to phone, "email" to null, "name" to "", "surname" to "", "sex" to null,
        "birthDate" to "", "onlyElectronicReceipts" to false, "emailSubscription" to true, "smsSubscription" to true,
        "emailSubscriptionKids" to false, "needsChangingPassword" to false, "isKariClubExistanceChecked" to true,
        "kariClubData" to o("ean" to "2990" + id.filter { it.isDigit() }.padStart(9, '0')), "vk" to null, "ok" to null,
        "children" to JsonArray(), "addresses" to JsonArray(), "coupons" to 0, "sendMetrics" to true
    )
    val subscriptions = o("email_bulk" to true, "email_chain" to true, "email_transactional" to true, "sms_bulk" to true, "mobile_push" to true)
    var bonuses = 500
    val bonusHistory = mutableListOf<JsonObject>()
    val orders = mutableListOf<JsonObject>()
    val notifications = mutableListOf<JsonObject>()
    var pushToken: String? = null
    var promoPoints = 0
    val prizeCodes = mutableListOf<JsonObject>()
    val pointHistory = mutableListOf<JsonObject>()
    val lotteryNumbers = mutableListOf<JsonObject>()
    var mainGiftAgreement = false
    val dismissedForReview = mutableSetOf<String>()
    val favoriteStores = mutableListOf<String>()
}

class BackendStandIn private constructor(port: Int, dataDir: File) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/mobile/"

    val catalog = read(dataDir, "catalog.json")
    val places = read(dataDir, "places.json")
    val content = read(dataDir, "content.json")
    val products: Map<String, JsonObject> = catalog.a("products").associate { it.asJsonObject.s("articul")!! to it.asJsonObject }

    /** "METHOD /path?query body" of every request, oldest first. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val accounts = mutableMapOf<String, Account>()
    val owners = mutableMapOf<String, Owner>()
    val tokens = mutableMapOf<String, String>()          // access token -> account id
    val refreshTokens = mutableMapOf<String, String>()   // refresh token -> account id
    val tempTokens = mutableSetOf<String>()
    val smsCodes = mutableMapOf<String, String>()        // phone -> last code sent
    val smsRequests = mutableMapOf<String, Int>()        // phone -> code requests so far
    val captchas = mutableMapOf<String, String>()        // captcha id -> answer
    val finmollCodes = mutableMapOf<String, String>()    // requestId -> code
    val reviews = mutableListOf<JsonObject>()
    val questions = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val uploads = mutableMapOf<String, ByteArray>()
    val viewedHighlights = mutableSetOf<String>()
    val sold = mutableMapOf<String, Int>()               // "articul/size" -> units taken by orders
    /** Ask for a captcha before every SMS code (otherwise from the fourth request for one phone on). */
    @Volatile var requireCaptcha = false
    /** New reviews and questions wait for moderation ("received") instead of being published at once. */
    @Volatile var moderation = false

    private class Route(val method: String, val regex: Regex, val handler: (Req) -> Any?)
    private val routes = mutableListOf<Route>()
    private var seq = 0

    fun route(method: String, path: String, handler: (Req) -> Any?) {
        routes += Route(method, Regex(path.replace(".", "\\.").replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler)
    }

    init {
        System.setProperty("java.awt.headless", "true")
        content.a("reviews").forEach { reviews += seedReview(it.asJsonObject) }
        content.a("questions").forEach { questions += seedQuestion(it.asJsonObject) }
        catalogRoutes()
        shopRoutes()
        accountRoutes()
        http.createContext("/") { ex -> serve(ex) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.start()
    }

    fun stop() = http.stop(0)

    fun nextId(prefix: String) = synchronized(this) { "$prefix${++seq}" }

    // ---- what tests read ----
    fun account(phone: String) = accounts.values.firstOrNull { it.phone == phone }
    fun ownerOf(phone: String) = account(phone)?.let { owners[it.id] }
    fun basketItems(phone: String) = ownerOf(phone)?.cart?.items.orEmpty()
    fun favoriteArticuls(phone: String) = ownerOf(phone)?.favorites?.map { it.s("articul") }.orEmpty()
    fun orders(phone: String) = account(phone)?.orders.orEmpty()
    fun setOrderStatus(orderId: String, status: String) = synchronized(this) {
        accounts.values.flatMap { it.orders }.firstOrNull { it.s("orderId") == orderId }?.let { setStatus(it, status) }
    }

    // ---- identity ----
    /** The signed-in account, or null for a guest; an unknown token is refused with 401. */
    fun accountOf(r: Req): Account? {
        val t = r.auth ?: return null
        tokens[t]?.let { return accounts[it] }
        if (t in tempTokens) return null
        throw ApiError(401, "Токен недействителен")
    }

    fun user(r: Req) = accountOf(r) ?: throw ApiError(401, "Требуется авторизация")

    /** Owner key of the request: the account id, the guest's temp token, or a new temp token when [create]. */
    fun ownerKey(r: Req, create: Boolean): String? {
        accountOf(r)?.let { return it.id }
        r.auth?.let { return it }
        if (!create) return null
        return ("tmp-" + UUID.randomUUID()).also { tempTokens += it }
    }

    fun owner(key: String?) = key?.let { owners.getOrPut(it) { Owner() } } ?: Owner()

    fun issueTokens(acc: Account, r: Req): JsonObject {
        // a guest who signs in keeps the basket and favourites collected with the temp token
        r.auth?.takeIf { it in tempTokens }?.let { tmp ->
            owners.remove(tmp)?.let { g ->
                val mine = owner(acc.id)
                g.cart.items.forEach { i -> if (mine.cart.items.none { it.articul == i.articul && it.size == i.size }) mine.cart.items += i }
                g.favorites.forEach { f -> if (mine.favorites.none { it.s("articul") == f.s("articul") }) mine.favorites += f }
            }
            tempTokens -= tmp
        }
        val t = "at-" + UUID.randomUUID()
        val rt = "rt-" + UUID.randomUUID()
        tokens[t] = acc.id
        refreshTokens[rt] = acc.id
        return o("token" to t, "refreshToken" to rt, "code" to null)
    }

    // ---- helpers shared by the routes ----
    fun img(key: String?): String? = key?.let { if (it.startsWith("http")) it else "${baseUrl}img/$it.png" }

    fun city(id: String?) = places.a("cities").map { it.asJsonObject }.firstOrNull { it.s("locationId") == id }

    fun stores(cityId: String? = null) = places.a("stores").map { it.asJsonObject }.filter { cityId == null || it.s("city") == cityId }

    fun store(id: String?) = stores().firstOrNull { it.s("IStoreId") == id }

    fun product(articul: String?) = products[articul] ?: throw ApiError(404, "Товар $articul не найден")

    /** Units of [size] left in stock (the catalog figure less what orders took). */
    fun stock(p: JsonObject, size: String) = (p.o("sizes")?.i(size) ?: 0) - (sold["${p.s("articul")}/$size"] ?: 0)

    fun inStore(p: JsonObject, storeId: String?) = store(storeId)?.strs("articuls")?.contains(p.s("articul")) == true

    private fun serve(ex: HttpExchange) {
        val uri = ex.requestURI
        val raw = ex.requestBody.readBytes()
        val query = mutableMapOf<String, MutableList<String>>()
        uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore("="), "UTF-8")
            query.getOrPut(k) { mutableListOf() } += URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val path = uri.path.removePrefix("/mobile/").removePrefix("/")
        val text = if (headers["content-type"]?.startsWith("multipart") == true) "<${raw.size} bytes>" else String(raw, Charsets.UTF_8)
        requests += "${ex.requestMethod} ${uri.path}${uri.rawQuery?.let { "?$it" } ?: ""} $text".trim()
        var status = 200
        val answer: Any? = try {
            var found: Route? = null
            var groups = emptyList<String>()
            for (rt in routes) {
                val m = rt.regex.matchEntire(path) ?: continue
                if (rt.method != ex.requestMethod) continue
                found = rt; groups = m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }; break
            }
            val route = found ?: throw ApiError(404, "Cannot ${ex.requestMethod} ${uri.path}")
            val req = Req(ex.requestMethod, path, query, headers, raw, groups)
            synchronized(this) {
                // a locationId the server does not know is answered with 580, so the app refreshes it
                req.q("locationId")?.let { if (city(it) == null) throw ApiError(580, "Локация $it устарела") }
                route.handler(req)
            }
        } catch (e: ApiError) {
            status = e.status
            Bare(error(e))
        } catch (e: Exception) {
            status = 500
            Bare(o("statusCode" to 500, "error" to "Internal Server Error", "message" to (e.message ?: e.toString()), "validation" to null))
        }
        val (type, bytes) = when (answer) {
            is Raw -> answer.type to answer.bytes
            is Bare -> "application/json; charset=utf-8" to G.toJson(j(answer.body)).toByteArray()
            else -> "application/json; charset=utf-8" to G.toJson(o("data" to answer, "error" to null)).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun error(e: ApiError) = o(
        "statusCode" to e.status,
        "error" to when (e.status) { 400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"; 404 -> "Not Found"; else -> "Error" },
        "message" to e.message,
        "validation" to e.keys?.let { o("source" to "body", "keys" to it) }
    )

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: String = System.getProperty("backend.dataDir", "stubs/data/backend")) =
            BackendStandIn(port, File(dataDir))

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println(server.baseUrl)
        }

        private fun read(dir: File, name: String) = JsonParser.parseString(File(dir, name).readText()).asJsonObject
    }
}

// ---- JSON and small utilities ----
val G = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun j(v: Any?): JsonElement = when (v) { null -> JsonNull.INSTANCE; is JsonElement -> v; else -> G.toJsonTree(v) }

fun o(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, j(v)) } }

fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(j(it)) } }

fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.i(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
fun JsonObject.d(k: String): Double? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() }
fun JsonObject.b(k: String): Boolean? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asBoolean }.getOrNull() }
fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
fun JsonObject.strs(k: String): List<String> = a(k).filter { !it.isJsonNull }.map { it.asString }
fun JsonObject.copy(): JsonObject = deepCopy()

fun bad(message: String, vararg keys: String): Nothing = throw ApiError(400, message, keys.toList().ifEmpty { null })

fun now(plusDays: Int = 0): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    .format(Date(System.currentTimeMillis() + plusDays * 86_400_000L))

/** One page of [items] with the page fields every paged answer carries (pages count from 1). */
fun page(items: List<Any?>, page: Int?, size: Int?, key: String = "data"): JsonObject {
    val sz = (size ?: 20).coerceAtLeast(1)
    val pg = (page ?: 1).coerceAtLeast(1)
    return o("page" to pg, "size" to sz, "totalCount" to items.size, "totalPages" to (items.size + sz - 1) / sz,
        key to items.drop((pg - 1) * sz).take(sz))
}

/** A PNG of [w]x[h] with [text] on a colour taken from [seed]. */
fun png(text: String, seed: String, w: Int = 240, h: Int = 240): ByteArray {
    val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color(Color.HSBtoRGB((seed.hashCode() and 0xff) / 255f, 0.35f, 0.9f))
    g.fillRect(0, 0, w, h)
    g.color = Color.DARK_GRAY
    g.font = Font(Font.SANS_SERIF, Font.BOLD, h / 4)
    g.drawString(text, 8, h / 2 + h / 8)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
