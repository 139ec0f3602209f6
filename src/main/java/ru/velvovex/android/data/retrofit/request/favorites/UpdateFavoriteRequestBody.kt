/*
 * Updates the favorite with this uuid; every other field is optional, defaulting to null.
 */
package ru.velvovex.android.data.retrofit.request.favorites

data class UpdateFavoriteRequestBody(
    val uuid: String,
    val articul: String? = null,
    val chosenSize: String? = null,
    val subscribeForPriceDrop: Boolean? = null,
    val subscribeForBackInStore: Boolean? = null
)
