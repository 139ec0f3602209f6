/*
 * Loads the stores of the user's current location. The location id saved in LocationRepo selects
 * the stores, and the response is parsed into store models, mapped to KariStore and filtered by
 * coordinates.
 */
package ru.velvovex.android.domain.usecases

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.model.store.toKariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel

class GetStoresUseCase(
    private val api: ScreenApiService,
    private val locationRepo: LocationRepo,
) : UseCase<Unit, List<KariStore>> {

    override suspend fun execute(params: Unit): List<KariStore> {
        // Read on every call, so a changed location takes effect on the next execute.
        val mainCityId = locationRepo.locationId

        return api.getStoreList(mainCityId).parse<List<KariStoreModel>>()
            .map(KariStoreModel::toKariStore)
            .filter { it.location.lat > 0 || it.location.lng > 0 } // we need to also filter stores which coords are 0-0
    }
}
