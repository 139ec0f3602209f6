/*
 * Builds a list of cities either from the location service for a point or from address suggestions
 * for a text query. The Location branch fetches and formats cities, then writes them to
 * InMemoryCitiesHolder. A Search with an empty query returns that stored list, so only a prior
 * Location call puts fetched cities there. A non-empty query goes to the suggestions service. A
 * successful reply is filtered and mapped into City objects, and an error reply becomes a
 * ServerBaseException.
 */
package ru.velvovex.android.domain.usecases.location

import java.util.Locale

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.DdataAddressBody
import ru.velvovex.android.data.retrofit.response.CitiesResponse
import ru.velvovex.android.data.retrofit.response.DdataResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.parseError
import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.storage.InMemoryCitiesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.MapLocation

class GetCitiesUseCase(
    private val locationApiService: LocationApiService,
    private val ddataApiService: DdataApiService,
    private val locationRepo: LocationRepo,
    private val storage: InMemoryCitiesHolder
) : UseCase<GetCitiesUseCase.Params, List<City>> {

    override suspend fun execute(params: Params): List<City> {
        val response = when (params) {
            is Params.Location -> {
                // Explicit coordinates win; otherwise the stored location is used if it was ever set
                val location = if (params.lat != null && params.lng != null) {
                    MapLocation(params.lat.toFloat(), params.lng.toFloat())
                } else if (locationRepo.lat <= 0f && locationRepo.lng <= 0f) {
                    null
                } else {
                    MapLocation(locationRepo.lat, locationRepo.lng)
                }
                // This returns from execute at once, so the Location branch never reaches the
                // response handling below; with no location, null lat and lng are passed to the
                // service.
                return locationApiService
                    .getCities(
                        location?.lat,
                        location?.lng,
                        locationRepo.countryType.alias
                    ).parse<CitiesResponse>()
                    .formatCities()
                    .also { storage.cities = it }
            }
            is Params.Search -> {
                if (params.query.isEmpty()) {
                    // This returns whatever storage.cities holds, without a request; only the
                    // Location branch assigns it here.
                    return storage.cities
                } else {
                    ddataApiService
                        .getAddressSuggestions(
                            body = DdataAddressBody(
                                query = params.query
                            )
                        )
                }
            }
        }
        // Only a Search with a non-empty query reaches this point.
        if (response.isSuccessful) {
            val data = response.body()
                ?: throw IllegalArgumentException("response body cannot be empty")
            return data.suggestions
                .filter {
                    // Suggestions whose region id is listed in UNSUPPORTED_REGION_IDS are dropped.
                    it.params.regionKladrId !in DdataResponse.Item.UNSUPPORTED_REGION_IDS
                }
                .map {
                    // The locationId prefers the settlement id, then the city id, then the region
                    // id, else an empty string. Coordinates are set only when both lat and lon
                    // strings are non-empty.
                    City(
                        name = it.fullAddress,
                        locationId = it.params.settlementKladrId
                            ?: it.params.cityKladrId
                            ?: it.params.regionKladrId ?: "",
                        country = it.params.country.lowercase(Locale("ru")),
                        coordinates = if (!it.params.geoLat.isNullOrEmpty() && !it.params.geoLon.isNullOrEmpty()) {
                            listOf(it.params.geoLat.toDouble(), it.params.geoLon.toDouble())
                        } else {
                            emptyList()
                        },
                        dadataFias = it.params.cityKladrId ?: "",
                        regionLocationId = "",
                        selectedCityHasStores = it.params.selectedCityHasStores
                    )
                }
        } else {
            val error = response.errorBody()?.parseError()
                ?: throw IllegalArgumentException("error response body cannot be empty")
            // Each validation key is paired with the same top-level error message.
            throw ServerBaseException(
                code = error.statusCode,
                message = error.message,
                validation = error.validation?.keys?.map { key ->
                    key to error.message
                }
            )
        }
    }

    /**
     * A city is marked selected only when both its locationId and its name match the stored ones,
     * and a null regionLocationId becomes an empty string.
     */
    private fun CitiesResponse.formatCities(): List<City> {
        return cities
            .map {
                it.copy(
                    isSelected = it.locationId == locationRepo.locationId &&
                            it.name == locationRepo.name,
                    regionLocationId = it.regionLocationId ?: ""
                )
            }
            .sortedBy {
                // A city whose locationId equals selectedCity's sorts first (0), then one marked
                // selected (1), then all others (2). sortedBy is stable, so each group keeps the
                // service's order.
                when {
                    it.locationId == selectedCity?.locationId -> 0
                    it.isSelected -> 1
                    else -> 2
                }
            }
    }

    /**
     * Search carries a text query. Location carries optional coordinates, which are used only when
     * both are non-null.
     */
    sealed class Params {
        data class Search(val query: String) : Params()
        data class Location(
            val lat: Double?,
            val lng: Double?
        ) : Params()
    }
}
