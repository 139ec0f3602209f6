/*
 * One lottery number owned by an account, with creation time as text.
 */
package ru.velvovex.android.domain.model.prizes

data class LotteryNumber(
    val numberId: String,
    val accountId: String,
    val value: Long,
    val created: String
)
