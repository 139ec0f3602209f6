/*
 * Saves a chosen city into the location preferences, but only if it has coordinates, and asks the
 * app to restart when the saved country changes. execute returns false and writes nothing when the
 * coordinates are null or empty. Otherwise it copies each field into LocationRepo and returns
 * true. It reads the old country before writing, so the later comparison uses the value from
 * before this save.
 */
package ru.velvovex.android.domain.usecases.location

import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.screens.AppActivity

class SaveLocationUseCase(
    private val intentMediator: IntentMediator,
    private val locationRepo: LocationRepo
) : UseCase<City, Boolean> {

    override suspend fun execute(params: City): Boolean {
        return if (params.coordinates.isNullOrEmpty()) {
            RuntimeException("Unavailable coordinates for city $params").logError()
            false
        } else {
            val oldCountry = locationRepo.country
            with(locationRepo) {
                locationId = params.locationId
                name = params.name
                country = params.country
                // The first element is taken as latitude and the last as longitude, so a
                // one-element list stores the same value for both.
                lat = params.coordinates.first().toFloat()
                lng = params.coordinates.last().toFloat()
                regionLocationId = params.regionLocationId
                selectedCityHasStores = params.selectedCityHasStores ?: false
            }

            // a change of country requires the app to restart
            if (!oldCountry.isNullOrEmpty() && oldCountry != params.country) {
                intentMediator.sendRequest(AppActivity.RestartAppRequest)
            }

            true
        }
    }
}
