/*
 * Loads the basket for the stored location, parses the response and saves any temporary token the
 * basket carries. It then stores the basket in the in-memory holder marked as valid. That flag
 * lets GetBasketItemsForComponentUseCase skip the network on later calls.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

/**
 * Usecase для получения корзины.
 * После успешного получения данных из сети сохраняет их в хранилище.
 */
class GetBasketUseCase(
        private val api: BasketApiV3Service,
        private val locationRepo: LocationRepo,
        private val inMemoryBasketHolder: InMemoryBasketHolder,
        private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
        private val saveTempTokenUseCase: SaveTempTokenUseCase
) : UseCase<Unit, Basket> {

    override suspend fun execute(params: Unit): Basket {
        val response = api.getBasket(locationRepo.locationId)
        val basket = response.parse()

        if (basket.tokensData?.tempToken != null) {
            // Only tempToken is null-checked, so expireInSeconds must be present whenever a temp
            // token is, or the force-unwrap throws.
            val params = SaveTempTokenUseCase.Params(basket.tokensData?.tempToken!!, basket.tokensData?.expireInSeconds!!)
            saveTempTokenUseCase.execute(params)
        }

        // The holder is updated only after parsing and token saving finish; if either throws, the
        // cached basket stays as it was.
        inMemoryBasketHolder.get().setBasketResult(basket, true)

        return basket
    }
}
