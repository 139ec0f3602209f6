/*
 * Gets the wheel-of-fortune spin data for the current location. The location id from LocationRepo
 * is wrapped in a WheelOfFortuneRequest, sent to getFortuneWheelSpinData, and the reply is parsed.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.request.prizes.WheelOfFortuneRequest
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.prizes.WheelOfFortuneResponse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetWheelOfFortuneUseCase(
    private val api: PrizeApiService,
    private val locationRepo: LocationRepo
) : UseCase<Unit, WheelOfFortuneResponse> {
    override suspend fun execute(params: Unit): WheelOfFortuneResponse {
        val locationId = locationRepo.locationId
        val request = WheelOfFortuneRequest(locationId)
        // parse() takes WheelOfFortuneResponse as its type from execute's declared return type.
        return api.getFortuneWheelSpinData(request).parse()
    }
}
