// Stand-in of the shop's backend: basket, delivery choice, checkout (split order), orders and payment pages.
package ru.velvovex.backend

import com.google.gson.JsonObject
import kotlin.math.roundToInt

/**
 * Serves basket, split-order, order and payment-page routes over in-memory accounts and carts.
 * Routes built with basket or preorder run their change on the caller's cart, then rebuild the
 * whole answer through checkout. checkout picks the delivery point, keeps chosen lines with enough
 * stock (for store pickup, only those in that store), applies promocodes, delivery price and a
 * capped bonus write-off, and hashes the result. Placing an order needs that hash sent back, so
 * changing what it covers in between gets the order refused. setStatus advances orders, CLOSED
 * lists the statuses that end one, and an accrued flag keeps bonuses and points from being granted
 * twice.
 */
private val CLOSED = setOf("F", "G", "U", "B", "CC")

fun BackendStandIn.method(t: String?) = list(shapes, "deliveryMethods").firstOrNull { it.s("type") == t }

/** What the basket, the split order and a new order are computed from. */
class Checkout(val lines: List<Pair<Item, JsonObject>>, val point: JsonObject?, val ready: List<Pair<Item, JsonObject>>, val totals: JsonObject)

fun BackendStandIn.checkout(cart: Cart, acc: Account?): Checkout {
    val lines = cart.items.map { it to product(it.articul) }
    val point = when (cart.method) {
        "s" -> store(cart.store)?.let { o("address" to address(it), "id" to it.s("IStoreId"), "metroStations" to it.strs("metro")[0], "name" to it.s("name"),
            "worktime" to "${it.s("open")}-${it.s("close")}") }
        "e1" -> pvzList(null).firstOrNull { it.s("id") == cart.pvz }?.let { v -> o(*listOf("address", "id", "metroStations", "name", "worktime").map { it to v.s(it) }.toTypedArray()) }
        "e", "u" -> cart.address?.let { o("address" to it.s("fullAddressString"), "id" to "address", "metroStations" to "", "name" to "Адрес доставки", "worktime" to "") }
        else -> null
    }
    val chosen = lines.filter { (i, p) -> i.chosen && stock(p, i.size) >= i.count }
    val ready = if (point == null) emptyList() else chosen.filter { (_, p) -> cart.method != "s" || inStore(p, cart.store) }
    val counted = if (point == null) chosen else ready
    val full = counted.sumOf { (i, p) -> (p.d("oldPrice") ?: p.d("price")!!) * i.count }
    val sum = counted.sumOf { (i, p) -> p.d("price")!! * i.count }
    var promo = 0.0
    val promoData = mutableListOf<JsonObject>()
    val messages = cart.promocodes.map { code ->
        val pc = list(catalog, "promocodes").firstOrNull { it.s("code").equals(code, true) }
        val (status, text) = when {
            pc == null -> "NOT_FOUND" to "Промокод не найден"
            sum < (pc.d("minSum") ?: 0.0) -> "TRIGGER_NOT_PLAYED" to "Промокод действует на заказ от ${pc.i("minSum")} ₽"
            else -> "APPLYED_OK" to "Промокод применен".also {
                val d = pc.d("percent")?.let { (sum * it / 100).roundToInt().toDouble() } ?: pc.d("amount")!!
                promo += d
                promoData += o("discount" to d, "promotionId" to pc.s("promotionId"), "promotionName" to pc.s("name"))
            }
        }
        o("promocode" to code, "status" to status, "message" to text, "priority" to 1, "promotionId" to (pc?.s("promotionId") ?: ""))
    }
    val m = method(cart.method)
    val delivery = if (m == null || sum >= 5000 && m.s("type") != "u") 0 else m.i("deliveryPrice")!!
    val maxWriteOff = minOf(acc?.bonuses ?: 0, ((sum - promo) * 0.3).toInt()).coerceAtLeast(0)
    val charge = minOf(cart.charge, maxWriteOff)
    val hash = Integer.toHexString(listOf(ready.map { "${it.first.uuid}:${it.first.count}" }, cart.method, point?.s("id"), cart.promocodes, charge, cart.payment).hashCode())
    return Checkout(lines, point, ready, o("totalSum" to (sum - promo - charge + delivery).coerceAtLeast(0.0), "totalSumWithoutDiscounts" to full,
        "totalDiscountSum" to full - sum + promo + charge, "duration" to m?.i("deliveryDuration"), "timeOfIncreasingDuration" to null, "deliveryPrice" to delivery,
        "hash" to hash.takeIf { ready.isNotEmpty() }, "discountsData" to promoData, "promocodesMessages" to messages, "notEnoughSum" to false,
        "bonuses" to o("chargeBonuses" to charge, "bonusesForCart" to ((sum - promo) / 20).toInt(), "maxWriteOffSum" to maxWriteOff, "userBonuses" to (acc?.bonuses ?: 0)),
        "matchedPersonalCoupons" to listOf<Any>(), "personalCouponMessages" to listOf<Any>()))
}

fun BackendStandIn.basketItemJson(i: Item, p: JsonObject, totals: JsonObject): JsonObject {
    val sizes = productJson(p, null).get("sizes")
    val left = stock(p, i.size)
    val promo = totals.a("discountsData").map { it.asJsonObject }.mapNotNull { d -> list(catalog, "promocodes").firstOrNull { it.s("promotionId") == d.s("promotionId") && it.has("percent") } }
    return o("articul" to i.articul, "uuid" to i.uuid, "title" to p.s("title"), "label" to p.s("title"), "preview" to img("p" + i.articul), "count" to i.count,
        "chosenSize" to i.size, "brand" to brandJson(p.s("brand")), "isChosenForOrder" to i.chosen, "isCountable" to true, "price" to priceJson(p), "sizes" to sizes,
        "colors" to listOf(colorJson(p).put("avail" to true, "sizes" to sizes)), "color" to p.strs("color").let { o("colorId" to it[0], "colorName" to it[1], "hex" to it[2]) },
        "isAvailableForOrder" to o("available" to (left >= i.count), "message" to if (left >= i.count) null else "Осталось ${left.coerceAtLeast(0)} шт."),
        "discounts" to if (!i.chosen) listOf() else promo.map { pc -> o("count" to i.count, "discounts" to listOf(o("applyNumber" to 1, "promotionName" to pc.s("name"),
            "promotionId" to pc.s("promotionId"), "discount" to (p.d("price")!! * i.count * pc.d("percent")!! / 100).roundToInt(), "discountPercent" to pc.d("percent"), "discountId" to pc.s("code")))) },
        "availableCountForOrder" to left.coerceAtLeast(0), "deliveryTime" to null, "fromWarehouse" to false, "chosenStoreId" to i.store)
}

fun bounds(points: List<JsonObject>) = o("bounds" to listOf(0, 1).map { n -> points.map { it.a("coordinates")[n].asDouble } }.let { (la, lo) ->
    if (la.isEmpty()) listOf() else listOf(listOf(la.min(), lo.min()), listOf(la.max(), lo.max())) })

fun byDelivery(lines: List<Pair<Item, JsonObject>>) = lines.map { it.first.uuid }.let { o("boxberry" to listOf<Any>(), "cdek" to it, "x5" to it, "yataxi" to listOf<Any>()) }

fun BackendStandIn.basketJson(key: String?, cityId: String?): JsonObject {
    val cart = owner(key).cart
    val c = checkout(cart, key?.let { accounts[it] })
    val avail = { l: List<Pair<Item, JsonObject>> -> l.map { (i, p) -> o("availableCount" to stock(p, i.size), "fromWarehouse" to false, "uuid" to i.uuid) } }
    val out = c.lines.filter { (i, p) -> stock(p, i.size) <= 0 }.map { it.first.uuid }
    val cityStores = stores(cityId)
    val missing = c.lines.filter { (i, p) -> i.uuid !in out && cart.method == "s" && cityStores.none { inStore(p, it.s("IStoreId")) } }.map { it.first.uuid }
    val chosen = c.lines.filter { it.first.chosen && it.first.uuid !in out }
    return o("products" to c.lines.map { (i, p) -> basketItemJson(i, p, c.totals) }, "orderInfo" to c.totals, "addresses" to key?.let { accounts[it] }?.info?.get("addresses"),
        "deliveryMethods" to list(shapes, "deliveryMethods").map { it.put("availableForBasket" to true, "count" to chosen.sumOf { l -> l.first.count }) },
        "currentDeliveryMethod" to method(cart.method)?.let { o("title" to it.s("title"), "type" to it.s("type")) },
        "notAvailableForChosenMethods" to missing, "outOfStock" to out, "toFavoritesProducts" to listOf<Any>(),
        "availableProducts" to c.lines.map { it.first.uuid }.filter { it !in out && it !in missing },
        "availableStores" to if (cart.method != "s") null else o("mapData" to bounds(cityStores), "stores" to cityStores.map { s ->
            val here = chosen.filter { (_, p) -> inStore(p, s.s("IStoreId")) }
            o("items" to avail(here), "availableCount" to here.size, "fromWarehouseCount" to 0, "totalCount" to chosen.size, "store" to storeData(s), "daysForDelivery" to 0)
        }, "chosenStores" to store(cart.store)?.let { s -> listOf(o("daysForDelivery" to 0, "restItemsCount" to chosen.size - c.ready.size, "storeData" to storeData(s),
            "items" to avail(c.ready), "countItemsForCurrentStore" to c.ready.size)) }),
        "deliveryInfo" to cart.address.takeIf { cart.method == "e" },
        "itemsByDeliveryPoints" to c.point?.takeIf { c.ready.isNotEmpty() }?.let { listOf(o("point" to it, "items" to avail(c.ready))) },
        "notAvailableForChosenStores" to if (cart.store == null || cart.method != "s") listOf() else chosen.filter { (_, p) -> !inStore(p, cart.store) }.map { it.first.uuid },
        "availablePickupPoints" to if (cart.method != "e1") null else pvzList(cityId).let { o("basketItemsByDeliveries" to byDelivery(chosen), "points" to it.map(::pvzJson), "mapData" to bounds(it)) },
        "tokensData" to key?.takeIf { it in tempTokens }?.let { o("expireInSeconds" to 30 * 86400L, "tempToken" to it) },
        "step" to if (c.totals.s("hash") != null) "readyToOrder" else null)
        // the app declares deliveryInfo as a JsonObject, which Gson cannot fill from a JSON null: leave it out
        .apply { if (get("deliveryInfo").isJsonNull) remove("deliveryInfo") }
}

/** Preorder: the order made of the basket's ready lines; refused while delivery is not chosen. */
fun BackendStandIn.preorderJson(acc: Account, cart: Cart): Pair<JsonObject, Checkout> {
    val m = method(cart.method) ?: bad("Выберите способ доставки", "deliveryMethod")
    if (cart.method != "s" && cart.payment == "s") cart.payment = "c"
    val c = checkout(cart, acc)
    if (c.point == null) bad("Выберите пункт получения", "deliveryPoint")
    if (c.ready.isEmpty()) bad("Нет товаров для заказа", "products")
    val t = c.totals
    val days = m.i("deliveryDuration")!!
    fun total(k: String) = t.get(k)
    return o("orders" to listOf(o("deliveryDate" to now(days), "deliveryPoint" to c.point.s("address"), "hash" to t.s("hash"), "priority" to 1,
        "orderInfo" to o("bonuses" to t.get("bonuses"), "deliveryPrice" to total("deliveryPrice"), "duration" to days, "estimatedDeliveryDate" to now(days),
            "notEnoughSum" to false, "totalDiscountSum" to total("totalDiscountSum"), "totalSum" to total("totalSum"), "totalSumWithoutDiscounts" to total("totalSumWithoutDiscounts")),
        "products" to c.ready.map { (i, p) -> o("articul" to i.articul, "label" to p.s("title"), "uuid" to i.uuid, "count" to i.count, "title" to p.s("title"),
            "preview" to img("p" + i.articul), "brand" to o("name" to p.s("brand")), "color" to o("colorName" to p.strs("color")[1]), "chosenSize" to i.size,
            "fromWarehouse" to false, "price" to priceJson(p).let { pr -> pr.put("discount" to (pr.i("discount") ?: 0), "first" to (pr.d("first") ?: pr.d("current"))) }) },
        "storeData" to store(cart.store).takeIf { cart.method == "s" }?.let { o("IStoreId" to it.s("IStoreId"), "storeUuid" to it.s("IStoreId"), "address" to address(it),
            "company" to "ООО Магазин обуви", "storeTimezone" to 3, "daysForDelivery" to 0, "daysForShipping" to 0) })),
        "currentDeliveryMethod" to o("type" to cart.method, "title" to m.s("title")), "receiver" to cart.receiver,
        "availablePayment" to o("violatedRestriction" to null, "buttons" to list(shapes, "payments").map { b ->
            val parts = b.i("parts")
            b.put("active" to (b.s("value") == cart.payment), "disabled" to (b.s("value") == "s" && cart.method != "s"), "warn" to "",
                "paymentSchedule" to parts?.let { n -> (0 until n).map { o("paymentDate" to now(it * 14).take(10), "paymentSum" to (t.d("totalSum")!! / n).roundToInt()) } })
        }),
        "totalOrderInfo" to t, "step" to if (cart.method == "u" && cart.receiver == null) "setReceiver" else "readytoorder") to c
}

/** Moves an order to [status] (a StoryOrderStatusCodesV2 code); a received order brings its bonuses and points once. */
fun BackendStandIn.setStatus(order: JsonObject, status: String) {
    val text = shapes.o("statuses")!!.s(status) ?: status
    order.put("status" to status, "additionalTextStatus" to text, "active" to (status !in CLOSED))
    order.arr("history").add(o("status" to status, "additionalTextStatus" to text, "date" to now()))
    order.o("flags")!!.put("cancelAvailable" to (status in setOf("N", "W", "R")), "confirmAvailable" to (status == "T"))
    if (status in CLOSED) order.o("flags")!!.put("prolongationAvailable" to false, "paymentAvailable" to false)
    if (status == "U") order.put("canceledDate" to now())
    order.a("positions").forEach { it.asJsonObject.put("status" to status, "canAddReview" to (status == "F" || status == "G")) }
    val acc = accounts.values.firstOrNull { order in it.orders }
    if (acc != null && (status == "F" || status == "G") && order.b("accrued") != true) {
        order.put("accrued" to true)
        bonusOp(acc, order.i("bonusesForCart") ?: 0, "Начисление за покупку", null)
        content.o("promotion")!!.let { pointOp(acc, (order.d("totalSum")!! / it.i("pointPer")!!).toInt() * it.i("couponsPer")!!, "accrual", order) }
    }
}

fun BackendStandIn.bonusOp(acc: Account, amount: Int, type: String, expires: String?) {
    acc.bonuses += amount
    acc.bonusHistory.add(0, o("id" to acc.bonusHistory.size + 1L, "bonusChangeTotal" to amount, "operationDate" to now().take(19), "operationType" to type,
        "promotionExpirationDate" to expires, "promotionActivationDate" to now().take(10), "transactionCurrency" to "RUB"))
}

fun BackendStandIn.pointOp(acc: Account, points: Int, type: String, order: JsonObject?) {
    acc.promoPoints += points
    acc.pointHistory.add(0, o("_id" to nextId("pt"), "accountId" to acc.id, "promotionId" to content.o("promotion")!!.s("promotionId"), "created" to now(),
        "points" to points, "actionType" to type, "orderId" to order?.s("orderId"), "positionsCount" to (order?.i("positionCount") ?: 1), "closeResultSum" to (order?.d("totalSum") ?: 0.0)))
}

/** Places the order of the [c] ready lines and answers with CreatedOrder. */
fun BackendStandIn.placeOrder(acc: Account, cart: Cart, c: Checkout, cityId: String?): JsonObject {
    val id = (100001 + accounts.values.sumOf { it.orders.size }).toString()
    val days = method(cart.method)!!.i("deliveryDuration")!!
    val store = store(cart.store).takeIf { cart.method == "s" }
    val code = (1000 + Math.floorMod(id.hashCode() * 31, 9000)).toString()
    val pay = "${baseUrl}pay/$id".takeIf { cart.payment != "s" }
    val b = c.totals.o("bonuses")!!
    val order = shape("order", "orderId" to id, "createDate" to now(), "totalSum" to c.totals.get("totalSum"), "deliveryDate" to now(days), "deliveryType" to cart.method,
        "paymentType" to cart.payment, "deliverySum" to c.totals.get("deliveryPrice"), "deliveryAddress" to c.point!!.s("address"), "expiredAt" to store?.let { now(days + 7) },
        "images" to c.ready.map { img("p" + it.first.articul) }, "location" to (cityId ?: ""), "positionCount" to c.ready.sumOf { it.first.count },
        "significantDate" to o("date" to now(days), "description" to "Ожидаемая дата получения"), "storeName" to c.point.s("name"), "IStoreId" to store?.s("IStoreId"),
        "history" to listOf(o("status" to "N", "additionalTextStatus" to "Заказ принят", "date" to now())), "hash" to c.totals.s("hash"), "receiptCode" to code,
        "fullName" to "${acc.info.s("name")} ${acc.info.s("surname")}".trim(),
        "paymentSubType" to mapOf("SOVCOMBANK_INSTALLMENT" to "halva", "ALFABANK_SBP" to "alfabankSBP", "YANDEX_SPLIT" to "yandexSplit")[cart.payment],
        "deliveryCoordinates" to (store ?: pvzList(null).firstOrNull { it.s("id") == c.point.s("id") })?.get("coordinates"),
        "positions" to c.ready.map { (i, p) -> o("tradeMark" to p.s("brand"), "image" to img("p" + i.articul), "id" to i.uuid, "articul" to i.articul, "name" to p.s("title"),
            "status" to "N", "totalPrice" to p.d("price")!! * i.count, "price" to p.d("price"), "size" to i.size, "color" to p.strs("color")[1], "count" to i.count,
            "colorHex" to p.strs("color")[2], "history" to listOf<Any>(), "canAddReview" to false, "additionalTextStatus" to "Заказ принят") },
        "discountTotal" to c.totals.a("discountsData").map { it.asJsonObject.let { d -> o("description" to d.s("promotionName"), "sum" to d.get("discount")) } },
        "totalPositionsPrice" to c.ready.sumOf { (i, p) -> p.d("price")!! * i.count }, "paymentUrl" to pay, "chargedBonuses" to b.i("chargeBonuses"),
        "bonusesForCart" to b.i("bonusesForCart"), "extraPrint" to o("barcode" to code, "textBeforeBarcode" to "Покажите код на кассе", "textAfterBarcode" to "Заказ $id"))
    order.o("flags")!!.put("prolongationAvailable" to (store != null), "paymentAvailable" to (pay != null))
    c.ready.forEach { (i, _) -> sold.merge("${i.articul}/${i.size}", i.count, Int::plus) }
    b.i("chargeBonuses")!!.takeIf { it > 0 }?.let { bonusOp(acc, -it, "Списание за покупку", null) }
    cart.items.removeAll(c.ready.map { it.first }.toSet())
    cart.charge = 0
    cart.promocodes = listOf()
    acc.orders.add(0, order)
    acc.notifications.add(0, o("type" to "transactional", "code" to "order_$id", "title" to "Заказ $id оформлен", "text" to "Мы сообщим, когда он будет готов",
        "createdAt" to now(), "url" to "https://shop.example/profile/orders/$id", "isNew" to true, "image" to null))
    return o("ordersTotalSum" to order.get("totalSum"), "ordersIds" to listOf(id), "bonuses" to b.i("bonusesForCart"), "paymentsUrl" to pay,
        "paymentDetails" to if (cart.payment != "ALFABANK_SBP") null else o("paymentSubType" to "alfabankSBP", "paymentType" to "c",
            "settlementBanks" to list(shapes, "banks").map { it.put("logoUrl" to img(it.s("logoUrl")), "paymentUrl" to pay, "isError" to false) }))
}

fun BackendStandIn.order(acc: Account, id: String?) = acc.orders.firstOrNull { it.s("orderId") == id } ?: throw ApiError(404, "Заказ $id не найден")

private fun html(text: String) = Raw("text/html", "<html><body>$text</body></html>".toByteArray())

internal fun BackendStandIn.shopRoutes() {
    fun cityOf(r: Req) = r.q("locationId") ?: r.s("locationId")
    /** A basket call: [change] runs on the request's basket (a guest gets a temp token), then the basket is the answer. */
    fun basket(method: String, path: String, change: (Req, Cart) -> Unit) = route(method, path) { r ->
        val key = ownerKey(r, method != "GET")
        change(r, owner(key).cart)
        basketJson(key, cityOf(r))
    }
    fun line(r: Req, cart: Cart) = cart.items.firstOrNull { it.uuid == r.s("uuid") } ?: throw ApiError(404, "Товара нет в корзине")
    fun setCount(cart: Cart, i: Item, count: Int) {
        val left = stock(product(i.articul), i.size)
        if (count < 1) bad("Количество должно быть больше нуля", "count")
        if (count > left) bad(if (left > 0) "Доступно только $left шт." else "Товара нет в наличии", "count")
        if (cart.items.sumOf { it.count } - i.count + count > 50) bad("В корзине может быть не больше 50 товаров", "count")
        i.count = count
    }
    fun charge(r: Req, cart: Cart, acc: Account) {
        val want = r.body.i("chargeBonuses") ?: 0
        val max = checkout(cart, acc).totals.o("bonuses")!!.i("maxWriteOffSum")!!
        if (want !in 0..max) bad("Можно списать не больше $max бонусов", "chargeBonuses")
        cart.charge = want
    }
    fun promocodes(r: Req) = r.body.strs("promocodes").map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    basket("GET", "v3/client/basket") { _, _ -> }
    basket("GET", "v3/client/basket/delivery/methods") { _, _ -> }
    basket("POST", "v3/client/basket/item") { r, cart ->
        val p = product(r.s("articul"))
        val size = r.s("chosenSize") ?: "EMPTY_SIZE"
        if (size !in sizesOf(p)) bad("Выберите размер", "chosenSize")
        val i = cart.items.firstOrNull { it.articul == p.s("articul") && it.size == size } ?: Item(nextId("bi"), p.s("articul")!!, size, 0).also { cart.items += it }
        runCatching { setCount(cart, i, i.count + (r.body.i("count")?.takeIf { it != 0 } ?: 1)) }.onFailure { if (i.count == 0) cart.items -= i; throw it }
        r.s("IStoreId")?.let { i.store = it }
        r.s("pickPointId")?.let { cart.pvz = it }
    }
    basket("PUT", "v2/client/basket") { r, cart ->
        var i = line(r, cart)
        r.s("chosenSize")?.takeIf { it != i.size }?.let { sz ->
            if (sz !in sizesOf(product(i.articul))) bad("Нет такого размера", "chosenSize")
            cart.items[cart.items.indexOf(i)] = Item(i.uuid, i.articul, sz, 0, i.chosen, i.store).also { n -> setCount(cart, n, i.count); i = n }
        }
        r.body.i("count")?.let { setCount(cart, i, it) }
        r.body.b("isChosenForOrder")?.let { i.chosen = it }
        r.s("deliveryMethod")?.takeIf { method(it) != null }?.let { cart.method = it }
    }
    basket("PUT", "v3/client/basket/item/count") { r, cart -> setCount(cart, line(r, cart), r.body.i("count") ?: 0) }
    basket("DELETE", "v3/client/basket/item") { r, cart -> cart.items -= line(r, cart) }
    basket("PUT", "v3/client/basket/item/select") { r, cart -> line(r, cart).chosen = r.body.b("isChosenForOrder") ?: true }
    basket("PUT", "v3/client/basket/promocodes") { r, cart -> cart.promocodes = promocodes(r) }
    basket("PUT", "v3/client/basket/coupons") { r, cart -> cart.coupons = r.body.strs("personalCoupons") }
    basket("PUT", "v3/client/basket/bonuses") { r, cart -> charge(r, cart, user(r)) }
    basket("PUT", "v3/client/basket/delivery/method") { r, cart -> cart.method = r.s("deliveryMethod")?.takeIf { method(it) != null } ?: bad("Неизвестный способ доставки", "deliveryMethod") }
    basket("PUT", "v3/client/basket/delivery/store") { r, cart ->
        cart.store = store(r.s("IStoreId"))?.s("IStoreId") ?: throw ApiError(404, "Магазин не найден")
        cart.method = "s"
        r.body.strs("uuids").let { u -> cart.items.filter { u.isEmpty() || it.uuid in u }.forEach { it.store = cart.store } }
    }
    basket("DELETE", "v3/client/basket/delivery/store") { _, cart -> cart.store = null; cart.items.forEach { it.store = null } }
    route("POST", "v3/client/basket/delivery/points") { r -> pvzMap(r, byDelivery(owner(ownerKey(r, false)).cart.items.filter { it.chosen }.map { it to product(it.articul) })) }
    basket("PUT", "v3/client/basket/delivery/parcel-office") { r, cart ->
        cart.pvz = pvzList(null).firstOrNull { it.s("id") == r.s("pickPointId") }?.s("id") ?: throw ApiError(404, "Пункт выдачи не найден")
        cart.method = "e1"
    }
    basket("DELETE", "v3/client/basket/delivery/parcel-office") { _, cart -> cart.pvz = null }
    basket("PUT", "v3/client/basket/delivery/post-address") { r, cart ->
        val a = r.body.o("address") ?: bad("Укажите адрес", "address")
        val house = a.s("house") ?: a.s("building")
        if (a.s("street").isNullOrBlank() || house.isNullOrBlank()) bad("Укажите улицу и дом", "address")
        cart.address = o("city" to (a.s("city") ?: ""), "street" to a.s("street"), "house" to house, "kladrId" to (a.s("kladrId") ?: a.s("codeKLADR") ?: ""),
            "flat" to (a.s("flat") ?: a.s("comment") ?: ""), "fullAddressString" to (a.s("fullAddressString") ?: a.s("address") ?: "${a.s("city")}, ${a.s("street")}, $house"))
        if (cart.method != "e") cart.method = "u"
    }
    fun preorder(method: String, path: String, change: (Req, Cart, Account) -> Unit) = route(method, path) { r ->
        val acc = user(r)
        owner(acc.id).cart.let { change(r, it, acc); preorderJson(acc, it).first }
    }
    preorder("GET", "v3/client/order/split") { _, _, _ -> }
    preorder("PUT", "v3/client/order/split/payment-type") { r, cart, _ ->
        val v = r.s("paymentMethod").let { if (it == "p") "s" else it }
        if (list(shapes, "payments").none { it.s("value") == v }) bad("Неизвестный способ оплаты", "paymentMethod")
        if (v == "s" && cart.method != "s") bad("Оплата при получении только при самовывозе", "paymentMethod")
        cart.payment = v!!
    }
    preorder("PUT", "v3/client/order/split/coupons") { r, cart, _ -> cart.coupons = r.body.strs("personalCoupons") }
    preorder("PUT", "v3/client/order/split/promocodes") { r, cart, _ -> cart.promocodes = promocodes(r) }
    preorder("PUT", "v3/client/order/split/bonuses") { r, cart, acc -> charge(r, cart, acc) }
    preorder("PUT", "v3/client/order/split/receiver") { r, cart, _ ->
        val rc = r.body.o("receiver") ?: bad("Укажите получателя", "receiver")
        listOf("name", "surname").forEach { if (rc.s(it).isNullOrBlank()) bad("Заполните получателя", it) }
        cart.receiver = o("name" to rc.s("name"), "surname" to rc.s("surname"), "patronymic" to (rc.s("patronymic") ?: ""))
    }
    route("POST", "v3/client/order") { r ->
        val acc = user(r)
        val cart = owner(acc.id).cart
        val (pre, c) = preorderJson(acc, cart)
        if (pre.s("step") != "readytoorder") bad("Укажите получателя", "receiver")
        if (c.totals.s("hash") !in r.body.strs("ordersHashes")) bad("Заказ изменился, проверьте его еще раз", "ordersHashes")
        placeOrder(acc, cart, c, cityOf(r))
    }
    route("POST", "v3/client/order/quick") { r ->
        val acc = user(r)
        val p = product(r.s("articul"))
        val size = r.s("size") ?: "EMPTY_SIZE"
        val s = store(r.s("IStoreId")) ?: throw ApiError(404, "Магазин не найден")
        if (size !in sizesOf(p) || stock(p, size) <= 0 || !inStore(p, s.s("IStoreId"))) bad("Этого размера нет в магазине", "size")
        val cart = Cart().apply { method = "s"; store = s.s("IStoreId"); items += Item(nextId("bi"), p.s("articul")!!, size, 1) }
        placeOrder(acc, cart, checkout(cart, acc), s.s("city"))
    }
    route("GET", "v2/client/orders") { r ->
        r.pg(user(r).orders.filter { o -> r.q("active")?.let { o.b("active") == it.toBoolean() } ?: true }
            .map { it.deepCopy().apply { if (s("paymentType") !in setOf("s", "c")) put("paymentType" to "c") } })
    }
    route("GET", "v2/client/order/{id}") { r -> order(user(r), r.groups[0]) }
    route("POST", "v1/client/order/cancel") { r ->
        val acc = user(r)
        val ord = order(acc, r.s("orderId"))
        if (ord.o("flags")!!.b("cancelAvailable") != true) bad("Заказ уже нельзя отменить", "orderId")
        setStatus(ord, "U")
        ord.put("canceledCode" to (r.s("cancelComment") ?: ""))
        ord.a("positions").map { it.asJsonObject }.forEach { sold.merge("${it.s("articul")}/${it.s("size")}", -it.i("count")!!, Int::plus) }
        ord.i("chargedBonuses")!!.takeIf { it > 0 }?.let { bonusOp(acc, it, "Возврат списанных бонусов", null) }
        o("orderId" to ord.s("orderId"))
    }
    route("PUT", "v2/client/order/expired") { r ->
        val ord = order(user(r), r.s("orderId"))
        val days = r.body.i("days") ?: 0
        if (ord.o("flags")!!.b("prolongationAvailable") != true || days !in 1..7) bad("Срок хранения продлить нельзя", "days")
        ord.put("expiredAt" to now(days + 7))
        ord.o("flags")!!.put("prolongationAvailable" to false)
        "Ok"
    }
    fun confirm(path: String, need: (JsonObject) -> Boolean, next: String) = route("PUT", path) { r ->
        val ord = order(user(r), r.s("orderId"))
        if (!need(ord)) bad("Заказ не требует подтверждения", "orderId")
        setStatus(ord, next)
        o("orderId" to ord.s("orderId"), "status" to next)
    }
    confirm("v1/client/order/collect", { it.s("status") == "T" }, "W")
    confirm("v1/client/mailDelivery/order/confirm", { it.s("deliveryType") == "u" && it.b("active") == true }, "IC")
    route("POST", "v2/get/client/order") { r -> user(r); o("pickUpPoints" to null, "ordersInfo" to listOf<Any>()) }
    // the card payment page the app opens in a WebView: its links end in .../success?orderId= or .../fail
    route("GET", "pay/{id}") { r -> r.groups[0].let { html("<a id=\"pay\" href=\"$it/success?orderId=$it\">Pay</a> <a id=\"cancel\" href=\"$it/fail\">Cancel</a>") } }
    route("GET", "pay/{id}/{result}") { r ->
        if (r.groups[1] == "success") accounts.values.flatMap { it.orders }.first { it.s("orderId") == r.groups[0] }.run { put("paid" to true); o("flags")!!.put("paymentAvailable" to false) }
        html(r.groups[1])
    }
}
