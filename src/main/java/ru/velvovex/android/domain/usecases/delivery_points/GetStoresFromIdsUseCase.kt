/*
 * Fetches the stores for the given ids, turns each one into a store model, and keeps only those
 * with a usable coordinate.
 */
package ru.velvovex.android.domain.usecases.delivery_points

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.model.store.toKariStore

class GetStoresFromIdsUseCase(private val api: ScreenApiService): UseCase<List<String>, List<KariStore>> {

    override suspend fun execute(storesIds: List<String>): List<KariStore> {
        val response = api.getStoreIdsList(iStoreIds = storesIds).parse()
        // A store stays when lat or lng is above zero: lat 55.7 with lng 0 stays, while 0,0 or two
        // negative values are dropped.
        return response
            .map { it.toKariStore() }
            .filter { it.location.lat > 0f || it.location.lng > 0f }
    }
}
