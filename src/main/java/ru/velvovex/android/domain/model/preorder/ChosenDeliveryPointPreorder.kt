/*
 * Holds a chosen delivery point's address parts and optional details.
 */
package ru.velvovex.android.domain.model.preorder

/**
 * Street, city, house, flat and kladrId can never be null.
 */
data class ChosenDeliveryPointPreorder(
    val kladrId: String,
    val fullAddressString: String?,
    val address: String?,
    val street: String,
    val city: String,
    val house: String,
    val flat: String,
    val timetable: String?,
    val id: String?,
    val providerKey: String?
)
