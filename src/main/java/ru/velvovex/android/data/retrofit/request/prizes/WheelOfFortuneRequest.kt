/*
 * Request body carrying only a location id string.
 */
package ru.velvovex.android.data.retrofit.request.prizes

data class WheelOfFortuneRequest(
    val locationId: String
)
