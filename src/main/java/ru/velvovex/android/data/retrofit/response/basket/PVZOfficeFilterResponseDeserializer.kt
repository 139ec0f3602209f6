/*
 * Builds a PVZMapResponse for Gson from the server's map JSON. The points array, the filters array
 * and the basketItemsByDeliveries object are each read from the top-level object and then passed
 * together to the constructor. Points and basket items are parsed with a new default Gson instance
 * rather than the supplied context. Filters go through the catalog filter parser before being
 * wrapped as FilterMenuItem.
 */
package ru.velvovex.android.data.retrofit.response.basket

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException

import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.ProductForParcelOfficeType
import ru.velvovex.android.data.retrofit.response.PvzListResponse
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFiltersDeserializer
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.geoservice.MapData

class PVZOfficeFilterResponseDeserializer: JsonDeserializer<PVZMapResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PVZMapResponse {
        // A null root becomes a ParseException with offset 0 instead of a null response.
        if (json == null) throw ParseException("Main json is null", 0)

        val points = getPoints(json)

        val filtersResponse = getFilters(json)
        // Wraps each parsed filter item one to one, keeping their order.
        val filters = filtersResponse.map { FilterMenuItem(it) }

        val basketItems = getBasketItems(json)

        return PVZMapResponse(basketItems, points, filters)
    }

    private fun getPoints(json: JsonElement): List<PvzListResponse> {
        val points = arrayListOf<PvzListResponse>()

        json.asJsonObject.getAsJsonArray("points").forEach { point ->
            points.add(Gson().fromJson(point, PvzListResponse::class.java))
        }

        return points
    }

    private fun getMapData(json: JsonElement): MapData {
        return Gson().fromJson(json.asJsonObject.getAsJsonObject("mapData"), MapData::class.java)
    }

    /**
     * If the key is absent, getAsJsonObject yields null and Gson's fromJson returns null for a
     * null element, hence the nullable return type.
     */
    private fun getBasketItems(json: JsonElement): ProductForParcelOfficeType? {
        return Gson().fromJson(json.asJsonObject.getAsJsonObject("basketItemsByDeliveries"), ProductForParcelOfficeType::class.java)
    }


    private fun getFilters(json: JsonElement): List<CatalogResponseFilters.FilterItem> {
        val filterItem = json.asJsonObject.getAsJsonArray("filters")
        return CatalogResponseFiltersDeserializer().serializeFilters(filterItem)
    }
}
