/*
 * Keeps the current basket contents in memory and publishes two derived streams: the item count
 * and products moved to favorites. setBasketResult and clear both end in setProducts, which
 * replaces items, marks the data valid and sends the new count on an IO coroutine. The hub is
 * notified before setProducts runs, so it still sees the previous items. release cancels the
 * coroutine scope and the count stream.
 */
package ru.velvovex.android.data.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.BroadcastFlowSource
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.BasketItem

class InMemoryBasket(private val smallProductUpdatesHub: SmallProductUpdatesHub) {

    /**
     * SupervisorJob keeps one failed send from cancelling the other launched sends.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Consecutive equal counts are dropped, so resending an unchanged total emits nothing new.
     */
    val countInBasket = BroadcastFlowSource<Int>(
        flowBuilder = { it.distinctUntilChanged() },
    )
    /**
     * Moved products that arrive less than 1000 ms apart are collapsed, so only the latest list is
     * emitted.
     */
    val movedProducts = BroadcastFlowSource<List<BasketItem>>(
        channelType = -2,
        flowBuilder = { it.debounce(1000) },
    )

    var isDataValid = false
        private set

    var items: List<BasketItem> = listOf()
        private set

    fun getBasketItems(): List<BasketItem> = items

    fun clear() {
        // Runs before setProducts(null) because after that call items is empty and no articuls
        // would be reported.
        smallProductUpdatesHub.notifyItemsRemovedFromBasket(getBasketItems().map { it.articul })
        setProducts(null)
    }

    /**
     * A null size means any size counts; otherwise only the GenericSize's size string is compared
     * with chosenSize.
     */
    fun contains(articul: String, size: GenericSize?): Boolean {
        if (size == null) {
            return containsAnySize(articul)
        }
        return getBasketItems().any { it.articul == articul && it.chosenSize == size.size }
    }

    fun contains(articul: String, size: String?): Boolean {
        if (size == null) {
            return containsAnySize(articul)
        }
        return getBasketItems().any { it.articul == articul && it.chosenSize == size }
    }

    fun containsAnySize(articul: String): Boolean {
        return getBasketItems().any { it.articul == articul }
    }

    /**
     * Uses >=, so a total of exactly 50 units already counts as full.
     */
    fun isFull(): Boolean {
        val basketCount = items.sumOf { it.count }
        return basketCount >= MAX_BASKET_SIZE
    }

    /**
     * Replaces the item's current count with newCount before comparing. For example, a total of 48
     * with this uuid at 3 and newCount 5 gives 48 - 3 + 5 = 50, which is not over the limit. A
     * uuid that is not in the basket adds the full newCount.
     */
    fun isFull(uuid: String, newCount: Int): Boolean {
        val basketCount = items.sumOf { it.count }
        val goodInBasket = items.find { it.uuid == uuid }
        return basketCount - (goodInBasket?.count ?: 0) + newCount > MAX_BASKET_SIZE
    }

    fun setBasketResult(result: Basket, notifyChanges: Boolean) {
        if (notifyChanges) {
            smallProductUpdatesHub.notifyBasketChanges(result.validProducts, getBasketItems())
        }
        setProducts(result)

        val movedProducts = result.toFavoritesProductsList
        if (!movedProducts.isNullOrEmpty()) {
            scope.launch {
                this@InMemoryBasket.movedProducts.send(movedProducts)
            }
        }
    }

    fun release() {
        scope.cancel()
        countInBasket.cancel()
    }

    private fun setProducts(basket: Basket?) {
        isDataValid = true
        items = basket?.validProducts ?: listOf()

        // This local copy shadows the field, so removing moved products below changes only the
        // count and not the public items list.
        val items = ArrayList(items)

        // Items moved to favorites are not counted in the basket
        val movedProducts = basket?.toFavoritesProductsList.orEmpty()
        if (movedProducts.isNotEmpty()) {
            items.removeAll(movedProducts)
        }

        scope.launch {
            // Example: valid products with counts 2 and 3, where the 3 is also in the moved list,
            // send 2. A null basket sends 0.
            countInBasket.send(items.sumOf { it.count })
        }
    }

    companion object {
        private const val MAX_BASKET_SIZE = 50
    }
}
