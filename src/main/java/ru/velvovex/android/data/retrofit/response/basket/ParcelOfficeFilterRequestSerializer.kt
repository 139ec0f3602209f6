/*
 * Turns a PVZMapPointsBody into the JSON request for the parcel office map. The request holds
 * locationId, a product object with size and articul, and a filters array. The filters array keeps
 * only filters that have a selection, and makeCheckFilterList calls makeCheckItem once per such
 * filter.
 */
package ru.velvovex.android.data.retrofit.response.basket

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.ProductForPvz
import ru.velvovex.android.domain.model.filter.FilterMenuItem

class ParcelOfficeFilterRequestSerializer : JsonSerializer<PVZMapPointsBody> {
    override fun serialize(src: PVZMapPointsBody, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val result = JsonObject()
        result.addProperty("locationId", src.locationId)
        // A null product or filter list is stored as a JSON null member rather than left out here.
        result.add("product", src.product?.let { makeProductItem(it) })
        result.add("filters", src.filters?.let { makeCheckFilterList(it) })
        return result
    }

    private fun makeCheckFilterList(filters: List<FilterMenuItem>): JsonArray {
        val result = JsonArray()
        for (filter in filters) {
            // Filters with no selected items are dropped, so if nothing is selected an empty array
            // is sent.
            if (!filter.selectedCheckItem.isNullOrEmpty())
                result.add(makeCheckItem(filter))
        }
        return result
    }

    private fun makeCheckItem(item: FilterMenuItem): JsonObject {
        val result = JsonObject()
        result.addProperty("key", item.originalFilterItem.key)
        val values = JsonArray()
        // Example: key "color" with selected values red and blue gives
        // {"key":"color","values":["red","blue"]}.
        item.selectedCheckItem?.forEach {
            values.add(it.value)

        }
        result.add("values", values)
        return result
    }

    private fun makeProductItem(item: ProductForPvz): JsonObject {
        val result = JsonObject()
        result.addProperty("size", item.size)
        result.addProperty("articul", item.articul)
        return result
    }
}
