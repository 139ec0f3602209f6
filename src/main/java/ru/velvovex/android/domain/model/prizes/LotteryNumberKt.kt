/*
 * Maps a network LotteryNumberModel into the domain LotteryNumber by copying its four fields in
 * order.
 */
@file:JvmName("LotteryNumberKt")

package ru.velvovex.android.domain.model.prizes

import ru.velvovex.android.domain.network.prizes.LotteryNumberModel

fun LotteryNumberModel.toLotteryNumber(): LotteryNumber {
    return LotteryNumber(numberId, accountId, value, created)
}
