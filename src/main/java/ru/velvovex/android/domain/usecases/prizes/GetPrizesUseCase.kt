/*
 * Fetches one page of a promotion's prize catalog by combining the caller's paging values with the
 * stored location, and returns the parsed response without mapping it to a domain model.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.request.prizes.PrizesCatalogRequestParams
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.prizes.PrizesCatalogResponse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetPrizesUseCase(
    private val api: PrizeApiService,
    private val locationRepo: LocationRepo,
) : UseCase<PrizesCatalogRequestParams, PrizesCatalogResponse> {

    /**
     * Named arguments keep each value on its matching API parameter; locationId comes from
     * LocationRepo at call time.
     */
    override suspend fun execute(params: PrizesCatalogRequestParams) =
        api.getPrizesCatalog(
                locationId = locationRepo.locationId,
                promotionId = params.promotionId,
                page = params.page,
                size = params.size
            ).parse()

}
