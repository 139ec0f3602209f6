/*
 * Refreshes the stored location from the server and drops cached catalog, main-screen and basket
 * data when the location id changes. execute takes the given city, or the stored one when none is
 * given. It queries LocationApiService by locationId when that is non-empty, otherwise by
 * coordinates. It then passes the parsed City to SaveLocationUseCase, which writes the repo and
 * may request a restart. Any exception from the request or parsing is rethrown as
 * LocationUpdateFailure.
 */
package ru.velvovex.android.domain.usecases.location

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.City

class UpdateLocationIdUseCase(
    private val locationRepo: LocationRepo,
    private val locationApiService: LocationApiService,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val inMemoryCategoriesHolder: InMemoryCategoriesHolder,
    private val inMemoryMainScreenHolder: InMemoryMainScreenHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
) : UseCase<UpdateLocationIdUseCase.Params, UpdateLocationIdUseCase.Result> {

    override suspend fun execute(params: Params): Result {
        // With neither a passed city nor a stored location there is nothing to refresh.
        if (params.city == null && !locationRepo.locationExist) {
            return Result(false)
        }

        val city = params.city ?: locationRepo.city
        val newCity = try {
            when {
                city.locationId.isNotEmpty() -> {
                    locationApiService.getLocation(
                        kladrId = city.locationId,
                        country = city.country
                    ).parse()
                }
                else -> {
                    // A null coordinates list makes the !! throw inside the try, so it surfaces as
                    // LocationUpdateFailure; first is latitude and last is longitude, as
                    // SaveLocationUseCase reads them.
                    locationApiService.getLocation(
                        lat = city.coordinates!!.first(),
                        lng = city.coordinates.last(),
                        country = city.country
                    ).parse()
                }
            }
        } catch (e: Exception) {
            throw LocationUpdateFailure(params.city, e)
        }

        // dadataFias is only overwritten when the response carries one.
        newCity.dadataFias?.let {
            locationRepo.dadataFias = it
        }

        // Read before saving, because saveLocationUseCase overwrites locationId.
        val oldId = locationRepo.locationId
        val success = saveLocationUseCase.execute(newCity)

        // False means the server's city had no coordinates; the caches are left untouched.
        if (!success) return Result(false)


        // если локация изменилась, то требуется подготовить инет магаз к новым условиям
        if (newCity.locationId != oldId) {
            inMemoryCategoriesHolder.release()
            inMemoryMainScreenHolder.release()
            inMemoryBasketHolder.clear()
        }


        return Result(true, newCity.name)
    }


    /**
     * city is params.city, so it is null when the stored city was used.
     */
    class LocationUpdateFailure(val city: City?, e: Exception) :
        RuntimeException("Changing location to city $city has failed: ${e.message}")

    data class Params(val city: City? = null)
    /**
     * city is the new city's name on success and empty otherwise.
     */
    data class Result(val success: Boolean, val city: String = "")
}
