/*
 * Immutable value holding an address as separate non-null parts and as one full string.
 */
package ru.velvovex.android.domain.model.geoservice

data class ClientAddressDeliveryInfo(
    val city: String,
    val street: String,
    val house: String,
    val fullAddressString: String,
    val kladrId: String,
    val flat: String
)
