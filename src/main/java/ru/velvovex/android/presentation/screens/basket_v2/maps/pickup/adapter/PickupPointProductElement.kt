/*
 * Shared row type of the pickup product list: warehouse origin, delivery time.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter

interface PickupPointProductElement {

    val fromWarehouse: Boolean
    val deliveryTime: Int?
}
