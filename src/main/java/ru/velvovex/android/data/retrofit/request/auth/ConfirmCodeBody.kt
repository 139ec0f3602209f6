/*
 * Pairs a phone number with the code submitted for it.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class ConfirmCodeBody(
    val phone: String,
    val code: String
)
