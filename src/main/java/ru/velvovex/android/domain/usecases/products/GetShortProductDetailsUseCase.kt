/*
 * Fetches short product details for one articul in one store, passing the location id from
 * LocationRepo, and returns the parsed response. No errors are caught, so anything thrown by the
 * API call or parse reaches the caller.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ProductShortAddressStorage

class GetShortProductDetailsUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo
) : UseCase<GetShortProductDetailsUseCase.Params, ProductShortAddressStorage> {
    /**
     * Both Params fields are required and passed through as given; no default store is
     * substituted.
     */
    override suspend fun execute(params: Params): ProductShortAddressStorage =
        api.getShortProductDetails(locationRepo.locationId, params.articul, params.storeId)
            .parse()

    data class Params(
        val storeId: String,
        val articul: String
    )
}
