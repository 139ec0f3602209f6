/*
 * Parcelable receipt record holding a date and a number, plus a link that may be null.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryOrderReceipt(
    val date: String,
    val link: String?,
    val number: String,
) : Parcelable
