/*
 * Returns the basket items and their total quantity for a UI component. It reads the in-memory
 * basket when that basket is marked valid. Otherwise it loads the basket through GetBasketUseCase,
 * which also refills the holder.
 */
package ru.velvovex.android.domain.usecases.basket

import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.basket.BasketItem

class GetBasketItemsForComponentUseCase(
        private val getBasketUseCase: GetBasketUseCase,
        private val inMemoryBasketHolder: InMemoryBasketHolder
) : UseCase<Unit, GetBasketItemsForComponentUseCase.Result> {
    override suspend fun execute(params: Unit): Result {
        var basketItems: List<BasketItem>
        var count = 0
        // Если закэшированная корзина актуальна, запрос в сеть не нужен
        if (inMemoryBasketHolder.get().isDataValid) {
            basketItems = inMemoryBasketHolder.get().items
            for (product in inMemoryBasketHolder.get().items) {
                count += product.count
            }
        } else {
            val result = getBasketUseCase.execute()
            // After a fresh load only validProducts are returned, while the cached branch returns
            // every item in the holder.
            basketItems = result.validProducts
            for (product in basketItems) {
                count += product.count
            }
        }
        // The count is the sum of each item's count, so items with counts 2 and 3 give 5, and an
        // empty list gives 0.
        return Result(basketItems, count)
    }

    data class Result(val products: List<BasketItem>, val count: Int)
}
