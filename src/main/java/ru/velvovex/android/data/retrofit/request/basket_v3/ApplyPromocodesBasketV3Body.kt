/*
 * Pairs a location id with a list of promocode strings, which may be empty.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ApplyPromocodesBasketV3Body(
    val locationId: String,
    val promocodes: List<String>
)
