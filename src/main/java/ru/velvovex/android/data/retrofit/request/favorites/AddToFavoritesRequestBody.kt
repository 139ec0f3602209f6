/*
 * Adds an articul to favorites; size and subscription flags default to null.
 */
package ru.velvovex.android.data.retrofit.request.favorites

data class AddToFavoritesRequestBody(
    val articul: String,
    val chosenSize: String? = null,
    val subscribeForBackInStore: Boolean? = null,
    val subscribeForPriceDrop: Boolean? = null,
)
