/*
 * Pairs a location id with a nested ReceiverChangeUserNameForRussianPostBasketV3Body receiver
 * object.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ChangeUserNameForRussianPostBasketV3Body(
    val locationId: String,
    val receiver: ReceiverChangeUserNameForRussianPostBasketV3Body
)
