/*
 * Turns the JSON array of catalog filters into a CatalogResponseFilters holding a list of
 * FilterItem objects. deserialize hands the array to serializeFilters, which reads each element's
 * key, name and type directly and calls getData to build the payload from its data field. After
 * every item is built, four fixed keys have their checkbox options reordered: sizes and brand by
 * descending count, season and fullness by value. An element with no key, no name or an
 * unrecognised type makes the whole deserialization throw.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckData
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterDataCommon
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItemTypes
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.RadioData
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.RadioItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.RangeData
import ru.velvovex.android.presentation.common.extension.replace
import java.lang.reflect.Type

/**
 * Expects the JSON root to be an array, since asJsonArray throws on any other element kind;
 * typeOfT and context are not used.
 */
class CatalogResponseFiltersDeserializer : JsonDeserializer<CatalogResponseFilters?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CatalogResponseFilters {

        return CatalogResponseFilters(
            serializeFilters(
                json.asJsonArray
            )
        )
    }

    /**
     * Items keep the input order, and the type is matched against FilterItemTypes aliases, where
     * lastOrNull means the last constant wins if several share an alias.
     */
    fun serializeFilters(filters: JsonArray): ArrayList<FilterItem> {
        val filtersNicely = arrayListOf<FilterItem>()
        filters.forEach { filter ->
            filtersNicely.add(
                FilterItem(
                    filter.asJsonObject.getAsJsonPrimitive(
                        "key"
                    ).asString,
                    filter.asJsonObject.getAsJsonPrimitive(
                        "name"
                    ).asString,
                    FilterItemTypes.values().toList().lastOrNull {
                        // With no matching alias lastOrNull gives null, so the !! throws
                        // NullPointerException and the whole response fails.
                        it.alias == filter.asJsonObject.getAsJsonPrimitive(
                            "type"
                        ).asString
                    }!!,
                    getData(
                        filter
                    )
                )
            )
        }
        // The passes run innermost first: sizes by count, brand by count, season by value, then
        // fullness by value, and a key that is absent leaves the list unchanged.
        return sortFiltersByName(sortFiltersByName(
            sortFiltersByCount(sortFiltersByCount(filtersNicely, SIZES)
                , BRAND), SEASON), FULLNESS)
    }

    /**
     * Puts the options of the filter whose key equals filterName in ascending value order,
     * building a new FilterItem through copy instead of changing the list it holds.
     */
    private fun sortFiltersByName(
        filters: ArrayList<FilterItem>,
        filterName: String
    ): ArrayList<FilterItem> {
        var result = filters
        filters.forEach {
            if (it.key == filterName) {
                // Throws ClassCastException if a filter with this key is not a checkbox filter.
                val data = it.data as CheckData
                val newData = CheckData()
                newData.addAll(data.sortedBy { it.value })
                val filter = it.copy(data = newData)
                // The replacement is applied to the list passed in, and the result is wrapped in a
                // fresh ArrayList.
                result = ArrayList(filters.replace(it, filter))
            }
        }
        return result
    }

    /**
     * Works like sortFiltersByName but orders by count, highest first; counts 3, 10, 7 become 10,
     * 7, 3.
     */
    private fun sortFiltersByCount(
        filters: ArrayList<FilterItem>,
        filterName: String
    ): ArrayList<FilterItem> {
        var result = filters
        filters.forEach {
            if (it.key == filterName) {
                val data = it.data as CheckData
                val newData = CheckData()
                newData.addAll(data.sortedByDescending { it.count })
                val filter = it.copy(data = newData)
                result = ArrayList(filters.replace(it, filter))
            }
        }
        return result
    }

    /**
     * Resolves the type as serializeFilters does; data must be an array for checkbox and radio and
     * an object for range.
     */
    private fun getData(element: JsonElement): FilterDataCommon {
        return when (FilterItemTypes.values().toList()
            .lastOrNull {
                it.alias == element.asJsonObject.getAsJsonPrimitive(
                    "type"
                ).asString
            }!!) {
            FilterItemTypes.CHECKBOX -> {
                val data = CheckData()
                // Each option is parsed by a new default Gson instance, so adapters registered on
                // any other Gson instance do not apply here.
                element.asJsonObject.getAsJsonArray("data").forEach {
                    data.add(
                        Gson().fromJson(
                            it,
                            CheckItem::class.java
                        )
                    )
                }
                data
            }
            FilterItemTypes.RADIO -> {
                val data = RadioData()
                element.asJsonObject.getAsJsonArray("data").forEach {
                    data.add(
                        Gson().fromJson(
                            it,
                            RadioItem::class.java
                        )
                    )
                }
                data
            }
            FilterItemTypes.RANGE -> {
                val filter = element.asJsonObject.getAsJsonObject("data")
                // A missing or non-integer bound falls back to 1, so data {"max": 500} gives
                // RangeData(500, 1).
                var max = 1
                var min = 1

                // getAsJsonPrimitive returns null for an absent key, so the asInt call throws and
                // the catch applies the default.
                try {
                    max = filter.getAsJsonPrimitive("max").asInt
                } catch (e: Exception) {
                    max = 1
                }

                try {
                    min = filter.getAsJsonPrimitive("min").asInt
                } catch (e: Exception) {
                    min = 1
                }

                RangeData(max, min)
            }
        }
    }

    /**
     * Keys of the filters whose options are reordered after parsing.
     */
    companion object {
        private const val BRAND = "bmdFilters.ProptrademarkId"
        private const val FULLNESS = "bmdFilters.fullness_ru"
        private const val SEASON = "bmdFilters.SeasonCode"
        private const val SIZES = "sizes"
    }
}
