/*
 * Four parcelable booleans saying whether cancel, confirm, prolongation and payment are available
 * for an order.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryOrderResponseFlags(
    val cancelAvailable: Boolean,
    val confirmAvailable: Boolean,
    val prolongationAvailable: Boolean,
    val paymentAvailable: Boolean,
) : Parcelable
