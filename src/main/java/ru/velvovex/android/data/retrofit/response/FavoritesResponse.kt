/*
 * Holds a favorites list, a nullable temporary token and its lifetime in seconds.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.basket.Favorite

data class FavoritesResponse(
    val favs: List<Favorite>,
    val tempToken: String?,
    val expireInSeconds: Long
)
