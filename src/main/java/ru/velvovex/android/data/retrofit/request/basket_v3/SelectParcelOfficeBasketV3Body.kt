/*
 * Pairs a location id with the id of one pick point.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class SelectParcelOfficeBasketV3Body(
    val locationId: String,
    val pickPointId: String
)
