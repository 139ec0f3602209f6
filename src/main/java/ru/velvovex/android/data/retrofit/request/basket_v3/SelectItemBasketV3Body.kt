/*
 * Pairs a location id and an item uuid with a flag for whether it is chosen for the order.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class SelectItemBasketV3Body(
    val locationId: String,
    val uuid: String,
    val isChosenForOrder: Boolean
)
