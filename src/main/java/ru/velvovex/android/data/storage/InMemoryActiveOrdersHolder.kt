package ru.velvovex.android.data.storage

import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.model.order.StoryOrder
import ru.velvovex.android.domain.network.story.StoryOrderModel
import ru.velvovex.android.presentation.common.extension.remove

/**
 * Holder of orders for main screen. See [saveActiveOrders] and [orders].
 * Holder keeps orders **only** in RAM.
 */
class InMemoryActiveOrdersHolder(
    private val tokensRepo: TokensRepo
) {

    private var _orders: List<StoryOrder> = emptyList()
    val orders: List<StoryOrder>
        get() = _orders

    fun remove(order: StoryOrder) {
        // Matches by id, so a different instance with the same id is also removed.
        this._orders = _orders.remove(order) { it.id == order.id }
    }

    /**
     * Clears all orders. When [duringLogOut] is set, orders are marked
     * to be loaded again after the next authorization.
     */
    fun clear(duringLogOut: Boolean) {
        _orders = emptyList()
        // Only a logout clears orders with needsUpdate set; otherwise they stay unloaded until
        // saved again.
        needsUpdate = duringLogOut
    }

    /** True when the user is logged in and orders still have to be loaded */
    val needsUpdateAfterAuthorization: Boolean
        get() = tokensRepo.isLogin && needsUpdate

    /**
     * Starts true so orders are loaded after the first authorization.
     */
    private var needsUpdate = true

    /**
     * Keeps only orders with [ON_MAIN_SCREEN_STATUSES]; returns an empty list when not logged in.
     */
    fun saveActiveOrders(orders: List<StoryOrder>): List<StoryOrder> {
        // When not logged in, stored orders and needsUpdate stay as they are.
        return if (!tokensRepo.isLogin) {
            emptyList()
        } else {
            val actualOrders = orders.filter { it.statusCode in ON_MAIN_SCREEN_STATUSES }
            _orders = actualOrders
            // Successful save marks orders as up to date until the next logout clear.
            needsUpdate = false

            actualOrders
        }
    }

    companion object {
        /**
         * A getter, so each access builds a new list.
         */
        val ON_MAIN_SCREEN_STATUSES: List<StoryOrderModel.StatusCode>
            get() = listOf(
                StoryOrderModel.StatusCode.READY,
                StoryOrderModel.StatusCode.READY_V2,
                StoryOrderModel.StatusCode.ISSUED_TO_COURIER
            )
    }
}
