/*
 * Pairs a location id with a client address delivery info object.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import ru.velvovex.android.domain.model.geoservice.ClientAddressDeliveryInfo

data class PostDeliveryAddressBasketV3Body(
    val locationId: String,
    val address: ClientAddressDeliveryInfo
)
