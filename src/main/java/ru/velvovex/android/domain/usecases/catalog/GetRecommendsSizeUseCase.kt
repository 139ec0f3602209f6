/*
 * Asks the catalog API for the size remnants recommended for one product. It combines the caller's
 * product article and availability flag with the location kept in LocationRepo. The location is
 * read on each call, so a change in the repo affects the next request.
 */
package ru.velvovex.android.domain.usecases.catalog

import ru.velvovex.android.data.retrofit.request.catalog.SizeRemnantsBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.catalog.SizeRemnantsResponse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ProductSmall

class GetRecommendsSizeUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo,
) : UseCase<GetRecommendsSizeUseCase.Params, List<SizeRemnantsResponse.Data>> {
    override suspend fun execute(params: Params): List<SizeRemnantsResponse.Data> = api.getRecommendsSizeRemnants(
        request = SizeRemnantsBody(
            locationId = locationRepo.locationId,
            articul = params.product.articul,
            onlyAvailableSizes = params.onlyAvailableSizes
        )
    ).parse()

    /**
     * onlyAvailableSizes defaults to false, so callers that pass only a product send false in the
     * request body.
     */
    class Params(
        val product: ProductSmall,
        val onlyAvailableSizes: Boolean = false,
    )
}
