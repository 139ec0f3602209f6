/*
 * Asks the server to reset the parcel office point for the current location's basket and returns
 * the resulting basket, or null when the reply has no body or data.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

class ResetParcelOfficePointBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo
) : UseCase<Unit?, Basket?> {
    override suspend fun execute(params: Unit?): Basket? {
        val locationId = locationRepo.locationId
        val data = api.resetParcelOfficePoint(locationId).body()
        return data?.data
    }
}
