/*
 * Builds a request body from the optional product and the location id held in LocationRepo. It
 * then sends the body through getPVZPointsForGoods and returns the parsed PVZMapResponse.
 */
package ru.velvovex.android.domain.usecases.delivery_points

import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.ProductForPvz
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetParcelOfficesForMapV2UseCase(
    private val api: ScreenApiService,
    private val locationRepo: LocationRepo
) : UseCase<ProductForPvz?, PVZMapResponse> {

    override suspend fun execute(params: ProductForPvz?): PVZMapResponse {
        // The location id is read on each call, not cached in the use case.
        val loc = locationRepo.locationId
        // A null product goes into the body as is; nothing here checks it.
        val body = PVZMapPointsBody(
            product = params,
            locationId = loc
        )
        // Any failure raised by the call or by parse() reaches the caller, since nothing is caught
        // here.
        return api.getPVZPointsForGoods(body).parse()
    }
}
