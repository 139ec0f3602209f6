/*
 * Pairs a location id with the uuid of one item.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class DeleteItemBasketV3Body(val locationId: String, val uuid: String)
