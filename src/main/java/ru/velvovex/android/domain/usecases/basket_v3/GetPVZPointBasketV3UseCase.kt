/*
 * Loads PVZ map points for the current location, optionally narrowed by filter menu items, and
 * hands the raw reply to parse to build the result.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.filter.FilterMenuItem

class GetPVZPointBasketV3UseCase(
    private val api: BasketApiV3Service,
    private val locationRepo: LocationRepo
) :
    UseCase<GetPVZPointBasketV3UseCase.Params?, PVZMapResponse> {

    data class Params(val filters: List<FilterMenuItem>)

    override suspend fun execute(params: Params?): PVZMapResponse {
        val locationId = locationRepo.locationId
        /**
         * With null params the filters field is sent as null, not as an empty list, and the third
         * body field is always null here.
         */
        val body = PVZMapPointsBody(locationId, params?.filters, null)
        return api.getPVZMapPoints(body).parse()
    }
}
