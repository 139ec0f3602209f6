/*
 * Common request fields for creating a client order, which are shared by its delivery-specific
 * subclasses.
 */
package ru.velvovex.android.data.retrofit.request.client_order

open class CreateClientOrder (
    val locationId: String,
    val phone: String,
    val promocodes: List<String>,
    val chargeBonuses: Int?
)
