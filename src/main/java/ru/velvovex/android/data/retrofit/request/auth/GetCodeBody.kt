/*
 * Wraps a single phone number as one immutable request value.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class GetCodeBody(
    val phone: String
)
