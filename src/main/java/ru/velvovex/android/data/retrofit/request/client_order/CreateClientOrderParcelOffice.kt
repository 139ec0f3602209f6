/*
 * Order-creation request for parcel-office delivery. It passes the common fields to the base
 * class, and unlike the other variants it allows null order data.
 */
package ru.velvovex.android.data.retrofit.request.client_order

class CreateClientOrderParcelOffice (
    val orderData: ParcelOfficeOrderData?,
    locationId: String,
    phone: String,
    promocodes: List<String>,
    chargeBonuses: Int?
) : CreateClientOrder(
    locationId,
    phone,
    promocodes,
    chargeBonuses
)
