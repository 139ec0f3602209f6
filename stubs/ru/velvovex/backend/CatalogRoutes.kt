// Stand-in of the shop's backend: catalog, products, stores, locations, main screen and content endpoints.
package ru.velvovex.backend

import com.google.gson.JsonObject
import kotlin.math.hypot
import kotlin.math.roundToInt

private val SORTS = listOf("popular" to "Популярные", "priceToHigh" to "Сначала дешевле", "priceToLow" to "Сначала дороже", "discount" to "По размеру скидки")

fun BackendStandIn.category(id: String?) = catalog.a("categories").map { it.asJsonObject }.firstOrNull { it.s("importId") == id || it.s("machineName") == id }

/** The product's category and its ancestors, by importId and machineName. */
fun BackendStandIn.categoryChain(p: JsonObject): List<JsonObject> =
    generateSequence(category(p.s("category"))) { c -> c.s("parent")?.let { category(it) } }.toList()

fun BackendStandIn.brandJson(name: String?) = o(
    "name" to name, "importName" to name, "image" to img("brand-" + name?.lowercase()?.replace(' ', '-')),
    "priority" to catalog.a("brands").map { it.asJsonObject }.firstOrNull { it.s("name") == name }?.i("priority")
)

fun BackendStandIn.priceJson(p: JsonObject): JsonObject {
    val cur = p.d("price")!!
    val first = p.d("oldPrice")
    return o("current" to cur, "discount" to first?.let { ((1 - cur / it) * 100).roundToInt() }, "first" to first, "promotion" to null)
}

fun BackendStandIn.colorJson(p: JsonObject) = p.strs("color").let { c ->
    o("colorId" to c[0], "hex" to c[2], "colorName" to c[1], "articul" to p.s("articul"), "preview" to img("p" + p.s("articul")))
}

fun BackendStandIn.crumbs(p: JsonObject) = listOf(o("id" to "catalog", "name" to "Каталог", "machineName" to "catalog")) +
    categoryChain(p).reversed().map { o("id" to it.s("importId"), "name" to it.s("name"), "machineName" to it.s("machineName")) }

fun BackendStandIn.sizesOf(p: JsonObject): List<String> = p.o("sizes")?.keySet()?.toList().orEmpty()

fun BackendStandIn.photos(p: JsonObject) = listOf(img("p" + p.s("articul")), img("p" + p.s("articul") + "-2"))

/** ProductSmall: a product of a list. */
fun BackendStandIn.small(p: JsonObject, owner: Owner?): JsonObject {
    val art = p.s("articul")!!
    return o(
        "articul" to art, "preview" to img("p$art"), "media" to o("preview" to img("p$art"), "photo" to photos(p)),
        "title" to p.s("title"), "label" to p.s("label"), "withVideo" to false, "price" to priceJson(p),
        "saleCount" to (p.i("saleCount") ?: 0), "brand" to brandJson(p.s("brand")),
        "labels" to listOfNotNull(p.s("label")?.let { o("name" to it, "backgroundColor" to "#E4003A", "fontColor" to "#FFFFFF", "contentLink" to null) }),
        "model" to p.s("model"), "colors" to listOf(colorJson(p)),
        "sizes" to sizesOf(p).filter { stock(p, it) > 0 }.map { o("size" to it, "warehouse" to false) },
        "isNew" to (p.b("isNew") ?: false), "rate" to p.a("rate").let { o("votes" to it[0].asFloat, "numberOfVotes" to it[1].asInt) },
        "withDiscount" to p.has("oldPrice"), "inFavorite" to (owner?.favorites?.any { it.s("articul") == art } ?: false),
        "inBasket" to (owner?.cart?.items?.any { it.articul == art } ?: false), "collection" to null,
        "breadCrumbs" to crumbs(p), "icons" to listOf<Any>()
    )
}

/** Product: the product card. */
fun BackendStandIn.full(p: JsonObject, owner: Owner?): JsonObject {
    val art = p.s("articul")!!
    val fav = owner?.favorites?.firstOrNull { it.s("articul") == art }
    return small(p, owner).apply {
        add("colorName", j(p.strs("color")[1]))
        add("tableSizes", null)
        add("description", j(p.s("description")))
        add("media", o("preview" to img("p$art"), "photo" to photos(p), "video" to listOf<Any>(), "autoPlayVideo" to false))
        add("bmdFields", arr(listOfNotNull(
            o("attribute" to "ProptrademarkId", "data" to p.s("brand"), "name" to "Бренд", "type" to "string"),
            p.s("season")?.let { o("attribute" to "SeasonCode", "data" to it, "name" to "Сезон", "type" to "string") },
            p.s("material")?.let { o("attribute" to "Material", "data" to it, "name" to "Материал", "type" to "string") }
        )))
        add("guid", j("g-$art"))
        add("sizes", arr(sizesOf(p).map { sz ->
            o("size" to sz, "avail" to (stock(p, sz) > 0), "count" to stock(p, sz), "inFavorite" to (fav?.s("chosenSize") == sz),
                "warehouse" to false, "inBasket" to (owner?.cart?.items?.any { it.articul == art && it.size == sz } ?: false),
                "isSelected" to false, "uniqueStores" to stores().count { inStore(p, it.s("IStoreId")) }, "postDeliveryDays" to 7,
                "jewelrySize" to null, "articul" to art)
        }))
        add("isCountable", j(true))
        add("productsSet", null)
        add("barcode", null)
        add("uniqueSizesIds", o(*sizesOf(p).map { it to "$art-$it" }.toTypedArray()))
        add("bonuses", j((p.d("price")!! / 100).toInt()))
        add("productType", j(if (sizesOf(p) == listOf("EMPTY_SIZE")) "accessories" else "shoes"))
        add("subscribeForPriceDrop", j(fav?.b("subscribeForPriceDrop")))
        add("subscribeForBackInStore", j(fav?.b("subscribeForBackInStore")))
        add("installments", arr(emptyList()))
        add("sameShoeBaseProducts", arr(emptyList()))
        add("lastPair", null)
    }
}

fun barcodeOf(art: String, size: String) = "4600" + art + (size.filter { it.isDigit() }.ifEmpty { "00" }).padStart(2, '0')

fun BackendStandIn.cityJson(c: JsonObject, selected: Boolean = false) = c.copy().apply {
    addProperty("isSelected", selected)
    addProperty("selectedCityHasStores", stores(c.s("locationId")).isNotEmpty())
}

fun BackendStandIn.nearestCity(lat: Double?, lng: Double?, country: String?) = places.a("cities").map { it.asJsonObject }
    .filter { country == null || it.s("country") == country }
    .minByOrNull { c -> if (lat == null || lng == null) 0.0 else c.a("coordinates").let { hypot(it[0].asDouble - lat, it[1].asDouble - lng) } }

fun BackendStandIn.storeJson(s: JsonObject, acc: Account?): JsonObject {
    val metro = s.strs("metro")
    val kids = s.b("kids") == true
    return o(
        "IStoreId" to s.s("IStoreId"), "name" to s.s("name"),
        "param" to o(
            "fullAddress" to "${city(s.s("city"))?.s("name")}, ${s.s("street")}",
            "timetable" to (1..7).map { o("weekDay" to it, "openTime" to s.s("open"), "closeTime" to s.s("close")) },
            "metroStations" to listOf(o("station" to metro[0], "distance" to metro[1])),
            "countryId" to "RU", "cityId" to s.s("city"), "street" to s.s("street"), "mall" to s.s("mall"),
            "location" to o("coordinates" to s.get("coordinates")), "storeTypeId" to "1", "storeLocation" to s.s("mall"),
            "storeCategoryType" to if (kids) "KariKids" else "Kari", "isChildrenAssortiment" to kids,
            "isFranchStore" to false, "isJevelStore" to false, "isHyperStore" to (s.s("storeType") == "Hyper")
        ),
        "activity" to "3", "shouldLoadRemains" to true, "isFavorite" to (acc?.favoriteStores?.contains(s.s("IStoreId")) ?: false),
        "storeType" to s.s("storeType"), "activityStatus" to o("text" to "Открыто до ${s.s("close")}", "textColor" to "#2E7D32")
    )
}

/** StoreData of the basket's pickup choice. */
fun BackendStandIn.storeData(s: JsonObject) = o(
    "IStoreId" to s.s("IStoreId"), "address" to "${city(s.s("city"))?.s("name")}, ${s.s("street")}", "addressComment" to s.s("mall"),
    "isJewelStore" to false, "metroStations" to s.strs("metro")[0], "name" to s.s("name"),
    "worktime" to "${s.s("open")}-${s.s("close")}", "workTime" to "${s.s("open")}-${s.s("close")}", "coordinates" to s.get("coordinates"),
    "storeCategoryType" to if (s.b("kids") == true) "KariKids" else "Kari", "isHyperStore" to (s.s("storeType") == "Hyper")
)

fun BackendStandIn.pvzJson(v: JsonObject) = o(
    "coordinates" to v.get("coordinates"), "id" to v.s("id"), "worktime" to v.s("worktime"), "name" to v.s("name"),
    "address" to v.s("address"), "providerName" to v.s("providerName"), "providerKey" to v.s("providerKey"), "type" to "pvz",
    "pvzType" to 1, "addressComment" to "", "phone" to v.s("phone"), "fittingRoom" to v.b("fittingRoom"),
    "metroStations" to v.s("metroStations"), "paymentTypes" to v.s("paymentTypes")
)

fun BackendStandIn.pvzList(cityId: String?) = places.a("pvz").map { it.asJsonObject }.filter { cityId == null || it.s("city") == cityId }

/** PVZMapResponse for the points of [cityId], narrowed by the providerKey filter of the request. */
fun BackendStandIn.pvzMap(r: Req, byDelivery: JsonObject?): JsonObject {
    val all = pvzList(r.s("locationId"))
    val wanted = r.body.a("filters").map { it.asJsonObject }.flatMap { it.strs("values") }
    val points = all.filter { wanted.isEmpty() || it.s("providerKey") in wanted }
    val facet = all.groupBy { it.s("providerKey")!! }.map { (k, v) -> o("value" to k, "count" to v.size, "name" to v[0].s("providerName"), "image" to null) }
    return o("basketItemsByDeliveries" to byDelivery, "points" to points.map { pvzJson(it) },
        "filters" to listOf(o("key" to "providerKey", "name" to "Служба доставки", "type" to "checkbox", "data" to facet)))
}

/** Splits "город, улица, дом[, кв]" into the parts of a delivery address. */
fun BackendStandIn.parseAddress(text: String): JsonObject {
    val parts = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    val c = places.a("cities").map { it.asJsonObject }.firstOrNull { city -> parts.any { it.removePrefix("г ").removePrefix("г. ").equals(city.s("name"), true) } }
    val rest = parts.filterNot { c != null && it.contains(c.s("name")!!, true) }
    return o("city" to (c?.s("name") ?: parts.firstOrNull()), "street" to rest.getOrNull(0), "house" to rest.getOrNull(1)?.removePrefix("д ")?.removePrefix("д. "),
        "flat" to rest.getOrNull(2)?.removePrefix("кв ")?.removePrefix("кв. "), "kladrId" to c?.s("locationId"), "cityObj" to c)
}

internal fun BackendStandIn.catalogRoutes() {
    route("GET", "v1/catalog/categories") { _ ->
        catalog.a("categories").mapIndexed { n, e ->
            val c = e.asJsonObject
            val id = c.s("importId")!!
            val main = c.s("parent") == null
            val leaves = catalog.a("categories").map { it.asJsonObject }.filter { it.s("parent") == id }.map { it.s("importId") }
            o("name" to c.s("name"), "machineName" to c.s("machineName"), "retailGroup" to listOf(id) + leaves, "importId" to id,
                "image" to img(c.s("image")), "mainCategory" to main, "level" to if (main) 1 else 2, "saleFlag" to false, "newFlag" to false,
                "priority" to c.i("priority"), "parent" to c.s("parent"), "hex" to null, "mobileImageCatalog" to img(c.s("image")),
                "isSeeAll" to false, "isSelectedInFastCategories" to false, "uniqueId" to n + 1, "isOnlyNew" to false,
                "isWithDiscount" to false, "mobileTextColor" to null)
        }
    }
    route("POST", "v2/catalog") { r ->
        val owner = ownerKey(r, false)?.let { owners[it] }
        val conditions = r.body.a("conditions").map { it.asJsonObject }.toMutableList()
        r.s("getSearchParamsFromAltCategory")?.let { conditions += o("key" to "categories", "values" to listOf(it)) }
        fun match(p: JsonObject, key: String, f: JsonObject): Boolean {
            val v = f.get("values")
            if (v != null && v.isJsonObject) {   // a range: {min, max}
                val price = p.d("price")!!
                return price >= (v.asJsonObject.d("min") ?: 0.0) && price <= (v.asJsonObject.d("max") ?: Double.MAX_VALUE)
            }
            val values = f.strs("values")
            return when {
                key == "categories" -> values.isEmpty() || categoryChain(p).any { it.s("importId") in values || it.s("machineName") in values }
                key == "articuls" -> p.s("articul") in values
                key == "onlyNew" -> p.b("isNew") == true
                key == "withDiscount" -> p.has("oldPrice")
                key == "filtered_stores" -> values.isEmpty() || values.any { inStore(p, it) }
                key == "sizes" -> values.isEmpty() || values.any { stock(p, it) > 0 }
                key.contains("trademark", true) || key.contains("brand", true) -> values.isEmpty() || p.s("brand") in values
                key.contains("season", true) -> values.isEmpty() || p.s("season") in values
                key.contains("color", true) -> values.isEmpty() || p.strs("color")[0] in values
                key.contains("price", true) -> true
                else -> true
            }
        }
        val base = products.values.filter { p -> conditions.all { match(p, it.s("key")!!, it) } }
        val filters = r.body.a("filters").map { it.asJsonObject }
        val sort = r.s("sort") ?: "popular"
        val found = base.filter { p -> filters.all { match(p, it.s("key")!!, it) } }.let { l ->
            when (sort) {
                "priceToHigh" -> l.sortedBy { it.d("price") }
                "priceToLow" -> l.sortedByDescending { it.d("price") }
                "discount" -> l.sortedByDescending { p -> p.d("oldPrice")?.let { 1 - p.d("price")!! / it } ?: 0.0 }
                else -> l.sortedByDescending { it.i("saleCount") }
            }
        }
        fun facet(key: String, name: String, values: (JsonObject) -> List<String>) = o("key" to key, "name" to name, "type" to "checkbox",
            "data" to base.flatMap(values).groupingBy { it }.eachCount().map { (v, n) -> o("value" to v, "count" to n, "name" to v, "image" to null) })
        val prices = base.map { it.d("price")!!.toInt() }
        val cat = conditions.firstOrNull { it.s("key") == "categories" }?.strs("values")?.singleOrNull()?.let { category(it) }
        val pg = page(found.map { small(it, owner) }, r.body.i("page"), r.body.i("size"), "products")
        o("page" to pg.get("page"), "size" to pg.get("size"), "totalCount" to pg.get("totalCount"), "totalPages" to pg.get("totalPages"),
            "data" to o(
                "products" to pg.get("products"),
                "filters" to listOf(
                    facet("sizes", "Размер") { p -> sizesOf(p).filter { it != "EMPTY_SIZE" && stock(p, it) > 0 } },
                    facet("bmdFilters.ProptrademarkId", "Бренд") { listOf(it.s("brand")!!) },
                    facet("bmdFilters.SeasonCode", "Сезон") { listOfNotNull(it.s("season")) },
                    facet("colors", "Цвет") { listOf(it.strs("color")[0]) },
                    o("key" to "price", "name" to "Цена", "type" to "range", "data" to o("min" to (prices.minOrNull() ?: 0), "max" to (prices.maxOrNull() ?: 0)))
                ).filter { it.get("data").let { d -> !d.isJsonArray || d.asJsonArray.size() > 0 } },
                "sorts" to SORTS.map { (v, n) -> o("name" to n, "value" to v, "selected" to (v == sort)) },
                "category" to cat?.let { o("description" to "${it.s("name")} с доставкой", "documentDescription" to "Купить ${it.s("name")?.lowercase()}",
                    "documentTitle" to it.s("name"), "logo" to img(it.s("image")), "title" to it.s("name")) }
            ))
    }
    route("GET", "v1/catalog/brands") { r ->
        val name = r.q("name")
        val list = catalog.a("brands").map { it.asJsonObject }.filter { name.isNullOrEmpty() || it.s("name")!!.contains(name, true) }
            .sortedBy { it.i("priority") }.map { brandJson(it.s("name")) }
        page(list, r.q("page")?.toInt(), r.q("size")?.toInt(), "res")
    }
    route("GET", "v2/goods/details") { r ->
        val owner = ownerKey(r, false)?.let { owners[it] }
        r.qs("articuls").flatMap { it.split(',') }.mapNotNull { products[it.trim()] }.map { full(it, owner) }
    }
    route("GET", "v2/goods/details/barcode") { r ->
        val code = r.q("barcode")
        val owner = ownerKey(r, false)?.let { owners[it] }
        val hit = products.values.flatMap { p -> sizesOf(p).map { p to it } }.firstOrNull { (p, sz) -> barcodeOf(p.s("articul")!!, sz) == code }
            ?: throw ApiError(404, "Товар со штрихкодом $code не найден")
        listOf(full(hit.first, owner).apply { add("barcode", o("barcode" to code, "size" to hit.second)) })
    }
    route("GET", "v1/goods/short") { r ->
        val p = product(r.q("articul"))
        val here = inStore(p, r.q("iStoreId"))
        o("articul" to p.s("articul"), "label" to p.s("title"), "preview" to img("p" + p.s("articul")), "promo" to (priceJson(p).i("discount") ?: 0),
            "price" to p.d("price"), "sizes" to sizesOf(p).map { o("size" to it, "avail" to (here && stock(p, it) > 0), "barcode" to barcodeOf(p.s("articul")!!, it)) })
    }
    route("GET", "v1/address-storage") { r ->
        if (r.headers["authorization"].isNullOrBlank()) throw ApiError(401, "Нет доступа")
        val p = product(r.q("articul"))
        if (!inStore(p, r.q("iStoreId"))) throw ApiError(404, "Товара нет в магазине ${r.q("iStoreId")}")
        val n = p.s("articul")!!.takeLast(2).toInt()
        val size = r.q("size") ?: sizesOf(p).first()
        Bare(o("result" to o("itemId" to "${p.s("articul")}-$size", "size" to size, "address" to o(
            "address" to "Склад, стеллаж ${n % 9 + 1}, полка ${n % 4 + 1}", "cellSizes" to listOf(size), "storeSizes" to sizesOf(p),
            "equipmentType" to "стеллаж", "equipmentNum" to n % 9 + 1, "boxNum" to n % 5 + 1, "shelfNum" to n % 4 + 1,
            "oppositeEquipmentNum" to n % 9 + 2, "shelfNums" to listOf(n % 4 + 1), "side" to if (n % 2 == 0) "L" else "R"))))
    }
    route("POST", "v1/goods/delivery") { r ->
        val cityStores = stores(r.s("locationId"))
        r.body.a("pairs").map { it.asJsonObject }.map { pair ->
            val p = product(pair.s("articul"))
            val size = pair.s("size") ?: sizesOf(p).first()
            val here = cityStores.filter { inStore(p, it.s("IStoreId")) && stock(p, size) > 0 }
            o("articul" to p.s("articul"), "size" to size, "deliveryMethods" to listOf(
                o("deliveryDuration" to 0, "type" to "pickUp", "uniqueStores" to here.size, "availStores" to here.size,
                    "storesInfo" to here.map { o("IStoreId" to it.s("IStoreId"), "deliveryDuration" to "0", "balance" to stock(p, size)) },
                    "text" to if (here.isEmpty()) "Нет в магазинах" else "Сегодня в ${here.size} магазинах", "title" to "Самовывоз"),
                o("deliveryDuration" to 2, "type" to "courierDelivery", "uniqueStores" to 0, "availStores" to 0, "storesInfo" to listOf<Any>(),
                    "text" to "Курьером за 2 дня", "title" to "Курьер"),
                o("deliveryDuration" to 3, "type" to "deliveryToPoint", "uniqueStores" to 0, "availStores" to 0, "storesInfo" to listOf<Any>(),
                    "text" to "В пункт выдачи за 3 дня", "title" to "Пункт выдачи")))
        }
    }
    route("POST", "v3/goods/delivery") { r ->
        val cityStores = stores(r.s("locationId"))
        r.body.a("pairs").map { it.asJsonObject }.mapNotNull { products[it.s("articul")] }.map { p ->
            val here = cityStores.any { inStore(p, it.s("IStoreId")) }
            o("articul" to p.s("articul"), "fromWarehouse" to !here, "text" to if (here) "Можно забрать сегодня" else "Доставка от 2 дней",
                "type" to if (here) "pickUp" else "courierDelivery")
        }
    }
    route("POST", "v1/goods/sizes/remnants") { r ->
        val p = product(r.s("articul"))
        sizesOf(p).map { o("size" to it, "avail" to (stock(p, it) > 0), "count" to stock(p, it)) }
            .filter { r.body.b("onlyAvailableSizes") != true || it.b("avail") == true }
    }
    route("GET", "v1/goods/table-sizes") { r ->
        val p = product(r.q("articul"))
        o("active" to true, "name" to "Таблица размеров", "table" to sizesOf(p).filter { it != "EMPTY_SIZE" }
            .map { o("size" to it, "value" to "${"%.1f".format((it.toIntOrNull() ?: 0) * 0.667)} см") },
            "image" to null, "description" to "<p>Длина стопы в сантиметрах.</p>")
    }
    route("GET", "v1/client/stores") { r ->
        val ids = r.qs("IStoreId").flatMap { it.split(',') }
        stores(if (ids.isEmpty()) r.q("locationId") else null).filter { ids.isEmpty() || it.s("IStoreId") in ids }.map { storeJson(it, accountOf(r)) }
    }
    route("GET", "v3/screen/main") { r ->
        val owner = ownerKey(r, false)?.let { owners[it] }
        content.a("mainBlocks").map { it.asJsonObject }.map { b ->
            o("blockId" to b.i("blockId"), "type" to b.s("type"), "name" to b.s("name"), "priority" to b.i("priority"),
                "background" to null, "fontColor" to null, "action" to b.get("action"), "recommendationCode" to null).apply {
                add("items", arr(when {
                    b.has("articuls") -> b.strs("articuls").mapNotNull { products[it] }.map { small(it, owner) }
                    b.has("banners") -> content.a("banners").map { it.asJsonObject.copy().apply { addProperty("image", img(s("image"))) } }
                    b.has("highlights") -> content.a("highlights").mapIndexed { n, e ->
                        val h = e.asJsonObject
                        o("action" to o("url" to null), "bannerId" to h.s("id"), "image" to img(h.s("image")), "name" to h.s("name"),
                            "priority" to n + 1, "isNew" to (h.s("id") !in viewedHighlights))
                    }
                    b.has("groups") -> b.a("groups").map { g ->
                        g.asJsonObject.copy().apply { add("guids", arr(emptyList())); add("trademarks", arr(strs("brands").map { brandJson(it) })) }
                    }
                    else -> b.a("items").map { i -> i.asJsonObject.copy().apply { addProperty("image", img(s("image"))) } }
                }))
            }
        }
    }
    fun highlight(h: JsonObject) = o("id" to h.s("id"), "image" to img(h.s("image")), "name" to h.s("name"), "updatedAt" to h.s("updatedAt"),
        "contents" to h.a("contents").map { c -> c.asJsonObject.copy().apply { addProperty("image", img(s("image"))) } })
    route("GET", "v1/highlight") { _ ->
        content.a("highlights").map { it.asJsonObject }.let { l -> highlight(l.firstOrNull { it.b("isMain") == true } ?: l.first()) }
    }
    route("GET", "v1/highlights/all") { _ -> content.a("highlights").map { highlight(it.asJsonObject) } }
    route("POST", "v1/highlight/viewed") { r ->
        val id = r.s("id") ?: bad("Не указана история", "id")
        viewedHighlights += id
        "OK"
    }
    route("POST", "v2/goods/points") { r -> pvzMap(r, null) }
    route("GET", "v1/client/cities") { r ->
        val sel = if (r.q("lat") != null) nearestCity(r.q("lat")?.toDoubleOrNull(), r.q("lng")?.toDoubleOrNull(), r.q("country")) else null
        o("selectedCity" to sel?.let { cityJson(it, true) }, "cities" to places.a("cities").map { it.asJsonObject }
            .filter { c -> r.q("country").let { it == null || c.s("country") == it } }.map { cityJson(it, it == sel) })
    }
    route("GET", "v1/client/location") { r ->
        val byKladr = r.q("kladrId")?.let { k -> places.a("cities").map { it.asJsonObject }.firstOrNull { it.s("locationId") == k || it.s("regionLocationId") == k } }
        cityJson(byKladr ?: nearestCity(r.q("lat")?.toDoubleOrNull(), r.q("lng")?.toDoubleOrNull(), r.q("country"))
            ?: nearestCity(null, null, null)!!, true)
    }
    // the Yandex LBS geolocation call, when pointed here: the first city stands for any cell
    route("POST", "geolocation") { _ ->
        val c = places.a("cities")[0].asJsonObject.a("coordinates")
        Bare(o("position" to o("latitude" to c[0], "longitude" to c[1], "altitude" to 0.0, "precision" to "1000", "altitude_precision" to 0.0, "type" to "gsm")))
    }
    route("POST", "v1/address/suggestions") { r ->
        val q = r.s("query").orEmpty()
        val a = parseAddress(q)
        val c = a.o("cityObj") ?: places.a("cities").map { it.asJsonObject }.firstOrNull { it.s("name")!!.startsWith(q.trim(), true) && q.isNotBlank() }
        val list = if (c == null) emptyList() else listOf(o(
            "value" to listOfNotNull("г ${c.s("name")}", a.s("street")?.takeIf { a.o("cityObj") != null }, a.s("house")?.let { "д $it" }).joinToString(", "),
            "data" to o("city_kladr_id" to c.s("locationId"), "region_kladr_id" to c.s("regionLocationId"), "settlement_kladr_id" to null,
                "settlement_with_type" to null, "geo_lat" to c.a("coordinates")[0].asString, "geo_lon" to c.a("coordinates")[1].asString,
                "country_iso_code" to c.s("country"), "country" to "Россия", "city" to c.s("name"),
                "street" to a.s("street")?.takeIf { a.o("cityObj") != null }, "house" to a.s("house"), "block_type" to null, "block" to null,
                "postal_code" to "101000", "selectedCityHasStores" to stores(c.s("locationId")).isNotEmpty())))
        Bare(o("suggestions" to list.take(r.body.i("count") ?: 10)))
    }
    route("POST", "v1/client/address/validate") { r ->
        val a = parseAddress(r.s("address").orEmpty())
        if (a.s("street") == null || a.s("house") == null) bad("Уточните адрес: нужны улица и дом", "address")
        o("fullAddress" to r.s("address"), "city" to a.s("city"), "street" to a.s("street"), "house" to a.s("house"), "flat" to a.s("flat"), "kladrId" to a.s("kladrId"))
    }
    route("GET", "v1/goods/content/page") { r ->
        val key = r.q("url")
        val pg = content.a("pages").map { it.asJsonObject }.firstOrNull { it.s("url") == key || it.s("contentId") == key }
            ?: throw ApiError(404, "Страница $key не найдена")
        o("contentId" to pg.s("contentId"), "type" to pg.s("type"), "name" to pg.s("name"), "media" to pg.strs("media").map { img(it) },
            "parsedContent" to null, "body" to pg.s("body"), "publishDate" to pg.s("publishDate"), "dateFrom" to pg.s("dateFrom"),
            "dateTo" to pg.s("dateTo"), "pageName" to pg.s("url"), "contentUrlAPP" to "https://shop.example/${pg.s("url")}")
    }
    route("GET", "v1/goods/content/pages") { r ->
        val types = r.qs("types")
        page(content.a("pages").map { it.asJsonObject }.filter { types.isEmpty() || it.s("type") in types }.map { pg ->
            o("contentId" to pg.s("contentId"), "type" to pg.s("type"), "name" to pg.s("name"), "body" to pg.s("body"), "url" to pg.s("url"),
                "dateFrom" to pg.s("dateFrom"), "dateTo" to pg.s("dateTo"), "publishDate" to pg.s("publishDate"), "created" to pg.s("publishDate"),
                "media" to pg.strs("media").map { img(it) }, "mobileImage" to pg.strs("media").firstOrNull()?.let { img(it) },
                "contentUrlAPP" to "https://shop.example/${pg.s("url")}")
        }, r.q("page")?.toIntOrNull(), r.q("size")?.toIntOrNull())
    }
    route("GET", "v1/streams") { r ->
        page(content.a("streams").map { it.asJsonObject.copy().apply { addProperty("thumbnailUrl", img(s("thumbnail"))); remove("thumbnail"); remove("feedUrl") } },
            r.q("page")?.toIntOrNull(), r.q("size")?.toIntOrNull())
    }
    route("GET", "v1/stream") { r ->
        val s = content.a("streams").map { it.asJsonObject }.firstOrNull { it.s("id") == r.q("id") } ?: throw ApiError(404, "Эфир ${r.q("id")} не найден")
        o("id" to s.i("id"), "name" to s.s("name"), "description" to s.s("description"), "feedUrl" to s.s("feedUrl"))
    }
    route("GET", "v1/banners") { r ->
        content.a("banners").map { it.asJsonObject }.map { o("action" to it.get("action"), "image" to img(it.s("image")), "advertisingPartner" to it.get("advertisingPartner")) }
            .let { if (r.q("placeName") == null) it else it.take(1) }
    }
    route("GET", "img/{name}") { r -> Raw("image/png", png(r.groups[0].removeSuffix(".png").takeLast(8), r.groups[0])) }
    route("GET", "uploads/{name}") { r -> Raw("image/jpeg", uploads[r.groups[0]] ?: throw ApiError(404, "Файл не найден")) }
    route("POST", "v1/goods/upload/image") { r ->
        val ct = r.headers["content-type"].orEmpty()
        val boundary = ct.substringAfter("boundary=", "").trim('"')
        val text = String(r.raw, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n")
        val end = if (boundary.isEmpty()) -1 else text.indexOf("\r\n--$boundary", start + 4)
        if (start < 0 || end < 0) bad("Файл не передан", "image")
        val bytes = r.raw.copyOfRange(start + 4, end)
        if (bytes.isEmpty()) bad("Пустой файл", "image")
        val name = nextId("u") + ".jpg"
        uploads[name] = bytes
        o("link" to "${baseUrl}uploads/$name")
    }
}
