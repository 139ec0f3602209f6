/*
 * Sets how many bonuses to charge against the basket. It posts the current location id and the
 * amount to the basket API and returns the Basket from the response data.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeChargeBasketBonusesV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

class ChangeChargeBasketBonusesBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
) : UseCase<ChangeChargeBasketBonusesBasketV3UseCase.Params, Basket?> {

    data class Params(
        val chargeBonuses: Int,
    )

    /**
     * Returns null when the response has no body or no data. No analytics event is sent here.
     */
    override suspend fun execute(params: Params): Basket? = api.changeChargeBasketBonuses(
        body = ChangeChargeBasketBonusesV3Body(
            locationRepo.locationId,
            params.chargeBonuses
        )
    ).body()?.data
}
