/*
 * Asks the basket API to reset the pickup store with the given id for the current location, and
 * returns the basket from the response.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

class RemoveSelectedStoreBasketV2UseCase (
    private val locationRepo: LocationRepo,
    private val api: BasketApiV3Service
) : UseCase<RemoveSelectedStoreBasketV2UseCase.Params, Basket?> {

    override suspend fun execute(params: Params): Basket? {
        val result = api.resetStoreForPickupDelivery(
            locationRepo.locationId,
            params.iStoreId
        )

        // Returns null rather than throwing when the response has no body or the body has no data.
        return result.body()?.data
    }

    open class Params (val iStoreId : String)
}
