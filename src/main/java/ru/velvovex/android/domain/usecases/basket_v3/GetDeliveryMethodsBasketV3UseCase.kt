/*
 * Requests delivery methods for the current location and returns them as a Basket, or null when
 * the reply carries no body or no data.
 */
package ru.velvovex.android.domain.usecases.basket_v3

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

class GetDeliveryMethodsBasketV3UseCase(
    val api: BasketApiV3Service,
    private val locationRepo: LocationRepo
) : UseCase<Unit?, Basket?> {

    override suspend fun execute(params: Unit?): Basket? {
        val locationId = locationRepo.locationId
        val data = api.getDeliveryMethods(locationId).body()
        return data?.data
    }
}
