/*
 * Header row data: quantity and daysForDelivery fill the title's product-count and delivery-days
 * text.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter

data class PickupPointProductTitle(
    override val fromWarehouse: Boolean,
    override val deliveryTime: Int?,
    val quantity: Int,
    val daysForDelivery: Int?
) : PickupPointProductElement
