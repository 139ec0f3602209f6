/*
 * Sends a store choice for the listed basket items to the v3 basket service, together with the
 * stored location id, and returns the basket from the response body's data. A missing body or
 * missing data gives null, and no local state is changed.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.request.basket_v3.SelectStoreBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket

class SelectStoreBasketV2UseCase constructor(
    private val locationRepo: LocationRepo,
    private val api: BasketApiV3Service,
) : UseCase<SelectStoreBasketV2UseCase.Params, Basket?> {

    override suspend fun execute(params: Params): Basket? {
        val response = with(params){
            api.selectStore(
                SelectStoreBasketV3Body(
                    locationRepo.locationId,
                    iStoreId,
                    uuidItems
                )
            ).body()?.data
        }
        return response
    }

    /**
     * The request body takes the location id first, then iStoreId, then uuidItems.
     */
    open class Params( val iStoreId: String, val uuidItems: List<String>)
}
