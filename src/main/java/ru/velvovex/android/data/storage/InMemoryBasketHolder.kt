/*
 * Lazily creates one InMemoryBasket and then returns that same instance on every later get call.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.data.sync.SmallProductUpdatesHub

class InMemoryBasketHolder(private val smallProductUpdatesHub: SmallProductUpdatesHub) {

    private var basket: InMemoryBasket? = null

    fun get(): InMemoryBasket {
        var result = basket
        if (result == null) {
            result = InMemoryBasket(smallProductUpdatesHub)
            basket = result
        }
        return result
    }

    /**
     * Empties the basket's contents but keeps the instance. It does nothing if get was never
     * called.
     */
    fun clear() {
        basket?.clear()
    }
}
