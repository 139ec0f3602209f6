/*
 * Groups the request for creating orders. Delivery method, order hashes and payment method are
 * required, while stores, date, address, comments, pvzCode and receiver default to null.
 */
package ru.velvovex.android.domain.network.order

import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress

data class CreateOrderModel(
    val deliveryMethod: DeliveryMethod.Type,
    val ordersHashes: List<String>,
    val chosenStores: List<String>? = null,
    val deliveryDate: String? = null,
    val address: DeliveryAddress? = null,
    val comments: Map<String, String>? = null,
    val orderPaymentType: PaymentMethod,
    val pvzCode: String? = null,
    val receiver: ReceiverModel? = null
)
