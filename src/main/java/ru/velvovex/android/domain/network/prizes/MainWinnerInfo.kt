/*
 * Winner details from the network: account, name, city, and the winner, pre-winner and post-winner
 * coupons.
 */
package ru.velvovex.android.domain.network.prizes

data class MainWinnerInfo(
    val accountId: String,
    val winnerCoupon: Int,
    val preWinnerCoupon: Int,
    val postWinnerCoupon: Int,
    val name: String,
    val surname: String,
    val city: String
)
