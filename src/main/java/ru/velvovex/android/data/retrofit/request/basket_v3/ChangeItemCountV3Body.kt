/*
 * Points to a basket item by uuid within a location, with an unchecked Int count.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ChangeItemCountV3Body(
    val locationId: String,
    val uuid: String,
    val count: Int
)
