/*
 * Order-creation request that carries post order data alongside the fields shared with the other
 * order variants.
 */
package ru.velvovex.android.data.retrofit.request.client_order

class CreateClientOrderPost  (
    val orderData: PostOrderData,
    locationId: String,
    phone: String,
    promocodes: List<String>,
    chargeBonuses: Int?
) : CreateClientOrder(
    locationId, phone, promocodes,chargeBonuses
)
