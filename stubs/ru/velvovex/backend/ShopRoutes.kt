// Stand-in of the shop's backend: basket, delivery choice, checkout (split order), orders and payment pages.
package ru.velvovex.backend

import com.google.gson.JsonObject
import kotlin.math.roundToInt

/** Delivery methods: DeliveryMethod.Type alias, title, price, days. */
private val METHODS = listOf(
    listOf("s", "Самовывоз из магазина", 0, 0), listOf("e", "Курьером", 299, 2),
    listOf("u", "Почта России", 199, 7), listOf("e1", "В пункт выдачи", 149, 3)
)
private val PAYMENTS = listOf(
    Triple("s", "При получении", "Картой или наличными в магазине"), Triple("c", "Картой онлайн", "Банковской картой на сайте банка"),
    Triple("SOVCOMBANK_INSTALLMENT", "Рассрочка", "4 платежа без переплаты"), Triple("ALFABANK_SBP", "СБП", "Через приложение банка"),
    Triple("YANDEX_SPLIT", "Сплит", "Частями без переплаты")
)
private val CLOSED = setOf("F", "G", "U", "B", "CC")

private fun method(t: String?) = METHODS.firstOrNull { it[0] == t }

/** Everything the basket, the split order and a new order are computed from. */
class Checkout(val lines: List<Pair<Item, JsonObject>>, val point: JsonObject?, val pointItems: List<Pair<Item, JsonObject>>, val totals: JsonObject)

fun BackendStandIn.checkout(cart: Cart, acc: Account?, cityId: String?): Checkout {
    val lines = cart.items.map { it to product(it.articul) }
    val ok = lines.filter { (i, p) -> stock(p, i.size) >= i.count }
    val store = store(cart.store)
    val point: JsonObject? = when (cart.method) {
        "s" -> store?.let { o("address" to storeData(it).s("address"), "id" to it.s("IStoreId"), "metroStations" to it.strs("metro")[0], "name" to it.s("name"), "worktime" to "${it.s("open")}-${it.s("close")}") }
        "e1" -> places.a("pvz").map { it.asJsonObject }.firstOrNull { it.s("id") == cart.pvz }?.let { o("address" to it.s("address"), "id" to it.s("id"), "metroStations" to it.s("metroStations"), "name" to it.s("name"), "worktime" to it.s("worktime")) }
        "e", "u" -> cart.address?.let { o("address" to it.s("fullAddressString"), "id" to "address", "metroStations" to "", "name" to "Адрес доставки", "worktime" to "") }
        else -> null
    }
    val pointItems = if (point == null) emptyList() else ok.filter { (i, p) -> i.chosen && (cart.method != "s" || inStore(p, cart.store)) }
    val chosen = if (point == null) ok.filter { it.first.chosen } else pointItems
    val full = chosen.sumOf { (i, p) -> (p.d("oldPrice") ?: p.d("price")!!) * i.count }
    val sum = chosen.sumOf { (i, p) -> p.d("price")!! * i.count }
    var promo = 0.0
    val promoData = mutableListOf<JsonObject>()
    val messages = cart.promocodes.map { code ->
        val pc = catalog.a("promocodes").map { it.asJsonObject }.firstOrNull { it.s("code").equals(code, true) }
        val (status, text) = when {
            pc == null -> "NOT_FOUND" to "Промокод не найден"
            sum < (pc.d("minSum") ?: 0.0) -> "TRIGGER_NOT_PLAYED" to "Промокод действует на заказ от ${pc.i("minSum")} ₽"
            else -> {
                val d = pc.d("percent")?.let { sum * it / 100 } ?: pc.d("amount")!!
                promo += d
                promoData += o("discount" to d, "promotionId" to pc.s("promotionId"), "promotionName" to pc.s("name"))
                "APPLYED_OK" to "Промокод применен"
            }
        }
        o("promocode" to code, "status" to status, "message" to text, "priority" to 1, "promotionId" to (pc?.s("promotionId") ?: ""))
    }
    val m = method(cart.method)
    val delivery = if (m == null || (sum >= 5000 && m[0] != "u")) 0 else m[2] as Int
    val userBonuses = acc?.bonuses ?: 0
    val maxWriteOff = minOf(userBonuses, ((sum - promo) * 0.3).toInt()).coerceAtLeast(0)
    val charge = minOf(cart.charge, maxWriteOff)
    val total = (sum - promo - charge + delivery).coerceAtLeast(0.0)
    val hash = Integer.toHexString(listOf(chosen.map { "${it.first.uuid}:${it.first.count}" }, cart.method, point?.s("id"), cart.promocodes, charge, cart.payment).hashCode())
    val totals = o("totalSum" to total, "totalSumWithoutDiscounts" to full, "totalDiscountSum" to (full - sum + promo + charge), "duration" to (m?.get(3) ?: 0),
        "timeOfIncreasingDuration" to null, "deliveryPrice" to delivery, "hash" to if (point != null && pointItems.isNotEmpty()) hash else null,
        "bonuses" to o("chargeBonuses" to charge, "bonusesForCart" to ((sum - promo) / 20).toInt(), "maxWriteOffSum" to maxWriteOff, "userBonuses" to userBonuses),
        "discountsData" to promoData, "promocodesMessages" to messages, "notEnoughSum" to false, "matchedPersonalCoupons" to listOf<Any>(), "personalCouponMessages" to listOf<Any>())
    return Checkout(lines, point, pointItems, totals)
}

fun BackendStandIn.basketItemJson(i: Item, p: JsonObject, cart: Cart, totals: JsonObject): JsonObject {
    val full = full(p, null)
    val left = stock(p, i.size)
    val pct = catalog.a("promocodes").map { it.asJsonObject }.firstOrNull { pc -> cart.promocodes.any { it.equals(pc.s("code"), true) } && pc.has("percent") }
    val applied = pct != null && i.chosen && totals.a("promocodesMessages").any { it.asJsonObject.s("status") == "APPLYED_OK" }
    return o("articul" to i.articul, "uuid" to i.uuid, "title" to p.s("title"), "label" to p.s("title"), "preview" to img("p" + i.articul),
        "count" to i.count, "chosenSize" to i.size, "brand" to brandJson(p.s("brand")), "isChosenForOrder" to i.chosen, "isCountable" to true,
        "price" to priceJson(p), "sizes" to full.get("sizes"),
        "colors" to listOf(colorJson(p).apply { addProperty("avail", sizesOf(p).any { stock(p, it) > 0 }); add("sizes", full.get("sizes")) }),
        "color" to p.strs("color").let { o("colorId" to it[0], "colorName" to it[1], "hex" to it[2]) },
        "isAvailableForOrder" to o("available" to (left >= i.count), "message" to if (left >= i.count) null else if (left > 0) "Осталось $left шт." else "Нет в наличии"),
        "discounts" to if (!applied) listOf<Any>() else listOf(o("count" to i.count, "discounts" to listOf(o("applyNumber" to 1, "promotionName" to pct!!.s("name"),
            "promotionId" to pct.s("promotionId"), "discount" to p.d("price")!! * i.count * pct.d("percent")!! / 100, "discountPercent" to pct.d("percent"), "discountId" to pct.s("code"))))),
        "availableCountForOrder" to left.coerceAtLeast(0), "deliveryTime" to null, "fromWarehouse" to false, "chosenStoreId" to i.store)
}

fun BackendStandIn.bounds(points: List<JsonObject>) = o("bounds" to if (points.isEmpty()) listOf<Any>() else listOf(
    listOf(points.minOf { it.a("coordinates")[0].asDouble }, points.minOf { it.a("coordinates")[1].asDouble }),
    listOf(points.maxOf { it.a("coordinates")[0].asDouble }, points.maxOf { it.a("coordinates")[1].asDouble })))

fun BackendStandIn.basketJson(key: String?, cityId: String?): JsonObject {
    val cart = owner(key).cart
    val acc = key?.let { accounts[it] }
    val c = checkout(cart, acc, cityId)
    val avail = { l: List<Pair<Item, JsonObject>> -> l.map { (i, p) -> o("availableCount" to stock(p, i.size), "fromWarehouse" to false, "uuid" to i.uuid) } }
    val out = c.lines.filter { (i, p) -> stock(p, i.size) <= 0 }.map { it.first.uuid }
    val cityStores = stores(cityId)
    val missing = c.lines.filter { (i, p) -> i.uuid !in out && cart.method == "s" && cityStores.none { inStore(p, it.s("IStoreId")) } }.map { it.first.uuid }
    val chosen = c.lines.filter { it.first.chosen && it.first.uuid !in out }
    return o(
        "products" to c.lines.map { (i, p) -> basketItemJson(i, p, cart, c.totals) },
        "orderInfo" to c.totals,
        "addresses" to acc?.info?.get("addresses"),
        "deliveryMethods" to METHODS.map { m -> o("type" to m[0], "availableForBasket" to true, "count" to chosen.sumOf { it.first.count },
            "deliveryPrice" to m[2], "deliveryDuration" to m[3], "title" to m[1]) },
        "currentDeliveryMethod" to method(cart.method)?.let { o("title" to it[1], "type" to it[0]) },
        "notAvailableForChosenMethods" to missing,
        "availableStores" to if (cart.method != "s") null else o("mapData" to bounds(cityStores), "stores" to cityStores.map { s ->
            val here = chosen.filter { (_, p) -> inStore(p, s.s("IStoreId")) }
            o("items" to avail(here), "availableCount" to here.size, "fromWarehouseCount" to 0, "totalCount" to chosen.size, "store" to storeData(s), "daysForDelivery" to 0)
        }, "chosenStores" to store(cart.store)?.let { s ->
            listOf(o("daysForDelivery" to 0, "restItemsCount" to chosen.size - c.pointItems.size, "storeData" to storeData(s), "items" to avail(c.pointItems),
                "countItemsForCurrentStore" to c.pointItems.size))
        }),
        "deliveryInfo" to if (cart.method == "e") cart.address else null,
        "itemsByDeliveryPoints" to c.point?.let { pt -> if (c.pointItems.isEmpty()) null else listOf(o("point" to pt, "items" to avail(c.pointItems))) },
        "notAvailableForChosenStores" to if (cart.method == "s" && cart.store != null) chosen.filter { (_, p) -> !inStore(p, cart.store) }.map { it.first.uuid } else listOf(),
        "availableProducts" to c.lines.map { it.first.uuid }.filter { it !in out && it !in missing },
        "availablePickupPoints" to if (cart.method != "e1") null else pvzList(cityId).let { l ->
            o("basketItemsByDeliveries" to byDelivery(chosen), "points" to l.map { pvzJson(it) }, "mapData" to bounds(l))
        },
        "toFavoritesProducts" to listOf<Any>(),
        "outOfStock" to out,
        "tokensData" to key?.takeIf { it in tempTokens }?.let { o("expireInSeconds" to 30 * 86400L, "tempToken" to it) },
        "step" to if (c.totals.s("hash") != null) "readyToOrder" else null
    )
}

fun byDelivery(lines: List<Pair<Item, JsonObject>>) = lines.map { it.first.uuid }.let { o("boxberry" to listOf<Any>(), "cdek" to it, "x5" to it, "yataxi" to listOf<Any>()) }

fun BackendStandIn.preorderJson(acc: Account, cart: Cart, cityId: String?): JsonObject {
    if (cart.method == null) bad("Выберите способ доставки", "deliveryMethod")
    if (cart.method != "s" && cart.payment == "s") cart.payment = "c"
    val c = checkout(cart, acc, cityId)
    if (c.point == null) bad("Выберите пункт получения заказа", "deliveryPoint")
    if (c.pointItems.isEmpty()) bad("Нет товаров, доступных для заказа", "products")
    val t = c.totals
    val days = method(cart.method)!![3] as Int
    val b = t.o("bonuses")!!
    val store = store(cart.store).takeIf { cart.method == "s" }
    return o(
        "orders" to listOf(o("deliveryDate" to now(days), "deliveryPoint" to c.point.s("address"), "hash" to t.s("hash"),
            "orderInfo" to o("bonuses" to o("bonusesForCart" to b.i("bonusesForCart"), "maxWriteOffSum" to b.i("maxWriteOffSum"), "userBonuses" to b.i("userBonuses")),
                "deliveryPrice" to t.get("deliveryPrice"), "duration" to days, "estimatedDeliveryDate" to now(days), "notEnoughSum" to false,
                "totalDiscountSum" to t.get("totalDiscountSum"), "totalSum" to t.get("totalSum"), "totalSumWithoutDiscounts" to t.get("totalSumWithoutDiscounts")),
            "priority" to 1,
            "products" to c.pointItems.map { (i, p) ->
                o("articul" to i.articul, "label" to p.s("title"), "uuid" to i.uuid, "count" to i.count, "title" to p.s("title"), "preview" to img("p" + i.articul),
                    "brand" to o("name" to p.s("brand")), "color" to o("colorName" to p.strs("color")[1]),
                    "price" to priceJson(p).let { pr -> o("current" to pr.get("current"), "discount" to (pr.i("discount") ?: 0), "first" to (pr.d("first") ?: pr.d("current"))) },
                    "chosenSize" to i.size, "fromWarehouse" to false)
            },
            "storeData" to store?.let { o("IStoreId" to it.s("IStoreId"), "storeUuid" to it.s("IStoreId"), "address" to c.point.s("address"), "company" to "ООО Магазин обуви",
                "storeTimezone" to 3, "daysForDelivery" to 0, "daysForShipping" to 0) })),
        "currentDeliveryMethod" to o("type" to cart.method, "title" to method(cart.method)!![1]),
        "availablePayment" to o("violatedRestriction" to null, "buttons" to PAYMENTS.map { (v, title, text) ->
            val sum = t.d("totalSum")!!
            o("active" to (v == cart.payment), "disabled" to (v == "s" && cart.method != "s"), "text" to text, "title" to title, "value" to v, "warn" to "",
                "paymentSchedule" to if (v == "SOVCOMBANK_INSTALLMENT" || v == "YANDEX_SPLIT") (0..3).map { o("paymentDate" to now(it * 14).take(10), "paymentSum" to (sum / 4).roundToInt()) } else null)
        }),
        "totalOrderInfo" to o("totalSumWithoutDiscounts" to t.get("totalSumWithoutDiscounts"), "totalSum" to t.get("totalSum"), "totalDiscountSum" to t.get("totalDiscountSum"),
            "deliveryPrice" to t.get("deliveryPrice"), "bonuses" to b, "promocodesMessages" to t.get("promocodesMessages"), "discountsData" to t.get("discountsData"),
            "matchedPersonalCoupons" to listOf<Any>(), "personalCouponMessages" to listOf<Any>()),
        "step" to if (cart.method == "u" && cart.receiver == null) "setReceiver" else "readytoorder",
        "receiver" to cart.receiver
    )
}

/** Moves an order to [status] (a StoryOrderStatusCodesV2 code) and updates what depends on it. */
fun BackendStandIn.setStatus(order: JsonObject, status: String) {
    val text = mapOf("N" to "Заказ принят", "R" to "Готов к выдаче", "W" to "Собирается", "T" to "Не собран", "F" to "Получен", "G" to "Получен в магазине",
        "U" to "Отменен", "B" to "Возвращен", "IC" to "Передан курьеру", "M" to "На складе", "CC" to "Возвращен курьером", "Z" to "Не найден")[status] ?: status
    val entry = o("status" to status, "additionalTextStatus" to text, "date" to now())
    order.addProperty("status", status)
    order.addProperty("additionalTextStatus", text)
    order.getAsJsonArray("history").add(entry)
    order.addProperty("active", status !in CLOSED)
    val flags = order.o("flags")!!
    flags.addProperty("cancelAvailable", status in setOf("N", "W", "R"))
    flags.addProperty("confirmAvailable", status == "T")
    if (status in CLOSED) flags.addProperty("prolongationAvailable", false)
    if (status == "U") flags.addProperty("paymentAvailable", false)
    if (status == "U") order.addProperty("canceledDate", now())
    order.a("positions").forEach { pos -> pos.asJsonObject.addProperty("status", status); pos.asJsonObject.addProperty("canAddReview", status == "F" || status == "G") }
}

fun BackendStandIn.makeOrder(acc: Account, cart: Cart, lines: List<Pair<Item, JsonObject>>, totals: JsonObject, point: JsonObject, cityId: String?): JsonObject {
    val id = (100000 + accounts.values.sumOf { it.orders.size } + 1).toString()
    val days = method(cart.method)!![3] as Int
    val store = store(cart.store).takeIf { cart.method == "s" }
    val code = (1000 + Math.floorMod(id.hashCode(), 9000)).toString()
    val order = o("orderId" to id, "createDate" to now(), "totalSum" to totals.get("totalSum"), "status" to "N", "deliveryDate" to now(days),
        "deliveryType" to cart.method, "paymentType" to cart.payment, "deliverySum" to totals.get("deliveryPrice"), "additionalTextStatus" to "Заказ принят",
        "canceledCode" to "", "canceledDate" to "", "deliveryAddress" to point.s("address"), "expiredAt" to if (store != null) now(days + 7) else null,
        "fromWarehouse" to false, "images" to lines.map { img("p" + it.first.articul) }, "location" to (cityId ?: ""), "offline" to false, "paid" to false,
        "positionCount" to lines.sumOf { it.first.count }, "returnDate" to null, "significantDate" to o("date" to now(days), "description" to "Ожидаемая дата получения"),
        "storeName" to (store?.s("name") ?: point.s("name")), "coupons" to listOf<Any>(), "trackingNumber" to null, "trackingLink" to null, "active" to true,
        "history" to listOf(o("status" to "N", "additionalTextStatus" to "Заказ принят", "date" to now())),
        "fullName" to "${acc.info.s("name")} ${acc.info.s("surname")}".trim(), "hash" to totals.s("hash"), "receiptCode" to code,
        "paymentSubType" to mapOf("SOVCOMBANK_INSTALLMENT" to "halva", "ALFABANK_SBP" to "alfabankSBP", "YANDEX_SPLIT" to "yandexSplit")[cart.payment],
        "deliveryCoordinates" to (store?.get("coordinates") ?: places.a("pvz").map { it.asJsonObject }.firstOrNull { it.s("id") == point.s("id") }?.get("coordinates")),
        "flags" to o("cancelAvailable" to true, "confirmAvailable" to false, "prolongationAvailable" to (store != null), "paymentAvailable" to (cart.payment != "s")),
        "positions" to lines.map { (i, p) ->
            o("tradeMark" to p.s("brand"), "image" to img("p" + i.articul), "id" to i.uuid, "articul" to i.articul, "name" to p.s("title"), "status" to "N",
                "totalPrice" to p.d("price")!! * i.count, "price" to p.d("price"), "size" to i.size, "color" to p.strs("color")[1], "colorHex" to p.strs("color")[2],
                "history" to listOf<Any>(), "canAddReview" to false, "additionalTextStatus" to "Заказ принят", "count" to i.count)
        },
        "discountTotal" to totals.a("discountsData").map { o("description" to it.asJsonObject.s("promotionName"), "sum" to it.asJsonObject.get("discount")) },
        "totalPositionsPrice" to lines.sumOf { (i, p) -> p.d("price")!! * i.count }, "paymentUrl" to if (cart.payment != "s") "${baseUrl}pay/$id" else null,
        "receipts" to listOf<Any>(), "extraPrint" to o("barcode" to code, "textBeforeBarcode" to "Покажите код на кассе", "textAfterBarcode" to "Заказ $id"),
        "deliveryPvzInfo" to null, "settlementBanks" to null, "chargedBonuses" to totals.o("bonuses")!!.i("chargeBonuses"),
        "bonusesForCart" to totals.o("bonuses")!!.i("bonusesForCart"))
    lines.forEach { (i, _) -> sold.merge("${i.articul}/${i.size}", i.count, Int::plus) }
    val charged = order.i("chargedBonuses") ?: 0
    if (charged > 0) {
        acc.bonuses -= charged
        acc.bonusHistory.add(0, o("id" to acc.bonusHistory.size + 1L, "bonusChangeTotal" to -charged, "operationDate" to now(), "operationType" to "writeOff",
            "promotionExpirationDate" to null, "promotionActivationDate" to null, "transactionCurrency" to "RUB"))
    }
    acc.orders.add(0, order)
    acc.notifications.add(0, o("type" to "transactional", "code" to "order_$id", "title" to "Заказ $id оформлен", "text" to "Мы сообщим, когда заказ будет готов",
        "createdAt" to now(), "url" to "https://shop.example/profile/orders/$id", "isNew" to true, "image" to null))
    return order
}

fun BackendStandIn.created(order: JsonObject) = o("ordersTotalSum" to order.get("totalSum"), "ordersIds" to listOf(order.s("orderId")),
    "bonuses" to (order.i("bonusesForCart") ?: 0), "paymentsUrl" to order.s("paymentUrl"),
    "paymentDetails" to if (order.s("paymentType") != "ALFABANK_SBP") null else o("paymentSubType" to "alfabankSBP", "paymentType" to "c",
        "settlementBanks" to listOf("Первый банк", "Второй банк").mapIndexed { n, b -> o("logoUrl" to img("bank${n + 1}"), "name" to b, "paymentUrl" to order.s("paymentUrl"), "isError" to false) }))

fun BackendStandIn.order(acc: Account, id: String?) = acc.orders.firstOrNull { it.s("orderId") == id } ?: throw ApiError(404, "Заказ $id не найден")

private fun html(text: String) = Raw("text/html; charset=utf-8", "<html><body>$text</body></html>".toByteArray())

internal fun BackendStandIn.shopRoutes() {
    fun cityOf(r: Req) = r.q("locationId") ?: r.s("locationId")
    /** Runs a basket change for the request's owner (a guest gets a temp token) and answers with the basket. */
    fun basket(method: String, path: String, change: (Req, Cart) -> Unit) = route(method, path) { r ->
        val key = ownerKey(r, method != "GET")
        change(r, owner(key).cart)
        basketJson(key, cityOf(r))
    }
    fun line(r: Req, cart: Cart) = cart.items.firstOrNull { it.uuid == r.s("uuid") } ?: throw ApiError(404, "Товар не найден в корзине")
    fun setCount(cart: Cart, i: Item, count: Int) {
        if (count < 1) bad("Количество должно быть больше нуля", "count")
        val left = stock(product(i.articul), i.size)
        if (count > left) bad(if (left > 0) "Доступно только $left шт." else "Товара нет в наличии", "count")
        if (cart.items.sumOf { it.count } - i.count + count > 50) bad("В корзине может быть не больше 50 товаров", "count")
        i.count = count
    }
    basket("GET", "v3/client/basket") { _, _ -> }
    basket("GET", "v3/client/basket/delivery/methods") { _, _ -> }
    basket("POST", "v3/client/basket/item") { r, cart ->
        val p = product(r.s("articul"))
        val size = r.s("chosenSize") ?: "EMPTY_SIZE"
        if (size !in sizesOf(p)) bad("Выберите размер", "chosenSize")
        val i = cart.items.firstOrNull { it.articul == p.s("articul") && it.size == size }
            ?: Item(nextId("bi-"), p.s("articul")!!, size, 0).also { cart.items += it }
        try { setCount(cart, i, i.count + (r.body.i("count") ?: 1)) } catch (e: ApiError) { if (i.count == 0) cart.items -= i; throw e }
        r.s("IStoreId")?.let { i.store = it }
        r.s("pickPointId")?.let { cart.pvz = it }
    }
    route("PUT", "v2/client/basket") { r ->
        val key = ownerKey(r, true)
        val cart = owner(key).cart
        val i = line(r, cart)
        r.s("chosenSize")?.takeIf { it != i.size }?.let { sz ->
            if (sz !in sizesOf(product(i.articul))) bad("Нет такого размера", "chosenSize")
            cart.items -= i
            cart.items += Item(i.uuid, i.articul, sz, 0, i.chosen, i.store).also { setCount(cart, it, r.body.i("count") ?: i.count) }
        } ?: r.body.i("count")?.let { setCount(cart, i, it) }
        r.body.b("isChosenForOrder")?.let { c -> cart.items.first { it.uuid == i.uuid }.chosen = c }
        r.s("deliveryMethod")?.let { if (method(it) != null) cart.method = it }
        basketJson(key, cityOf(r))
    }
    basket("PUT", "v3/client/basket/item/count") { r, cart -> setCount(cart, line(r, cart), r.body.i("count") ?: 0) }
    basket("DELETE", "v3/client/basket/item") { r, cart -> cart.items -= line(r, cart) }
    basket("PUT", "v3/client/basket/item/select") { r, cart -> line(r, cart).chosen = r.body.b("isChosenForOrder") ?: true }
    basket("PUT", "v3/client/basket/promocodes") { r, cart -> cart.promocodes = r.body.strs("promocodes").map { it.trim() }.filter { it.isNotEmpty() }.distinct() }
    basket("PUT", "v3/client/basket/coupons") { r, cart -> cart.coupons = r.body.strs("personalCoupons") }
    basket("PUT", "v3/client/basket/bonuses") { r, cart ->
        val want = r.body.i("chargeBonuses") ?: 0
        val acc = user(r)
        val max = checkout(cart.also { it.charge = 0 }, acc, cityOf(r)).totals.o("bonuses")!!.i("maxWriteOffSum")!!
        if (want < 0 || want > max) bad("Можно списать не больше $max бонусов", "chargeBonuses")
        cart.charge = want
    }
    basket("PUT", "v3/client/basket/delivery/method") { r, cart ->
        val m = r.s("deliveryMethod")
        if (method(m) == null) bad("Неизвестный способ доставки", "deliveryMethod")
        cart.method = m
    }
    basket("PUT", "v3/client/basket/delivery/store") { r, cart ->
        val s = store(r.s("IStoreId")) ?: throw ApiError(404, "Магазин ${r.s("IStoreId")} не найден")
        cart.method = "s"
        cart.store = s.s("IStoreId")
        val uuids = r.body.strs("uuids")
        cart.items.filter { uuids.isEmpty() || it.uuid in uuids }.forEach { it.store = cart.store }
    }
    basket("DELETE", "v3/client/basket/delivery/store") { _, cart -> cart.store = null; cart.items.forEach { it.store = null } }
    route("POST", "v3/client/basket/delivery/points") { r ->
        val key = ownerKey(r, false)
        val chosen = owner(key).cart.items.filter { it.chosen }.map { it to product(it.articul) }
        pvzMap(r, byDelivery(chosen))
    }
    basket("PUT", "v3/client/basket/delivery/parcel-office") { r, cart ->
        if (places.a("pvz").none { it.asJsonObject.s("id") == r.s("pickPointId") }) throw ApiError(404, "Пункт выдачи ${r.s("pickPointId")} не найден")
        cart.method = "e1"
        cart.pvz = r.s("pickPointId")
    }
    basket("DELETE", "v3/client/basket/delivery/parcel-office") { _, cart -> cart.pvz = null }
    basket("PUT", "v3/client/basket/delivery/post-address") { r, cart ->
        val a = r.body.o("address") ?: bad("Укажите адрес", "address")
        val street = a.s("street")
        val house = a.s("house") ?: a.s("building")
        if (street.isNullOrBlank() || house.isNullOrBlank()) bad("Укажите улицу и дом", "address")
        val city = a.s("city").orEmpty()
        cart.address = o("city" to city, "street" to street, "house" to house, "kladrId" to (a.s("kladrId") ?: a.s("codeKLADR") ?: ""),
            "flat" to (a.s("flat") ?: a.s("comment") ?: ""),
            "fullAddressString" to (a.s("fullAddressString") ?: a.s("address") ?: listOf(city, street, house).filter { it.isNotBlank() }.joinToString(", ")))
        if (cart.method != "e") cart.method = "u"
    }
    fun preorder(method: String, path: String, change: (Req, Cart, Account) -> Unit) = route(method, path) { r ->
        val acc = user(r)
        val cart = owner(acc.id).cart
        change(r, cart, acc)
        preorderJson(acc, cart, cityOf(r))
    }
    preorder("GET", "v3/client/order/split") { _, _, _ -> }
    preorder("PUT", "v3/client/order/split/payment-type") { r, cart, _ ->
        val v = r.s("paymentMethod").let { if (it == "p") "s" else it }
        if (PAYMENTS.none { it.first == v }) bad("Неизвестный способ оплаты", "paymentMethod")
        if (v == "s" && cart.method != "s") bad("Оплата при получении доступна только при самовывозе", "paymentMethod")
        cart.payment = v!!
    }
    preorder("PUT", "v3/client/order/split/coupons") { r, cart, _ -> cart.coupons = r.body.strs("personalCoupons") }
    preorder("PUT", "v3/client/order/split/promocodes") { r, cart, _ -> cart.promocodes = r.body.strs("promocodes").map { it.trim() }.filter { it.isNotEmpty() }.distinct() }
    preorder("PUT", "v3/client/order/split/bonuses") { r, cart, acc ->
        val want = r.body.i("chargeBonuses") ?: 0
        cart.charge = 0
        val max = checkout(cart, acc, cityOf(r)).totals.o("bonuses")!!.i("maxWriteOffSum")!!
        if (want < 0 || want > max) bad("Можно списать не больше $max бонусов", "chargeBonuses")
        cart.charge = want
    }
    preorder("PUT", "v3/client/order/split/receiver") { r, cart, _ ->
        val rc = r.body.o("receiver") ?: bad("Укажите получателя", "receiver")
        if (rc.s("name").isNullOrBlank()) bad("Укажите имя получателя", "name")
        if (rc.s("surname").isNullOrBlank()) bad("Укажите фамилию получателя", "surname")
        cart.receiver = o("name" to rc.s("name"), "surname" to rc.s("surname"), "patronymic" to (rc.s("patronymic") ?: ""))
    }
    route("POST", "v3/client/order") { r ->
        val acc = user(r)
        val cart = owner(acc.id).cart
        val pre = preorderJson(acc, cart, cityOf(r))
        if (pre.s("step") != "readytoorder") bad("Укажите получателя заказа", "receiver")
        val c = checkout(cart, acc, cityOf(r))
        if (c.totals.s("hash") !in r.body.strs("ordersHashes")) bad("Заказ изменился, проверьте его еще раз", "ordersHashes")
        val order = makeOrder(acc, cart, c.pointItems, c.totals, c.point!!, cityOf(r))
        cart.items.removeAll(c.pointItems.map { it.first }.toSet())
        cart.charge = 0
        cart.promocodes = listOf()
        created(order)
    }
    route("POST", "v3/client/order/quick") { r ->
        val acc = user(r)
        val p = product(r.s("articul"))
        val size = r.s("size") ?: "EMPTY_SIZE"
        val s = store(r.s("IStoreId")) ?: throw ApiError(404, "Магазин ${r.s("IStoreId")} не найден")
        if (size !in sizesOf(p) || stock(p, size) <= 0 || !inStore(p, s.s("IStoreId"))) bad("Этого размера нет в магазине", "size")
        val cart = Cart().apply { method = "s"; store = s.s("IStoreId"); items += Item(nextId("bi-"), p.s("articul")!!, size, 1) }
        val c = checkout(cart, acc, s.s("city"))
        created(makeOrder(acc, cart, c.pointItems, c.totals, c.point!!, s.s("city")))
    }
    route("GET", "v2/client/orders") { r ->
        val active = r.q("active")?.toBoolean()
        page(user(r).orders.filter { active == null || it.b("active") == active }.map { ord ->
            ord.copy().apply { if (s("paymentType") !in setOf("s", "c")) addProperty("paymentType", "c") }
        }, r.q("page")?.toIntOrNull(), r.q("size")?.toIntOrNull())
    }
    route("GET", "v2/client/order/{id}") { r -> order(user(r), r.groups[0]) }
    route("POST", "v1/client/order/cancel") { r ->
        val acc = user(r)
        val ord = order(acc, r.s("orderId"))
        if (ord.o("flags")!!.b("cancelAvailable") != true) bad("Заказ уже нельзя отменить", "orderId")
        setStatus(ord, "U")
        ord.addProperty("canceledCode", r.s("cancelComment") ?: "")
        ord.a("positions").forEach { val pos = it.asJsonObject; sold.merge("${pos.s("articul")}/${pos.s("size")}", -(pos.i("count") ?: 1), Int::plus) }
        (ord.i("chargedBonuses") ?: 0).takeIf { it > 0 }?.let { acc.bonuses += it }
        o("orderId" to ord.s("orderId"))
    }
    route("PUT", "v2/client/order/expired") { r ->
        val ord = order(user(r), r.s("orderId"))
        val days = r.body.i("days") ?: 0
        if (ord.o("flags")!!.b("prolongationAvailable") != true || days !in 1..7) bad("Срок хранения продлить нельзя", "days")
        ord.addProperty("expiredAt", now(days + 7))
        ord.o("flags")!!.addProperty("prolongationAvailable", false)
        "OK"
    }
    route("PUT", "v1/client/order/collect") { r ->
        val ord = order(user(r), r.s("orderId"))
        if (ord.s("status") != "T") bad("Заказ не требует подтверждения", "orderId")
        setStatus(ord, "W")
        o("orderId" to ord.s("orderId"), "status" to "W")
    }
    route("PUT", "v1/client/mailDelivery/order/confirm") { r ->
        val ord = order(user(r), r.s("orderId"))
        if (ord.s("deliveryType") != "u") bad("Заказ доставляется не почтой", "orderId")
        setStatus(ord, "IC")
        o("orderId" to ord.s("orderId"), "status" to "IC")
    }
    route("POST", "v2/get/client/order") { r ->
        val acc = user(r)
        val c = checkout(owner(acc.id).cart, acc, r.s("locationId"))
        o("pickUpPoints" to null, "ordersInfo" to if (c.point == null) listOf<Any>() else listOf(o("orderInfo" to c.totals,
            "products" to c.pointItems.map { (i, p) -> basketItemJson(i, p, owner(acc.id).cart, c.totals) })))
    }
    route("GET", "pay/{id}") { r ->
        val id = r.groups[0]
        html("<h3>Оплата заказа $id</h3><a id=\"pay\" href=\"${baseUrl}pay/$id/success?orderId=$id\">Оплатить</a> <a id=\"cancel\" href=\"${baseUrl}pay/$id/fail?orderId=$id\">Отказаться</a>")
    }
    route("GET", "pay/{id}/success") { r ->
        val ord = accounts.values.flatMap { it.orders }.firstOrNull { it.s("orderId") == r.groups[0] } ?: throw ApiError(404, "Заказ не найден")
        ord.addProperty("paid", true)
        ord.o("flags")!!.addProperty("paymentAvailable", false)
        html("Заказ ${r.groups[0]} оплачен")
    }
    route("GET", "pay/{id}/fail") { r -> html("Оплата заказа ${r.groups[0]} не прошла") }
}
