/*
 * Reads the store points held in InMemoryDeliveryPoints. It filters them either to stores that can
 * be had now or to every point that carries a store.
 */
package ru.velvovex.android.domain.usecases.delivery_points

import ru.velvovex.android.data.storage.InMemoryDeliveryPoints
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.PointMapHolder

class GetStoresFromMemoryHolderUseCase(
    private val inMemoryDeliveryPoints: InMemoryDeliveryPoints
) : UseCase<Boolean, List<PointMapHolder>> {

    override suspend fun execute(isOnlyInStock: Boolean): List<PointMapHolder> {
        val pointsInStock = inMemoryDeliveryPoints.getPointsKariStores()

        if (isOnlyInStock) {
            val list =  pointsInStock.filter { pointMapHolder ->
                val store = pointMapHolder.kariStore ?: return@filter false
                // Only the exact string "0" passes, so null or "1" fails.
                val isDeliveryDurationValid = store.deliveryDuration == "0"
                // A null balance counts as 0 and fails, while a balance of 3 passes.
                val isBalanceValid = (store.balance ?: 0) > 0
                return@filter isDeliveryDurationValid && isBalanceValid
            }
            return list
        }

        // Without the stock filter, every point that has a store is kept, whatever its balance or
        // duration.
        return pointsInStock.filter {
            it.kariStore != null
        }
    }
}
