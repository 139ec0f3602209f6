/*
 * Parcelable discount entry pairing a description text with its sum as a Float.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryOrderResponseDiscount(
    val description: String,
    val sum: Float,
) : Parcelable
