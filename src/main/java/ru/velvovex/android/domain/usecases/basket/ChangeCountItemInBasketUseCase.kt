/*
 * Sets the count of one basket line, found by its uuid, through the v3 API and copies the returned
 * basket into the in-memory holder. It returns null when the response has no body or data.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.errors.FullBasketException
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeItemCountV3Body
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.BasketItem

class ChangeCountItemInBasketUseCase(
    private val api: BasketApiV3Service,
    private val locationRepo: LocationRepo,
    private val inMemoryBasketHolder: InMemoryBasketHolder
) : UseCase<ChangeCountItemInBasketUseCase.Params, Basket?> {

    data class Params(
        val item: BasketItem,
        val count: Int,
        val isDecrease: Boolean = false
    )

    override suspend fun execute(params: Params): Basket? {
        /**
         * Only increases are refused when the cached basket is full. Callers must set isDecrease
         * when reducing a count, or the reduction also throws FullBasketException.
         */
        if (!params.isDecrease && inMemoryBasketHolder.get().isFull()) {
            throw FullBasketException()
        }
        val body = ChangeItemCountV3Body(
            locationId = locationRepo.locationId,
            uuid = params.item.uuid,
            count = params.count
        )

        val response = api.changeItemCount(body).body()
        /**
         * The cached basket is replaced only when the response carries data, so a failed request
         * leaves the old basket in place.
         */
        response?.data?.let {
            inMemoryBasketHolder.get().setBasketResult(it, true)
        }
        return response?.data
    }
}
