/*
 * Turns a pickup point into flat list rows, with a title row before each delivery group, and
 * supplies a default store type.
 */
package ru.velvovex.android.domain.model.order

import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter.PickupPointProductElement
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter.PickupPointProductTitle

fun Store.Type?.orDefault(): Store.Type = this ?: Store.Type.ADULT_STORE

fun PickupPoint.convertToRecyclerElements(): List<PickupPointProductElement> {
    val statusPoint = 0

    // Items in the store are keyed by -1 so they come before warehouse groups
    val unOrderedWarehouseMap = items
        .groupBy {
            if (it.fromWarehouse) {
                // Warehouse items that lack a delivery time get key 0. The sorted map then puts
                // keys 3, -1 and 0 in the order -1, 0, 3.
                it.deliveryTime ?: statusPoint
            } else -1
        }
    val orderedWarehouseMap = sortedMapOf(*unOrderedWarehouseMap.toList().toTypedArray())
    val elementLst = mutableListOf<PickupPointProductElement>()
    orderedWarehouseMap.forEach {
        // groupBy yields no empty lists, so the first item always exists. That item alone sets the
        // title's warehouse flag and delivery time.
        val title = PickupPointProductTitle(
            fromWarehouse = it.value[0].fromWarehouse,
            deliveryTime = it.value[0].deliveryTime,
            quantity = it.value.size,
            daysForDelivery = daysForDelivery
        )
        elementLst += listOf(title) + it.value
    }
    return elementLst
}
