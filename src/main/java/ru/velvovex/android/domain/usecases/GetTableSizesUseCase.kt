/*
 * Fetches the size table for one article in the current location. The parsed table is passed
 * through addTitlesToTable with the application context before it is returned.
 */
package ru.velvovex.android.domain.usecases

import android.content.Context
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.TableSizes

class GetTableSizesUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo,
    private val appContext: Context,
) : UseCase<GetTableSizesUseCase.Params, TableSizes> {

    data class Params(
        val articul: String,
    )

    override suspend fun execute(params: Params): TableSizes {
        val locationId = locationRepo.locationId
        /**
         * Inside with, articul resolves to params.articul, and the location id is read from
         * LocationRepo at call time.
         */
        with(params) {
            return api.getTableSizes(locationId, articul).parse<TableSizes>()
                .addTitlesToTable(appContext)
        }
    }
}
