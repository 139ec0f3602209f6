/*
 * Request body that pairs an acceptance flag with a country string.
 */
package ru.velvovex.android.data.retrofit.request

data class UpdateAgreementBody(
    val accept: Boolean,
    val country: String
)
