// Stand-in of the shop's backend: catalog, products, stores, locations, main screen and content endpoints.
package ru.velvovex.backend

import com.google.gson.JsonObject
import kotlin.math.hypot
import kotlin.math.roundToInt

fun BackendStandIn.category(id: String?) = list(catalog, "categories").firstOrNull { it.s("importId") == id || it.s("machineName") == id }

/** The product's category and its ancestors. */
fun BackendStandIn.categoryChain(p: JsonObject) = generateSequence(category(p.s("category"))) { category(it.s("parent")) }.toList()

fun BackendStandIn.brandJson(name: String?) = o("name" to name, "importName" to name, "image" to img("brand-" + name?.lowercase()?.replace(' ', '-')),
    "priority" to list(catalog, "brands").firstOrNull { it.s("name") == name }?.i("priority"))

fun priceJson(p: JsonObject): JsonObject {
    val first = p.d("oldPrice")
    return o("current" to p.d("price"), "discount" to first?.let { ((1 - p.d("price")!! / it) * 100).roundToInt() }, "first" to first, "promotion" to null)
}

fun BackendStandIn.colorJson(p: JsonObject) = p.strs("color").let { o("colorId" to it[0], "hex" to it[2], "colorName" to it[1], "articul" to p.s("articul"), "preview" to img("p" + p.s("articul"))) }

fun sizesOf(p: JsonObject) = p.o("sizes")!!.keySet().toList()

/** TableSizes: the foot length of each numeric size. */
fun tableSizes(p: JsonObject) = o("active" to true, "name" to "Таблица размеров", "image" to null, "description" to "<p>Длина стопы, см</p>",
    "table" to sizesOf(p).mapNotNull { it.toIntOrNull() }.map { o("size" to "$it", "value" to "%.1f".format(it / 1.5)) })

/** Product (the card) or, when [small], ProductSmall (a list entry: available sizes only). */
fun BackendStandIn.productJson(p: JsonObject, owner: Owner?, small: Boolean = false): JsonObject {
    val art = p.s("articul")!!
    val fav = owner?.favorites?.firstOrNull { it.s("articul") == art }
    val photos = listOf(img("p$art"), img("p$art-2"))
    val inBasket = { sz: String? -> owner?.cart?.items?.any { it.articul == art && (sz == null || it.size == sz) } ?: false }
    return shape("product", "articul" to art, "title" to p.s("title"), "label" to p.s("title"), "price" to priceJson(p), "model" to p.s("model"),
        "preview" to img("p$art"), "media" to o("preview" to img("p$art"), "photo" to photos, "video" to listOf<Any>(), "autoPlayVideo" to false),
        "saleCount" to p.i("saleCount"), "brand" to brandJson(p.s("brand")), "colors" to listOf(colorJson(p)), "colorName" to p.strs("color")[1],
        "labels" to listOfNotNull(p.s("label")?.let { o("name" to it, "backgroundColor" to "#E4003A", "fontColor" to "#FFFFFF", "contentLink" to null) }),
        "isNew" to (p.b("isNew") ?: false), "withDiscount" to p.has("oldPrice"), "inFavorite" to (fav != null), "inBasket" to inBasket(null),
        "rate" to p.a("rate").let { o("votes" to it[0], "numberOfVotes" to it[1]) }, "description" to p.s("description"), "guid" to "g-$art",
        "breadCrumbs" to listOf(o("id" to "catalog", "name" to "Каталог", "machineName" to "catalog")) +
            categoryChain(p).reversed().map { o("id" to it.s("importId"), "name" to it.s("name"), "machineName" to it.s("machineName")) },
        "bmdFields" to listOf("ProptrademarkId" to "brand", "SeasonCode" to "season", "Material" to "material").mapNotNull { (a, k) ->
            p.s(k)?.let { o("attribute" to a, "data" to it, "name" to k, "type" to "string") } },
        "sizes" to sizesOf(p).filter { !small || stock(p, it) > 0 }.map { sz ->
            o("size" to sz, "avail" to (stock(p, sz) > 0), "count" to stock(p, sz), "inFavorite" to (fav?.s("chosenSize") == sz), "warehouse" to false,
                "inBasket" to inBasket(sz), "isSelected" to false, "uniqueStores" to stores().count { inStore(p, it.s("IStoreId")) },
                "postDeliveryDays" to 7, "jewelrySize" to null, "articul" to null) },
        "uniqueSizesIds" to o(*sizesOf(p).map { it to "$art-$it" }.toTypedArray()), "bonuses" to (p.d("price")!! / 100).toInt(),
        "productType" to if (p.s("season") == null) "accessories" else "shoes",
        "tableSizes" to tableSizes(p).takeIf { categoryChain(p).any { it.b("sizeTable") == true } },
        "subscribeForPriceDrop" to fav?.get("subscribeForPriceDrop"), "subscribeForBackInStore" to fav?.get("subscribeForBackInStore"))
}

fun barcodeOf(art: String, size: String) = "4600" + art + size.filter { it.isDigit() }.padStart(2, '0')

fun BackendStandIn.cityJson(c: JsonObject, selected: Boolean) = c.deepCopy().put("isSelected" to selected, "selectedCityHasStores" to stores(c.s("locationId")).isNotEmpty())

fun BackendStandIn.nearestCity(lat: Double?, lng: Double?, country: String?) = list(places, "cities").filter { country == null || it.s("country").equals(country, true) }
    .minByOrNull { c -> if (lat == null || lng == null) 0.0 else c.a("coordinates").let { hypot(it[0].asDouble - lat, it[1].asDouble - lng) } }

fun BackendStandIn.address(s: JsonObject) = "${city(s.s("city"))?.s("name")}, ${s.s("street")}"
fun storeKind(s: JsonObject) = if (s.b("kids") == true) "KariKids" else "Kari"

/** A store of the map and the store lists. */
fun BackendStandIn.storeJson(s: JsonObject, acc: Account?) = shape("store", "IStoreId" to s.s("IStoreId"), "name" to s.s("name"),
    "isFavorite" to (acc?.favoriteStores?.contains(s.s("IStoreId")) ?: false), "storeType" to s.s("storeType"),
    "activityStatus" to o("text" to "Открыто до ${s.s("close")}", "textColor" to "#2E7D32")).apply {
    o("param")!!.put("fullAddress" to address(s), "timetable" to (1..7).map { o("weekDay" to it, "openTime" to s.s("open"), "closeTime" to s.s("close")) },
        "metroStations" to listOf(s.strs("metro").let { o("station" to it[0], "distance" to it[1]) }), "cityId" to s.s("city"), "street" to s.s("street"),
        "mall" to s.s("mall"), "location" to o("coordinates" to s.get("coordinates")), "storeLocation" to s.s("mall"), "storeCategoryType" to storeKind(s),
        "isChildrenAssortiment" to s.b("kids"), "isHyperStore" to (s.s("storeType") == "Hyper"))
}

/** StoreData: a store in the basket's pickup choice. */
fun BackendStandIn.storeData(s: JsonObject) = o("IStoreId" to s.s("IStoreId"), "address" to address(s), "addressComment" to s.s("mall"), "isJewelStore" to false,
    "metroStations" to s.strs("metro")[0], "name" to s.s("name"), "worktime" to "${s.s("open")}-${s.s("close")}", "workTime" to "${s.s("open")}-${s.s("close")}",
    "coordinates" to s.get("coordinates"), "storeCategoryType" to storeKind(s), "isHyperStore" to (s.s("storeType") == "Hyper"))

fun BackendStandIn.pvzList(cityId: String?) = list(places, "pvz").filter { cityId == null || it.s("city") == cityId }

fun pvzJson(v: JsonObject) = v.deepCopy().put("type" to "pvz", "pvzType" to 1, "addressComment" to "").apply { remove("city") }

/** PVZMapResponse: the points of the city, narrowed by the request's providerKey filter. */
fun BackendStandIn.pvzMap(r: Req, byDelivery: JsonObject?): JsonObject {
    val all = pvzList(r.s("locationId"))
    val wanted = r.body.a("filters").flatMap { it.asJsonObject.strs("values") }
    return o("basketItemsByDeliveries" to byDelivery, "points" to all.filter { wanted.isEmpty() || it.s("providerKey") in wanted }.map { pvzJson(it) },
        "filters" to listOf(o("key" to "providerKey", "name" to "Служба доставки", "type" to "checkbox", "data" to all.groupBy { it.s("providerKey") }
            .map { (k, v) -> o("value" to k, "count" to v.size, "name" to v[0].s("providerName"), "image" to null) })))
}

/** Splits "city, street, house[, flat]". */
fun BackendStandIn.parseAddress(text: String): JsonObject {
    val parts = text.split(',').map { it.trim().replace(Regex("^(г|ул|д|кв)\\.? "), "") }.filter { it.isNotEmpty() }
    val c = list(places, "cities").firstOrNull { parts.firstOrNull().equals(it.s("name"), true) }
    val rest = if (c == null) parts else parts.drop(1)
    return o("city" to (c?.s("name") ?: ""), "street" to rest.getOrNull(0), "house" to rest.getOrNull(1), "flat" to rest.getOrNull(2),
        "kladrId" to c?.s("locationId"), "fullAddress" to text)
}

internal fun BackendStandIn.catalogRoutes() {
    route("GET", "v1/catalog/categories") { _ ->
        list(catalog, "categories").mapIndexed { n, c ->
            val id = c.s("importId")
            o("name" to c.s("name"), "machineName" to c.s("machineName"), "importId" to id, "image" to img(c.s("image")), "mainCategory" to (c.s("parent") == null),
                "retailGroup" to listOf(id) + list(catalog, "categories").filter { it.s("parent") == id }.map { it.s("importId") },
                "level" to if (c.s("parent") == null) 1 else 2, "saleFlag" to false, "newFlag" to false, "priority" to c.i("priority"), "parent" to c.s("parent"),
                "hex" to null, "mobileImageCatalog" to img(c.s("image")), "isSeeAll" to false, "isSelectedInFastCategories" to false, "uniqueId" to n + 1,
                "isOnlyNew" to false, "isWithDiscount" to false, "mobileTextColor" to null)
        }
    }
    route("POST", "v2/catalog") { r ->
        val conditions = r.body.a("conditions").map { it.asJsonObject } +
            listOfNotNull(r.s("getSearchParamsFromAltCategory")?.let { o("key" to "categories", "values" to listOf(it)) })
        /** Held today by a store of the request's city. */
        fun pickUp(p: JsonObject) = sizesOf(p).any { stock(p, it) > 0 } && stores(r.s("locationId")).any { inStore(p, it.s("IStoreId")) }
        fun match(p: JsonObject, f: JsonObject): Boolean {
            val key = f.s("key")!!
            f.o("values")?.let { return p.d("price")!! in (it.d("min") ?: 0.0)..(it.d("max") ?: 1e9) }   // a range
            val v = f.strs("values")
            return v.isEmpty() && key !in setOf("onlyNew", "withDiscount", "articuls") || when {
                key == "categories" -> categoryChain(p).any { it.s("importId") in v || it.s("machineName") in v }
                key == "articuls" -> p.s("articul") in v
                key == "onlyNew" -> p.b("isNew") == true
                key == "withDiscount" -> p.has("oldPrice")
                key == "filtered_stores" -> v.any { inStore(p, it) }
                key == "delivery_types" -> v.any { it != "pickUp" || pickUp(p) }
                key == "availabilityInStores" -> v.any { it != "AVAIL" || pickUp(p) }
                key == "sizes" -> v.any { stock(p, it) > 0 }
                key.contains("trademark", true) -> p.s("brand") in v
                key.contains("season", true) -> p.s("season") in v
                else -> true
            }
        }
        val base = products.values.filter { p -> conditions.all { match(p, it) } }
        val sort = r.s("sort") ?: "popular"
        val found = base.filter { p -> r.body.a("filters").all { match(p, it.asJsonObject) } }.sortedBy { p ->
            when (sort) {
                "priceToHigh" -> p.d("price")!!
                "priceToLow" -> -p.d("price")!!
                "discount" -> -(priceJson(p).d("discount") ?: 0.0)
                else -> -p.d("saleCount")!!
            }
        }
        fun facet(key: String, name: String, label: (String) -> String? = { it }, values: (JsonObject) -> List<String?>) = o("key" to key, "name" to name, "type" to "checkbox",
            "data" to base.flatMap(values).filterNotNull().groupingBy { it }.eachCount().map { (v, n) -> o("value" to v, "count" to n, "name" to label(v), "image" to null) })
        val pickUpAsked = r.body.a("filters").map { it.asJsonObject }.any { f -> f.s("key") == "availabilityInStores" || f.s("key") == "delivery_types" && "pickUp" in f.strs("values") }
        val prices = base.map { it.d("price")!!.toInt() }
        val cat = conditions.firstOrNull { it.s("key") == "categories" }?.strs("values")?.singleOrNull()?.let { category(it) }
        r.pg(found.map { productJson(it, ownerOf(r), true) }, "products").let { pg ->
            o("page" to pg.get("page"), "size" to pg.get("size"), "totalCount" to pg.get("totalCount"), "totalPages" to pg.get("totalPages"), "data" to o(
                "products" to pg.get("products"),
                "filters" to listOfNotNull(
                    facet("delivery_types", "Способ получения", { mapOf("pickUp" to "Самовывоз", "courierDelivery" to "Курьером")[it] }) { p ->
                        listOf("pickUp".takeIf { pickUp(p) }, "courierDelivery".takeIf { sizesOf(p).any { stock(p, it) > 0 } }) },
                    // the stores holding the list's products, once the pick-up is asked for
                    facet("filtered_stores", "Магазины", { store(it)?.s("name") }) { p -> stores(r.s("locationId")).filter { inStore(p, it.s("IStoreId")) }.map { it.s("IStoreId") } }
                        .takeIf { pickUpAsked },
                    facet("sizes", "Размер") { p -> sizesOf(p).filter { it != "EMPTY_SIZE" && stock(p, it) > 0 } },
                    facet("bmdFilters.ProptrademarkId", "Бренд") { listOf(it.s("brand")) },
                    facet("bmdFilters.SeasonCode", "Сезон") { listOf(it.s("season")) },
                    o("key" to "price", "name" to "Цена", "type" to "range", "data" to o("min" to prices.minOrNull(), "max" to prices.maxOrNull()))),
                "sorts" to list(shapes, "sorts").map { it.put("selected" to (it.s("value") == sort)) },
                "category" to cat?.let { o("description" to it.s("name"), "documentDescription" to it.s("name"), "documentTitle" to it.s("name"),
                    "logo" to img(it.s("image")), "title" to it.s("name")) }))
        }
    }
    route("GET", "v1/catalog/brands") { r ->
        r.pg(list(catalog, "brands").filter { it.s("name")!!.contains(r.q("name") ?: "", true) }.map { brandJson(it.s("name")) }, "res")
    }
    route("GET", "v2/goods/details") { r ->
        val found = r.qs("articuls").mapNotNull { products[it] }
        if (found.isEmpty() && r.qs("articuls").isNotEmpty()) throw ApiError(404, "Товар ${r.qs("articuls").joinToString()} не найден")
        found.map { productJson(it, ownerOf(r)) }
    }
    route("GET", "v2/goods/details/barcode") { r ->
        val code = r.q("barcode")
        products.values.flatMap { p -> sizesOf(p).map { p to it } }.filter { (p, sz) -> barcodeOf(p.s("articul")!!, sz) == code }
            .map { (p, sz) -> productJson(p, ownerOf(r)).put("barcode" to o("barcode" to code, "size" to sz)) }
            .ifEmpty { throw ApiError(404, "Штрихкод $code не найден") }
    }
    route("GET", "v1/goods/short") { r ->
        val p = product(r.q("articul"))
        o("articul" to p.s("articul"), "label" to p.s("title"), "preview" to img("p" + p.s("articul")), "promo" to (priceJson(p).i("discount") ?: 0),
            "price" to p.d("price"), "sizes" to sizesOf(p).map {
                o("size" to it, "avail" to (inStore(p, r.q("iStoreId")) && stock(p, it) > 0), "barcode" to barcodeOf(p.s("articul")!!, it)) })
    }
    route("GET", "v1/address-storage") { r ->
        if (r.headers["authorization"].isNullOrBlank()) throw ApiError(401, "Нет доступа")
        val p = product(r.q("articul"))
        if (!inStore(p, r.q("iStoreId"))) throw ApiError(404, "Товара нет в магазине")
        val n = p.s("articul")!!.takeLast(1).toInt() + 1   // shelf n of rack n
        val size = r.q("size") ?: sizesOf(p)[0]
        Bare(o("result" to o("itemId" to "${p.s("articul")}-$size", "size" to size, "address" to o("address" to "Стеллаж $n, полка $n", "cellSizes" to listOf(size),
            "storeSizes" to sizesOf(p), "equipmentType" to "стеллаж", "equipmentNum" to n, "boxNum" to 1, "shelfNum" to n, "oppositeEquipmentNum" to null,
            "shelfNums" to listOf(n), "side" to null))))
    }
    route("POST", "v1/goods/delivery") { r ->
        r.body.a("pairs").map { it.asJsonObject }.map { pair ->
            val p = product(pair.s("articul"))
            val size = pair.s("size") ?: sizesOf(p)[0]
            val here = stores(r.s("locationId")).filter { inStore(p, it.s("IStoreId")) && stock(p, size) > 0 }
            o("articul" to p.s("articul"), "size" to size, "deliveryMethods" to listOf(
                o("deliveryDuration" to 0, "type" to "pickUp", "uniqueStores" to here.size, "availStores" to here.size, "title" to "Самовывоз",
                    "storesInfo" to here.map { o("IStoreId" to it.s("IStoreId"), "deliveryDuration" to "0", "balance" to stock(p, size)) },
                    "text" to "Сегодня в ${here.size} магазинах"),
                o("deliveryDuration" to 2, "type" to "courierDelivery", "uniqueStores" to 0, "availStores" to 0, "storesInfo" to listOf<Any>(),
                    "text" to "Курьером за 2 дня", "title" to "Курьер")))
        }
    }
    route("POST", "v3/goods/delivery") { r ->
        r.body.a("pairs").mapNotNull { products[it.asJsonObject.s("articul")] }.map { p ->
            val here = stores(r.s("locationId")).any { inStore(p, it.s("IStoreId")) }
            o("articul" to p.s("articul"), "fromWarehouse" to !here, "text" to if (here) "Заберите сегодня" else "Доставка от 2 дней",
                "type" to if (here) "pickUp" else "courierDelivery")
        }
    }
    route("POST", "v1/goods/sizes/remnants") { r ->
        val p = product(r.s("articul"))
        sizesOf(p).map { o("size" to it, "avail" to (stock(p, it) > 0), "count" to stock(p, it)) }.filter { r.body.b("onlyAvailableSizes") != true || it.b("avail")!! }
    }
    route("GET", "v1/goods/table-sizes") { r -> tableSizes(product(r.q("articul"))) }
    route("GET", "v1/client/stores") { r ->
        val ids = r.qs("IStoreId")
        stores(if (ids.isEmpty()) r.q("locationId") else null).filter { ids.isEmpty() || it.s("IStoreId") in ids }.map { storeJson(it, accountOf(r)) }
    }
    route("GET", "v3/screen/main") { r ->
        list(content, "mainBlocks").map { b ->
            o("blockId" to b.i("blockId"), "type" to b.s("type"), "name" to b.s("name"), "priority" to b.i("priority"), "background" to null,
                "fontColor" to null, "action" to b.get("action"), "recommendationCode" to null, "items" to when {
                    b.has("articuls") -> b.strs("articuls").mapNotNull { products[it] }.map { productJson(it, ownerOf(r), true) }
                    b.has("banners") -> list(content, "banners").map { it.put("image" to img(it.s("image"))) }
                    b.has("highlights") -> list(content, "highlights").mapIndexed { n, h -> o("action" to o("url" to null), "bannerId" to h.s("id"),
                        "image" to img(h.s("image")), "name" to h.s("name"), "priority" to n + 1, "isNew" to (h.s("id") !in viewedHighlights)) }
                    b.has("groups") -> list(b, "groups").map { it.put("guids" to listOf<Any>(), "trademarks" to it.strs("brands").map { n -> brandJson(n) }) }
                    else -> list(b, "items").map { it.put("image" to img(it.s("image"))) }
                })
        }
    }
    fun highlight(h: JsonObject) = o("id" to h.s("id"), "image" to img(h.s("image")), "name" to h.s("name"), "updatedAt" to h.s("updatedAt"),
        "contents" to list(h, "contents").map { it.deepCopy().put("image" to img(it.s("image"))) })
    route("GET", "v1/highlight") { _ -> list(content, "highlights").let { l -> highlight(l.firstOrNull { it.b("isMain") == true } ?: l[0]) } }
    route("GET", "v1/highlights/all") { _ -> list(content, "highlights").map { highlight(it) } }
    route("POST", "v1/highlight/viewed") { r -> viewedHighlights += r.s("id") ?: bad("Нет id", "id"); "OK" }
    route("POST", "v2/goods/points") { r -> pvzMap(r, null) }
    route("GET", "v1/client/cities") { r ->
        val sel = r.q("lat")?.let { nearestCity(it.toDoubleOrNull(), r.q("lng")?.toDoubleOrNull(), r.q("country")) }
        o("selectedCity" to sel?.let { cityJson(it, true) }, "cities" to list(places, "cities").filter { it.s("country").equals(r.q("country") ?: it.s("country"), true) }
            .map { cityJson(it, it == sel) })
    }
    route("GET", "v1/client/location") { r ->
        cityJson(list(places, "cities").firstOrNull { r.q("kladrId") in listOf(it.s("locationId"), it.s("regionLocationId")) }
            ?: nearestCity(r.q("lat")?.toDoubleOrNull(), r.q("lng")?.toDoubleOrNull(), r.q("country")) ?: list(places, "cities")[0], true)
    }
    // the Yandex LBS call, when pointed here: any cell is placed in the first city
    route("POST", "geolocation") { _ ->
        val c = list(places, "cities")[0].a("coordinates")
        // The precision and type are fixed here, while the real Yandex Locator reports the
        // accuracy of its own estimate and the kind of data it used to make it.
        Bare(o("position" to o("latitude" to c[0], "longitude" to c[1], "altitude" to 0.0, "precision" to "1000", "altitude_precision" to 0.0, "type" to "gsm")))
    }
    route("POST", "v1/address/suggestions") { r ->
        val a = parseAddress(r.s("query").orEmpty())
        val c = city(a.s("kladrId")) ?: list(places, "cities").firstOrNull { r.s("query").orEmpty().isNotBlank() && it.s("name")!!.startsWith(r.s("query")!!.trim(), true) }
        Bare(o("suggestions" to listOfNotNull(c?.let {
            val street = a.s("street")?.takeIf { _ -> a.s("kladrId") != null }
            o("value" to listOfNotNull("г ${c.s("name")}", street, a.s("house")?.let { h -> "д $h" }).joinToString(", "), "data" to o(
                "city_kladr_id" to c.s("locationId"), "region_kladr_id" to c.s("regionLocationId"), "settlement_kladr_id" to null, "settlement_with_type" to null,
                "geo_lat" to c.a("coordinates")[0].asString, "geo_lon" to c.a("coordinates")[1].asString, "country_iso_code" to c.s("country")?.uppercase(), "country" to "Россия",
                "city" to c.s("name"), "street" to street, "house" to a.s("house")?.takeIf { street != null }, "block_type" to null, "block" to null,
                "postal_code" to "101000", "selectedCityHasStores" to stores(c.s("locationId")).isNotEmpty()))
        })))
    }
    route("POST", "v1/client/address/validate") { r ->
        val a = parseAddress(r.s("address").orEmpty())
        if (a.s("street") == null || a.s("house") == null) bad("Укажите улицу и дом", "address")
        a
    }
    fun pageJson(pg: JsonObject) = pg.deepCopy().put("media" to pg.strs("media").map { img(it) }, "created" to pg.s("publishDate"), "parsedContent" to null,
        "pageName" to pg.s("url"), "mobileImage" to img(pg.strs("media").firstOrNull()), "contentUrlAPP" to "https://shop.example/${pg.s("url")}")
    route("GET", "v1/goods/content/page") { r ->
        pageJson(list(content, "pages").firstOrNull { r.q("url") in it.strs("aliases") + it.s("url") + it.s("contentId") } ?: throw ApiError(404, "Страница не найдена"))
    }
    route("GET", "v1/goods/content/pages") { r -> r.pg(list(content, "pages").filter { r.qs("types").isEmpty() || it.s("type") in r.qs("types") }.map { pageJson(it) }) }
    route("GET", "v1/streams") { r -> r.pg(list(content, "streams").map { it.put("thumbnailUrl" to img(it.s("thumbnail"))) }) }
    route("GET", "v1/stream") { r ->   // the feed is served by the stream peers' stand-in when it runs (-Dstream.hostUrl)
        val s = list(content, "streams").firstOrNull { it.s("id") == r.q("id") } ?: throw ApiError(404, "Эфир не найден")
        s.deepCopy().put("feedUrl" to s.s("feedUrl")!!.replace("https://bl.webcaster.pro/", System.getProperty("stream.hostUrl") ?: "https://bl.webcaster.pro/"))
    }
    route("GET", "v1/banners") { r -> list(content, "banners").map { it.put("image" to img(it.s("image"))) }.take(if (r.q("placeName") == null) 9 else 1) }
    route("GET", "img/{name}") { r -> Raw("image/png", png(r.groups[0].removeSuffix(".png").takeLast(8), r.groups[0])) }
    route("GET", "uploads/{name}") { r -> Raw("image/jpeg", uploads[r.groups[0]] ?: throw ApiError(404, "Нет файла")) }
    route("POST", "v1/goods/upload/image") { r ->   // the one part's bytes are served back at the link
        val text = String(r.raw, Charsets.ISO_8859_1)
        val (from, to) = text.indexOf("\r\n\r\n") + 4 to text.lastIndexOf("\r\n--")
        if (from < 4 || to <= from) bad("Нет файла", "image")
        nextId("u").let { uploads[it] = r.raw.copyOfRange(from, to); o("link" to "${baseUrl}uploads/$it") }
    }
}
