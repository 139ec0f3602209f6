/*
 * Sends the chosen delivery address with the current location id to the basket API and returns the
 * basket from the response. It does not touch the in-memory basket or token storage.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.request.basket_v3.PostDeliveryAddressBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.geoservice.ClientAddressDeliveryInfo

class SelectAddressBasketV2UseCase(
    private val locationRepo: LocationRepo,
    private val api: BasketApiV3Service
) : UseCase<SelectAddressBasketV2UseCase.Params, Basket?> {
    override suspend fun execute(params: Params): Basket? {
        // body() is null for an unsuccessful Retrofit response, so a failed request or a body
        // without data both give null.
        val result = api.chosePostDeliveryAddress(
            PostDeliveryAddressBasketV3Body (
                locationRepo.locationId,
                params.address
            )
        ).body()?.data
        return result
    }

    open class Params(val address: ClientAddressDeliveryInfo)
}
