/*
 * Parcel-office order payload, where the delivery method defaults to TO_PARCEL_OFFICE. The payment
 * type is mutable, so it can change after the payload is built.
 */
package ru.velvovex.android.data.retrofit.request.client_order

import ru.velvovex.android.domain.model.basket.DeliveryMethod

data class ParcelOfficeOrderData (
    val address: AddressOrderData,
    val deliveryMethod: DeliveryMethod.Type = DeliveryMethod.Type.TO_PARCEL_OFFICE,
    val pvzCode: String,
    val providerKey: String,
    val ordersHashes: List<String>,
    var orderPaymentType: PaymentType
)
