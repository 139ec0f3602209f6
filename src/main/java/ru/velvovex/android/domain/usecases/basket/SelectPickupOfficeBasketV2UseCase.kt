/*
 * Chooses a parcel pickup point for the basket by sending its id with the current location id to
 * the basket API, and returns the resulting basket.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.request.basket_v3.SelectParcelOfficeBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

class SelectPickupOfficeBasketV2UseCase(
    private val locationRepo: LocationRepo,
    private val api: BasketApiV3Service
) : UseCase<SelectPickupOfficeBasketV2UseCase.Params, Basket?> {

    override suspend fun execute(params: Params): Basket? {

        val result = api.choseParcelOffice(
            SelectParcelOfficeBasketV3Body(
                locationRepo.locationId,
                params.pointId
            )
        )

        // Null when the response has no body or no data. No error is thrown and no local basket
        // state is updated.
        return result.body()?.data
    }

    open class Params (val pointId : String)
}
