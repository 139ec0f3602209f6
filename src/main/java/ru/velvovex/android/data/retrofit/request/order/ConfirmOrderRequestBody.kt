/*
 * Bundles the phone, confirmation code and document UUIDs with registration data of type
 * RegisterUserBody, which may be null.
 */
package ru.velvovex.android.data.retrofit.request.order

import ru.velvovex.android.data.retrofit.request.auth.RegisterUserBody

data class ConfirmOrderRequestBody(
    val phone: String,
    val confirmCode: String,
    val docsUuids: List<String>,
    val registerData: RegisterUserBody?
)
