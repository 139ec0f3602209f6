/*
 * Gson serializer that builds the catalog request JSON by hand. It writes locationId, size, page
 * and sort, plus an optional alternative-category key. It then writes a "conditions" array from
 * the list criteria and flags. Last comes a "filters" array where each FilterMenuItem becomes a
 * key/values object, built by the helper matching its type. Helpers return null for items with
 * nothing selected, so those items are dropped.
 */
package ru.velvovex.android.data.retrofit.request.catalog

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.domain.model.filter.FilterMenuItem

class CatalogRequestParamsSerializer : JsonSerializer<CatalogRequestParams> {
    override fun serialize(
        src: CatalogRequestParams,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val obj = JsonObject()
        obj.addProperty("locationId", src.locationId)
        obj.addProperty("size", src.size)
        obj.addProperty("page", src.page)
        obj.addProperty("sort", src.sort)
        // The key is written only when alternativeCategoryId is non-null.
        src.alternativeCategoryId?.let { obj.addProperty("getSearchParamsFromAltCategory", it) }

        // "conditions" is only written when at least one criterion or filter is set
        if (src.retailGroups?.isNotEmpty() == true || src.articuls?.isNotEmpty() == true
            || src.storeId?.isNotEmpty() == true || src.categoryProduct?.isNotEmpty() == true
            || src.isOnlyNew || src.isWithDiscount || src.filters.isNotEmpty()
        ) {
            val conditionsArray = JsonArray()
            // retailGroups wins over categoryProduct. Both map to the same "categories" key, so at
            // most one categories condition is written.
            if (src.retailGroups?.isNotEmpty() == true) {
                val condition = JsonObject()
                condition.addProperty("key", "categories")
                condition.add("values", src.retailGroups.toJsonArray())
                conditionsArray.add(condition)
            } else if (src.categoryProduct?.isNotEmpty() == true) {
                val condition = JsonObject()
                condition.addProperty("key", "categories")
                condition.add("values", src.categoryProduct.toJsonArray())
                conditionsArray.add(condition)
            }


            // Flag values are sent as a one-element array of the string "true", not a boolean.
            if (src.isOnlyNew) {
                val condition = JsonObject()
                condition.addProperty("key", "onlyNew")
                condition.add("values", JsonArray(1).apply {
                    add("true")
                })
                conditionsArray.add(condition)
            }

            if (src.isWithDiscount) {
                val condition = JsonObject()
                condition.addProperty("key", "withDiscount")
                condition.add("values", JsonArray(1).apply {
                    add("true")
                })
                conditionsArray.add(condition)
            }

            // This checks for null, not emptiness. If onlyNew is set and articuls is an empty
            // list, the result is {"key":"articuls","values":[]}. If articuls is empty and nothing
            // else is set, no conditions are written at all.
            if (src.articuls != null) {
                val condition = JsonObject()
                condition.addProperty("key", "articuls")
                condition.add("values", src.articuls.toJsonArray())
                conditionsArray.add(condition)
            }
            // Like articuls, a non-null but empty storeId still adds "filtered_stores" with empty
            // values whenever another criterion opens this block.
            if (src.storeId != null) {
                val condition = JsonObject()
                condition.addProperty("key", "filtered_stores")
                condition.add("values", src.storeId.toJsonArray())
                conditionsArray.add(condition)
            }
            obj.add("conditions", conditionsArray)
        }

        // "filters" is always present, as [] when nothing is selected. Items of any other type, or
        // with no selection, add nothing.
        val filtersArray = JsonArray()
        src.filters.forEach {
            when (it.getType()) {
                CatalogResponseFilters.FilterItemTypes.RANGE -> makeRange(it)
                CatalogResponseFilters.FilterItemTypes.RADIO -> makeRadio(it)
                CatalogResponseFilters.FilterItemTypes.CHECKBOX -> makeCheck(it)
                else -> null
            }?.also { filtersArray.add(it) }
        }
        obj.add("filters", filtersArray)
        return obj
    }

    /**
     * Returns null when no radio option is selected, which omits the filter.
     */
    private fun makeRadio(menuItem: FilterMenuItem): JsonObject? {
        if (menuItem.selectedRadioItem == null) return null
        val jsonObject = JsonObject()
        jsonObject.addProperty("key", menuItem.originalFilterItem.key)
        jsonObject.addProperty("values", menuItem.selectedRadioItem?.value ?: "")
        // The final "values" entry is a one-element array with the selected value, or an empty
        // string if that value is null.
        val values = JsonArray()
        values.add(menuItem.selectedRadioItem?.value ?: "")
        jsonObject.add("values", values)
        return jsonObject
    }

    /**
     * A null or empty checkbox selection yields null, so the filter is omitted.
     */
    private fun makeCheck(menuItem: FilterMenuItem): JsonObject? {
        if (menuItem.selectedCheckItem == null || menuItem.selectedCheckItem?.isEmpty() == true) {
            return null
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("key", menuItem.originalFilterItem.key)
        val values = JsonArray()

        // Each checked option adds its value, in selection order, to the array.
        menuItem.selectedCheckItem?.forEach {
            values.add(it.value)
        }
        jsonObject.add("values", values)
        return jsonObject
    }

    /**
     * Unlike the other helpers, "values" here is an object rather than an array, shaped {"key":
     * key, "values": {"min": min, "max": max}}. It returns null when no range is selected.
     */
    private fun makeRange(menuItem: FilterMenuItem): JsonObject? {
        if (menuItem.selectedRangeData == null) return null
        val jsonObject = JsonObject()
        jsonObject.addProperty("key", menuItem.originalFilterItem.key)
        val values = JsonObject()
        values.addProperty("min", menuItem.selectedRangeData?.min)
        values.addProperty("max", menuItem.selectedRangeData?.max)
        jsonObject.add("values", values)
        return jsonObject
    }
}
