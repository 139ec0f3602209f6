/*
 * Marks one basket item as selected or not on the server. It sends the location id, the item's
 * uuid and the requested state, then returns the updated basket.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.request.basket_v3.SelectItemBasketV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.BasketItem

class SelectItemBasketUseCase (
    private val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
) : UseCase<SelectItemBasketUseCase.Params, Basket?> {

    override suspend fun execute(params: Params): Basket? {
        val result = api.selectItem(SelectItemBasketV3Body(
            locationRepo.locationId,
            params.item.uuid,
            params.state
        ))
        // Null when the response has no body or no data. The in-memory basket is not updated here,
        // so the caller must apply the result.
        return result.body()?.data
    }

    data class Params(val item: BasketItem, val state: Boolean)
}
