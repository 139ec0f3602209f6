/*
 * Reads the location id and wraps it with the optional product in PVZMapPointsBody. It then
 * returns the parsed response from getPVZPointsForGoods.
 */
package ru.velvovex.android.domain.usecases.delivery_points

import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.ProductForPvz
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetParcelOfficesUseCase constructor(
    private val api: ScreenApiService,
    private val locationRepo: LocationRepo
) : UseCase<ProductForPvz?, PVZMapResponse> {

    override suspend fun execute(params: ProductForPvz?): PVZMapResponse {
        val loc = locationRepo.locationId
        // Named arguments make the argument order irrelevant, so this body matches the one
        // GetParcelOfficesForMapV2UseCase builds.
        val body = PVZMapPointsBody(
            locationId = loc,
            product = params
        )
        // Errors from the request or from parse() are not caught and reach the caller.
        return api.getPVZPointsForGoods(body = body).parse()
    }
}
