/*
 * Lazily creates and keeps one InMemoryOrder, alongside nullable order analytics fields.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.data.analytics.AnalyticService

class InMemoryOrderHolder(
    var orderIDs: ArrayList<String>? = null,
    var orderPrice: Float? = null,
    var orderItems: ArrayList<AnalyticService.Item>? = null,
    var orderTotalDiscout: Float? = null
) {
    private var order: InMemoryOrder? = null

    /**
     * The first call creates the order and caches it; later calls return that same instance.
     */
    fun get(): InMemoryOrder =
        order
            ?: InMemoryOrder()
                .also { order = it }

    /**
     * Only the analytics fields and the delivery method are reset; the order instance and its
     * other state stay.
     */
    fun releace() {
        orderIDs = null
        orderPrice = null
        orderItems = null
        orderTotalDiscout = null
        get().deliveryMethod = null
    }
}
