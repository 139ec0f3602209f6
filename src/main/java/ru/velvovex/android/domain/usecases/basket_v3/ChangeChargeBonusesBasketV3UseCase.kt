/*
 * Sets how many bonuses to charge on the preorder. It posts the location id and the amount, then
 * returns the Preorder from the response data rather than a Basket.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeChargeBonusesV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.preorder.Preorder

class ChangeChargeBonusesBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
) : UseCase<ChangeChargeBonusesBasketV3UseCase.Params, Preorder?> {

    data class Params(
        val chargeBonuses: Int,
    )

    /**
     * Yields null if the response body or its data is null.
     */
    override suspend fun execute(params: Params): Preorder? = api.changeChargeBonuses(
        body = ChangeChargeBonusesV3Body(
            locationRepo.locationId,
            params.chargeBonuses
        )
    ).body()?.data
}
