/*
 * Has the same shape as ApplyPromocodesBasketV3Body: location id plus promocode list.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ChangePromocodeV3Body(
    val locationId: String,
    val promocodes: List<String>
)
