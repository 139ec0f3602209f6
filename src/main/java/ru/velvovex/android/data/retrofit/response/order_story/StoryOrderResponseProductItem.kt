/*
 * Parcelable product line of an order holding item details, unit and total prices, a history of
 * StoryOrderStatusV2 entries and a review flag, with getStatusColor turning the status code into a
 * color resource.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.R

/**
 * In getStatusColor, codes match whole strings only: "l" or "t" give not-gathered, "z" not-found,
 * and "cc", "b" or "u" canceled, so "c" alone or any other code falls back to the new-status
 * color.
 */
@Parcelize
data class StoryOrderResponseProductItem(
    val tradeMark: String,
    val image: String,
    val id: String,
    val articul: String,
    val name: String,
    val status: String,
    val totalPrice: Float,
    val price: Float,
    val size: String,
    val color: String,
    val colorHex: String,
    val history: List<StoryOrderStatusV2>,
    val canAddReview: Boolean,
    val additionalTextStatus: String,
) : Parcelable {
    // Maps the status code to a color resource id.
    fun getStatusColor(): Int =
        when (status) {
            "l",
            "t",
            -> R.color.story_order_status_not_gathered

            "z",
            -> R.color.story_order_status_not_found

            "cc",
            "b",
            "u",
            -> R.color.story_order_status_canceled

            else ->
                R.color.story_order_status_new
        }
}
