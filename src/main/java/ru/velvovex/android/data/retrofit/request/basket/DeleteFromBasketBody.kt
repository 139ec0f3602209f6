/*
 * Names a location, a list of uuids and a nullable deliveryMethod; data-class equality compares
 * the list contents.
 */
package ru.velvovex.android.data.retrofit.request.basket

data class DeleteFromBasketBody(val locationId: String,
                                val uuids: List<String>,
                                val deliveryMethod: String?)
