/*
 * Fetches the promotion for the current location. The location id from LocationRepo goes to
 * getPromotion, and the reply is parsed as PromotionModel and mapped to the domain Promotion.
 */
package ru.velvovex.android.domain.usecases.prizes

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.network.prizes.PromotionModel
import ru.velvovex.android.domain.network.prizes.toPromotion

class GetPromotionMainInfoUseCase(
    private val api: PrizeApiService,
    private val locationRepo: LocationRepo
) : UseCase<Unit, Promotion> {
    /**
     * Params is Unit, so the only input is the repo's location id, read again on each call.
     */
    override suspend fun execute(params: Unit): Promotion {
        return locationRepo.locationId.let {
            api.getPromotion(it).parse<PromotionModel>().toPromotion()
        }
    }
}
