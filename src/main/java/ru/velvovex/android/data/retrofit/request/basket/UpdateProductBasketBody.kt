/*
 * Describes one product entry by location, uuid and articul, together with a chosen-for-order
 * flag.
 */
package ru.velvovex.android.data.retrofit.request.basket

/**
 * count, chosenSize and deliveryMethod accept null, while the other four have no defaults and must
 * always be supplied.
 */
data class UpdateProductBasketBody(val locationId: String,
                                   val uuid: String,
                                   val articul: String,
                                   val count: Int?,
                                   val chosenSize: String?,
                                   val isChosenForOrder: Boolean,
                                   val deliveryMethod: String?)
