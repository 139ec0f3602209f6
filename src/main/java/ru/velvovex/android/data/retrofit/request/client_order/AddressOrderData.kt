/*
 * Request body for a delivery address, where only the city and the KLADR id are required.
 */
package ru.velvovex.android.data.retrofit.request.client_order

data class AddressOrderData(
    val city: String,
    val house: String? = null,
    val street: String? = null,
    val fullAddressString: String? = null,
    val flat: String? = null,
    val kladrId: String,
    val fullAddress: String? = null
)
