/*
 * Request body removing a favorite, identified only by its uuid.
 */
package ru.velvovex.android.data.retrofit.request.favorites

data class RemoveFromFavoritesRequestBody(val uuid: String)
