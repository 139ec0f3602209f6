/*
 * Request body pairing an articul with an account id.
 */
package ru.velvovex.android.data.retrofit.request.prizes

data class RejectPrizeCodeRequest(
    val articul: String,
    val accountId: String
)
