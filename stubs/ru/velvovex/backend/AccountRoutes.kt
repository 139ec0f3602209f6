// Stand-in of the shop's backend: sign-in (SMS code, captcha, tokens), profile, loyalty card, favourites, reviews,
// questions, notifications, the points promotion, instalments and feedback.
package ru.velvovex.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import kotlin.random.Random

fun code4() = Random.nextInt(1000, 10000).toString()

private fun date(s: String?) = s?.let { runCatching { SimpleDateFormat("dd.MM.yyyy").apply { isLenient = false }.parse(it) }.getOrNull() }
private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

fun BackendStandIn.newAccount(phone: String?): Account {
    val id = nextId("c")
    val acc = Account(id, shape("account", "clientId" to id, "phone" to phone?.let { "+" + normPhone(it) }, "kariClubData" to o("ean" to "299" + id.drop(1).padStart(10, '0'))), shape("subscriptions"))
    acc.bonuses = 0
    bonusOp(acc, 500, "Приветственные бонусы", now(90).take(10))
    acc.promoPoints = content.o("promotion")!!.i("startPoints")!!
    accounts[id] = acc
    return acc
}

fun BackendStandIn.newReview(r: JsonObject) = product(r.s("articul")).let { p ->
    shape("review", "_id" to r.s("_id"), "articul" to p.s("articul"), "evaluation" to r.i("evaluation"), "productName" to p.s("title"), "productSize" to r.s("productSize"),
        "productColor" to p.strs("color").let { o("articul" to p.s("articul"), "colorId" to it[0], "hex" to it[2], "name" to it[1]) }, "productImage" to img("p" + p.s("articul")),
        "text" to r.s("text"), "created" to r.s("created"), "clientName" to r.s("clientName")).apply { r.s("size")?.let { o("accordance")!!.put("size" to it) } }
}

fun BackendStandIn.newQuestion(q: JsonObject) = product(q.s("articul")).let { p ->
    shape("question", "answer" to q.s("answer")?.let { o("text" to it, "userId" to "shop") }, "articul" to p.s("articul"), "clientName" to q.s("clientName"),
        "created" to q.s("created"), "id" to q.s("id"), "productColor" to p.strs("color").let { o("colorId" to it[0], "hex" to it[2], "name" to it[1]) },
        "productImage" to img("p" + p.s("articul")), "productName" to p.s("title"), "text" to q.s("text"))
}

fun club(acc: Account, marked: Boolean) = o("isKariClubExistanceChecked" to true, "isRegisterCardSuccess" to true,
    "data" to o("onlyElectronicReceipts" to acc.info.get("onlyElectronicReceipts"), "email" to acc.info.get("email"), "activePoints" to acc.bonuses,
        "cardNumber" to acc.info.o("kariClubData")!!.s("ean"), "qr" to acc.info.o("kariClubData")!!.s("ean"), "qrExpireAt" to now(1)),
    "markedBonuses" to acc.bonusHistory.filter { it.s("promotionExpirationDate") != null }.map { o("amount" to it.get("bonusChangeTotal"), "expirationDate" to it.get("promotionExpirationDate")) }
        .takeIf { marked })

internal fun BackendStandIn.accountRoutes() {
    fun checkCode(phone: String, code: String?) { if (code.isNullOrEmpty() || smsCodes[phone] != code) bad("Неверный код из SMS", "code") }
    route("GET", "v1/client/captcha") { _ ->
        val id = nextId("cap")
        captchas[id] = code4()
        // The captcha answer is printed to standard output so that a test can read it.
        println("[backend stand-in] captcha $id: ${captchas[id]}")
        o("id" to id, "captchaStringBase64" to "data:image/png;base64," + Base64.getEncoder().encodeToString(png(captchas[id]!!, id, 160, 60)))
    }
    route("POST", "v1/client/phone/code") { r ->
        val phone = normPhone(r.s("phone"))
        if (phone.length != 11) bad("Неверный номер телефона", "phone")
        if (requireCaptcha || smsRequests.merge(phone, 1, Int::plus)!! > 3) {
            val id = r.s("captchaId") ?: return@route "READY_FOR_CAPTCHA"
            if (captchas.remove(id) != r.s("captchaAnswer")) bad("Символы с картинки введены неверно", "captchaAnswer")
        }
        smsCodes[phone] = code4()
        println("[backend stand-in] SMS code for +$phone: ${smsCodes[phone]}")
        if (account(phone) != null) "READY_FOR_LOGIN" else "READY_FOR_REGISTER"
    }
    route("POST", "v1/client/phone/confirm") { r ->
        val phone = normPhone(r.s("phone"))
        checkCode(phone, r.s("code"))
        o("clientInfo" to account(phone)?.info?.let { i -> o("name" to i.get("name"), "surname" to i.get("surname"), "email" to i.get("email")) })
    }
    route("POST", "v1/client/login/phone") { r ->
        val phone = normPhone(r.s("phone"))
        checkCode(phone, r.s("confirmCode") ?: r.s("token"))
        smsCodes -= phone
        issueTokens(account(phone) ?: newAccount(phone), r)
    }
    fun register(acc: Account, b: JsonObject) {
        listOf("name", "surname").forEach { if (b.s(it).isNullOrBlank()) bad("Заполните поле", it) }
        if (!b.s("email").isNullOrEmpty() && !EMAIL.matches(b.s("email")!!)) bad("Неверный e-mail", "email")
        listOf("name", "surname", "email").forEach { k -> b.s(k)?.let { acc.info.put(k to it) } }
        b.b("subscription")?.let { acc.info.put("emailSubscription" to it); acc.subscriptions.put("email_bulk" to it) }
    }
    route("POST", "v1/client/registration/code") { r ->
        val phone = normPhone(r.s("phone"))
        checkCode(phone, r.s("confirmCode"))
        val acc = account(phone) ?: newAccount(phone)
        register(acc, r.body)
        smsCodes -= phone
        issueTokens(acc, r)
    }
    route("POST", "v1/client/registration") { r ->
        val acc = accountOf(r) ?: newAccount(r.s("phone")?.let { normPhone(it) })
        register(acc, r.body)
        issueTokens(acc, r)
    }
    fun social(kind: String, token: String?, r: Req): JsonObject {
        if (token.isNullOrBlank()) throw ApiError(401, "Вход не подтвержден")
        val acc = socialLogins["$kind:$token"]?.let { accounts[it] } ?: newAccount(null).also { socialLogins["$kind:$token"] = it.id }
        if (kind == "vk") acc.info.put("vk" to o("accessToken" to token, "refreshToken" to "", "userId" to acc.id, "email" to ""))
        return issueTokens(acc, r)
    }
    route("POST", "v1/client/login/vkid") { r -> social("vk", r.s("accessToken"), r) }
    route("POST", "v1/client/login/yandex") { r -> social("yandex", r.s("oauthToken"), r) }
    route("POST", "v1/client/token/refresh") { r ->
        issueTokens(refreshTokens.remove(r.s("refreshToken"))?.let { accounts[it] } ?: throw ApiError(401, "Сессия истекла"), r)
    }
    route("PUT", "v1/client/push/token") { r -> accountOf(r)?.pushToken = r.s("token")?.takeIf { it.isNotBlank() } ?: bad("Пустой токен", "token"); "OK" }

    // ---- profile and loyalty card ----
    route("GET", "v1/client/profile") { r -> o("info" to user(r).info, "activeOrders" to listOf<Any>()) }
    route("PUT", "v1/client/info") { r ->
        val acc = user(r)
        val b = r.body
        listOf("name", "surname").forEach { if (b.has(it) && b.s(it).isNullOrBlank()) bad("Поле не может быть пустым", it) }
        if (!b.s("birthDate").isNullOrEmpty() && date(b.s("birthDate"))?.before(Date()) != true) bad("Неверная дата рождения", "birthDate")
        if (!b.s("email").isNullOrEmpty() && !EMAIL.matches(b.s("email")!!)) bad("Неверный e-mail", "email")
        if (b.s("sex") !in setOf(null, "MALE", "FEMALE")) bad("Неверный пол", "sex")
        b.a("children").map { it.asJsonObject }.forEach {
            if (it.s("name").isNullOrBlank() || date(it.s("birthDate")) == null) bad("Проверьте данные ребенка", "children")
            if (it.s("childId").isNullOrEmpty()) it.put("childId" to nextId("ch"))
        }
        b.a("addresses").map { it.asJsonObject }.forEach { if (it.s("addressId").isNullOrEmpty()) it.put("addressId" to nextId("ad")) }
        listOf("name", "surname", "sex", "birthDate", "email", "children", "addresses").filter { b.has(it) }.forEach { acc.info.add(it, b.get(it)) }
        acc.info
    }
    route("DELETE", "v1/client") { r ->
        val id = user(r).id
        accounts -= id
        owners -= id
        tokens.values.removeAll { it == id }
        refreshTokens.values.removeAll { it == id }
        "OK"
    }
    route("GET", "v1/client/kariClub") { r -> club(user(r), r.q("withMarkedBonuses") == "true") }
    route("PUT", "v1/client/loyalty/accept/electronic/receipts") { r ->
        val acc = user(r)
        acc.info.put("onlyElectronicReceipts" to (r.body.b("accept") ?: bad("Нет согласия", "accept")))
        club(acc, false)
    }
    route("GET", "v2/client/coupons") { r -> user(r); r.pg(content.a("coupons")).apply { remove("size"); remove("totalCount") } }
    route("GET", "v2/client/subscriptions") { r -> user(r).subscriptions }
    route("PUT", "v2/client/subscriptions") { r ->
        val acc = user(r)
        r.body.keySet().filter { acc.subscriptions.has(it) }.forEach { acc.subscriptions.put(it to (r.body.b(it) ?: bad("Неверное значение", it))) }
        acc.info.put("emailSubscription" to acc.subscriptions.get("email_bulk"), "smsSubscription" to acc.subscriptions.get("sms_bulk"))
        "OK"
    }
    route("GET", "v2/client/loyalty-card-operations") { r ->
        user(r).bonusHistory.filter { op ->
            r.q("operationType") in listOf(null, op.s("operationType")) && op.s("operationDate")!!.take(10) in (r.q("operationDateFrom") ?: "")..(r.q("operationDateTo") ?: "9")
        }
    }

    // ---- favourites ----
    fun favs(key: String?) = o("favs" to owner(key).favorites, "tempToken" to key?.takeIf { it in tempTokens }, "expireInSeconds" to if (key in tempTokens) 30 * 86400L else 0L)
    fun setFav(f: JsonObject, b: JsonObject) = listOf("chosenSize", "subscribeForPriceDrop", "subscribeForBackInStore").forEach { k -> b.get(k)?.takeUnless { it.isJsonNull }?.let { f.add(k, it) } }
    route("GET", "v1/client/favorites") { r -> favs(ownerKey(r, false)) }
    route("POST", "v1/client/favorites") { r ->
        val p = product(r.s("articul"))
        if (r.s("chosenSize")?.let { it in sizesOf(p) } == false) bad("Нет такого размера", "chosenSize")
        val key = ownerKey(r, true)
        val l = owner(key).favorites
        setFav(l.firstOrNull { it.s("articul") == p.s("articul") } ?: o("articul" to p.s("articul"), "chosenSize" to null, "uuid" to nextId("fv"), "chosenStoreId" to null,
            "isChosenForOrder" to false, "subscribeForPriceDrop" to false, "subscribeForBackInStore" to false).also { l += it }, r.body)
        favs(key)
    }
    route("PUT", "v1/client/favorites") { r ->
        val key = ownerKey(r, false)
        val f = owner(key).favorites.firstOrNull { it.s("uuid") == r.s("uuid") } ?: throw ApiError(404, "Нет в избранном")
        r.s("articul")?.let { f.put("articul" to product(it).s("articul")) }
        setFav(f, r.body)
        favs(key)
    }
    route("DELETE", "v1/client/favorites") { r ->
        val key = ownerKey(r, false)
        if (!owner(key).favorites.removeIf { it.s("uuid") == r.s("uuid") }) throw ApiError(404, "Нет в избранном")
        favs(key)
    }
    route("GET", "v1/favStores") { r ->
        val acc = user(r)
        r.pg(acc.favoriteStores.mapNotNull { store(it) }.map { storeJson(it, acc) }, "stores").apply { add("data", o("stores" to remove("stores"))) }
    }
    route("POST", "v1/favStores/{id}") { r ->
        val l = user(r).favoriteStores
        val id = store(r.groups[0])?.s("IStoreId") ?: throw ApiError(404, "Магазин не найден")
        if (id !in l) l += id
        o("data" to "OK")
    }
    route("DELETE", "v1/favStores/{id}") { r -> if (!user(r).favoriteStores.remove(r.groups[0])) throw ApiError(404, "Магазина нет в избранном"); o("data" to "OK") }

    // ---- reviews ----
    fun review(r: Req, mine: Boolean = false) = (reviews.firstOrNull { it.s("_id") == r.s("reviewId") && it.s("status") != "deleted" } ?: throw ApiError(404, "Отзыв не найден"))
        .also { if (mine && it.s("clientId") != user(r).id) throw ApiError(403, "Это не ваш отзыв") }
    fun published(articul: String?) = reviews.filter { it.s("articul") == articul && it.s("status") == "published" }.sortedByDescending { it.s("created") }
    fun reviewed(acc: Account, articul: String?) = reviews.any { it.s("clientId") == acc.id && it.s("articul") == articul && it.s("status") != "deleted" }
    fun edit(rv: JsonObject, b: JsonObject) {
        b.i("evaluation")?.let { if (it !in 1..5) bad("Поставьте оценку от 1 до 5", "evaluation") }
        if (b.has("text") && b.s("text").isNullOrBlank()) bad("Напишите текст отзыва", "text")
        listOf("evaluation", "text", "recommend", "accordance", "productSize", "productColor", "isAnonymous").forEach { k -> b.get(k)?.takeUnless { it.isJsonNull }?.let { rv.add(k, it) } }
        b.s("purchaseType")?.let { rv.put("purchaseType" to if (method(it) != null) it else "s") }
        (b.o("media") ?: b.takeIf { it.has("photo") || it.has("video") })?.let { m ->
            rv.put("media" to o("preview" to m.strs("photo").firstOrNull(), "photo" to m.strs("photo"), "autoPlayVideo" to false,
                "video" to m.a("video").map { it.asJsonObject.deepCopy().put("autoPlayVideo" to false) }))
        }
    }
    route("GET", "v1/goods/reviews/statistics") { r ->
        val l = published(r.q("articul"))
        o("count" to l.size, "evaluationAvg" to if (l.isEmpty()) 0.0 else l.sumOf { it.i("evaluation")!! } / l.size.toDouble(),
            "evaluations" to o(*(1..5).map { n -> l.count { it.i("evaluation") == n }.let { "$n" to o("count" to it, "percent" to it * 100.0 / l.size.coerceAtLeast(1)) } }.toTypedArray()))
    }
    route("GET", "v2/goods/reviews") { r -> r.pg(published(r.q("articul"))) }
    route("GET", "v2/client/reviews") { r -> user(r).let { acc -> r.pg(reviews.filter { it.s("clientId") == acc.id && (r.qs("status").isEmpty() || it.s("status") in r.qs("status")) }) } }
    route("POST", "v1/goods/review") { r ->
        val acc = user(r)
        if (reviewed(acc, product(r.s("articul")).s("articul"))) bad("Вы уже оставили отзыв", "articul")
        if (r.s("text").isNullOrBlank()) bad("Напишите текст отзыва", "text")
        val anonymous = r.body.b("isAnonymous") == true
        reviews += newReview(o("_id" to nextId("rv"), "articul" to r.s("articul"), "created" to now(),
            "clientName" to if (anonymous) "Аноним" else acc.info.s("name")?.ifBlank { null } ?: "Покупатель")).apply {
            edit(this, r.body)
            put("clientId" to acc.id, "status" to if (moderation) "received" else "published")
        }
        if (r.body.b("accrueBonuses") == true) bonusOp(acc, 50, "Бонусы за отзыв", null)
        "OK"
    }
    route("POST", "v1/goods/review/like") { r -> review(r).run { put("likeCount" to i("likeCount")!! + 1) }; "OK" }
    route("POST", "v1/goods/review/dislike") { r -> review(r).run { put("dlikeCount" to i("dlikeCount")!! + 1) }; "OK" }
    route("DELETE", "v1/goods/review") { r -> review(r, true).put("status" to "deleted"); "OK" }
    route("PUT", "v1/goods/review") { r -> edit(review(r, true), r.body); "OK" }
    route("GET", "v1/goods/reviews/media") { r ->
        val video = r.q("mediaType").orEmpty().contains("video", true)
        r.pg(published(r.q("articul")).flatMap { rv ->
            rv.o("media")!!.a(if (video) "video" else "photo").map { m ->
                val v = if (video) m.asJsonObject else o("preview" to m, "image" to m)
                o("evaluation" to rv.s("evaluation"), "likesCount" to rv.get("likeCount"), "image" to v.get("image"), "preview" to v.get("preview"),
                    "video" to v.get("video"), "displayDuration" to if (video) 15000L else 5000L)
            }
        })
    }
    route("GET", "v1/client/goods/for/reviews") { r ->
        val acc = user(r)
        acc.orders.filter { it.s("status") in setOf("F", "G") }.flatMap { o -> o.a("positions").map { it.asJsonObject to o.s("deliveryType") } }.distinctBy { it.first.s("articul") }
            .filter { (pos, _) -> pos.s("articul") !in acc.dismissedForReview && !reviewed(acc, pos.s("articul")) }
            .map { (pos, type) -> o("articul" to pos.s("articul"), "productName" to pos.s("name"), "preview" to pos.s("image"), "deliveryType" to type, "brand" to pos.s("tradeMark")) }
    }
    route("DELETE", "v1/client/goods/for/reviews") { r -> user(r).dismissedForReview += r.s("articul") ?: bad("Нет товара", "articul"); "OK" }
    route("POST", "v1/goods/review/available") { r -> if (reviewed(user(r), product(r.s("articul")).s("articul"))) bad("Вы уже оставили отзыв", "articul"); true }

    // ---- questions ----
    fun question(r: Req) = (questions.firstOrNull { it.s("id") == r.s("questionId") } ?: throw ApiError(404, "Вопрос не найден"))
        .also { if (it.s("clientId") != user(r).id) throw ApiError(403, "Это не ваш вопрос") }
    fun questionPage(r: Req, filter: (JsonObject) -> Boolean): JsonObject {
        val me = runCatching { accountOf(r)?.id }.getOrNull()
        return r.pg(questions.filter(filter).sortedByDescending { it.s("created") }.map { it.deepCopy().put("isClientQuestion" to (it.s("clientId") == me)) })
    }
    route("GET", "v1/goods/questions") { r -> questionPage(r) { it.s("articul") == r.q("articul") && it.s("status") == "published" } }
    route("GET", "v1/client/questions") { r -> user(r).id.let { me -> questionPage(r) { it.s("clientId") == me } } }
    route("POST", "v1/goods/question") { r ->
        val acc = user(r)
        if (r.s("text").isNullOrBlank()) bad("Напишите вопрос", "text")
        val anonymous = r.body.b("isAnonymous") == true
        questions += newQuestion(o("id" to nextId("q"), "articul" to product(r.s("articul")).s("articul"), "text" to r.s("text"), "created" to now(),
            "clientName" to if (anonymous) "Аноним" else acc.info.s("name")?.ifBlank { null } ?: "Покупатель"))
            .put("clientId" to acc.id, "isAnonymous" to anonymous, "status" to if (moderation) "received" else "published")
        "OK"
    }
    route("PUT", "v1/client/question") { r ->
        val q = question(r)
        q.put("text" to (r.s("text")?.ifBlank { null } ?: bad("Напишите вопрос", "text")), "isAnonymous" to (r.body.b("isAnonymous") ?: q.b("isAnonymous")))
        "OK"
    }
    route("DELETE", "v1/client/question") { r -> questions -= question(r); "OK" }

    // ---- notifications: a read page marks its messages as not new ----
    route("GET", "v1/client/messages") { r ->
        val l = user(r).notifications.filter { r.q("type") in listOf(null, "all", it.s("type")) }
        r.pg(l.map { it.deepCopy() }).also { l.forEach { it.put("isNew" to false) } }
    }
    route("GET", "v1/client/messages/count") { r -> o("count" to user(r).notifications.count { it.b("isNew") == true }) }

    // ---- points promotion: gifts for points, the main prize draw, the wheel of fortune ----
    val promo = content.o("promotion")!!
    val gifts = promo.a("gifts").associate { it.asJsonArray.let { g -> g[0].asString to g[1].asInt } }
    fun gift(a: String, points: Int) = product(a).let { p ->
        o("articul" to a, "preview" to img("p$a"), "title" to p.s("title"), "withVideo" to false, "colors" to listOf(colorJson(p)), "promotion" to o("points" to points),
            "price" to priceJson(p), "brand" to brandJson(p.s("brand")))
    }
    fun mainGift(acc: Account?) = promo.o("mainGift")!!.deepCopy().put("images" to promo.o("mainGift")!!.strs("images").map { img(it) }, "winnerInfo" to null,
        "imagePreview" to img(promo.o("mainGift")!!.s("imagePreview")), "winnerCalculationData" to null, "agreement" to (acc?.mainGiftAgreement ?: false), "accountId" to acc?.id)
    route("GET", "v1/promotion/main") { r ->
        val acc = runCatching { accountOf(r) }.getOrNull()
        o(*listOf("promotionId", "promotionName", "promotionDescription", "promotionRules", "pointPer", "couponsPer").map { it to promo.get(it) }.toTypedArray())
            .put("agreement" to acc?.mainGiftAgreement, "accountId" to acc?.id, "totalPoints" to acc?.promoPoints, "mainGiftInfo" to mainGift(acc),
                "qrCodes" to acc?.prizeCodes, "products" to gifts.map { (a, pts) -> gift(a, pts) })
    }
    route("GET", "v1/promotion/gifts") { r -> r.pg(gifts.map { (a, pts) -> gift(a, pts) }) }
    route("GET", "v1/promotion/barcode") { r ->
        val acc = user(r)
        val a = r.q("articul")
        val cost = gifts[a] ?: throw ApiError(404, "Подарок не найден")
        acc.prizeCodes.firstOrNull { it.s("articul") == a && it.b("isUsed") == false } ?: run {
            if (acc.promoPoints < cost) bad("Недостаточно баллов: нужно $cost", "articul")
            pointOp(acc, -cost, "writeoff", null)
            o("_id" to nextId("qr"), "points" to cost, "promotionId" to promo.s("promotionId"), "value" to "PRZ" + Random.nextInt(10_000_000, 99_999_999),
                "articul" to a, "isUsed" to false, "created" to now(), "updated" to now()).also { acc.prizeCodes += it }
        }
    }
    route("POST", "v1/promotion/coupons/history") { r -> r.pg(user(r).pointHistory) }
    route("DELETE", "v1/promotion/barcode") { r ->
        val acc = user(r)
        val c = acc.prizeCodes.firstOrNull { it.s("articul") == r.s("articul") && it.b("isUsed") == false } ?: throw ApiError(404, "Код подарка не найден")
        acc.prizeCodes -= c
        pointOp(acc, c.i("points")!!, "refund", null)
        "OK"
    }
    route("POST", "v3/promotions/fortune-wheel/spin") { r ->
        val acc = user(r)
        if (!wheelSpun.add(acc.id)) bad("Колесо можно крутить один раз", "locationId")
        val n = Random.nextInt(promo.a("wheel").size)
        val s = promo.a("wheel")[n].asJsonArray.map { it.asString }
        o("fortuneWheelSectionId" to n + 1, "fortuneWheelImageURL" to img("wheel"), "crmId" to "crm-${acc.id}", "categoryName" to s[0], "description" to s[2],
            "promoCode" to s[1], "categoryDL" to "https://shop.example/catalog/obuv/", "promotionDescription" to "Введите промокод в корзине")
    }
    route("GET", "v1/promotion/main-gift") { r -> mainGift(runCatching { accountOf(r) }.getOrNull()) }
    route("POST", "v1/promotion/main-gift/participation") { r ->
        val acc = user(r)
        acc.mainGiftAgreement = r.body.b("agreement") ?: bad("Нет согласия", "agreement")
        if (acc.mainGiftAgreement && acc.lotteryNumbers.isEmpty())
            acc.lotteryNumbers += o("_id" to nextId("ln"), "accountId" to acc.id, "val" to Random.nextInt(100000, 999999), "created" to now())
        "OK"
    }
    route("GET", "v1/promotion/main-gift/participant/numbers") { r -> r.pg(user(r).lotteryNumbers) }
    route("GET", "v1/promotion/promo") { r -> promo.o("qrPromos")!!.s(r.q("code").orEmpty().substringBefore('-')) ?: throw ApiError(404, "Промокод не найден") }

    // ---- instalment application ----
    route("GET", "v1/finmoll/sms/{phone}") { r ->
        val phone = normPhone(r.groups[0]).takeIf { it.length == 11 } ?: bad("Неверный номер телефона", "phoneNumber")
        val id = nextId("fm")
        finmollCodes[id] = code4()
        // The instalment code is also only printed to standard output; no SMS is sent.
        println("[backend stand-in] instalment SMS code for +$phone: ${finmollCodes[id]}")
        o("requestId" to id)
    }
    fun finmoll(id: String?, code: String?) { if (finmollCodes[id ?: ""] == null) bad("Заявка не найдена", "requestId"); if (finmollCodes[id] != code) bad("Неверный код из SMS", "smsCode") }
    route("GET", "v1/finmoll/checkSmsCode") { r ->
        finmoll(r.q("requestId"), r.q("smsCode"))
        val i = runCatching { accountOf(r)?.info }.getOrNull() ?: o()
        o("birthDate" to (i.s("birthDate") ?: ""), "dateOfIssue" to "", "gender" to (i.s("sex") ?: ""), "lastName" to (i.s("surname") ?: ""), "name" to (i.s("name") ?: ""),
            "passportNumber" to "", "passportSerie" to "", "phoneNumber" to r.q("phoneNumber"), "secondName" to "")
    }
    route("POST", "v1/finmoll/limit") { r ->
        val b = r.body
        finmoll(b.s("requestId"), b.s("smsCode"))
        listOf("name", "lastName", "income").forEach { if (b.s(it).isNullOrBlank()) bad("Заполните поле", it) }
        if (b.s("passportSerie")?.matches(Regex("\\d{4}")) != true) bad("Серия паспорта: 4 цифры", "passportSerie")
        if (b.s("passportNumber")?.matches(Regex("\\d{6}")) != true) bad("Номер паспорта: 6 цифр", "passportNumber")
        if (date(b.s("birthDate")) == null) bad("Неверная дата рождения", "birthDate")
        null
    }

    route("POST", "v1/client/feedback") { r ->
        if (r.s("feedbackType").isNullOrBlank()) bad("Не указан тип обращения", "feedbackType")
        if (r.s("text").isNullOrBlank() && r.s("rating").isNullOrBlank()) bad("Напишите сообщение", "text")
        feedback += r.body
        o("message" to "Спасибо! Обращение принято")
    }
}
