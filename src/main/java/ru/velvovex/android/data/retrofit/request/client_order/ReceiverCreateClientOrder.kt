/*
 * Carries a client order receiver's name, surname and patronymic, all required.
 */
package ru.velvovex.android.data.retrofit.request.client_order

data class ReceiverCreateClientOrder(
    val name: String,
    val surname: String,
    val patronymic: String,
)
