/*
 * Order-creation request for pickup-point delivery. It adds the required pickup order data to the
 * shared base fields.
 */
package ru.velvovex.android.data.retrofit.request.client_order

class CreateClientOrderPickup(
    val orderData: PickupOrderData,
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
