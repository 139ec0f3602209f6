/*
 * JSON message carrying an online view count, read from the online_views key through a generated
 * Moshi adapter.
 */
package ru.vellanix.streamshopping.stream.model.enity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OnlineViewsMessage(
    @Json(name = "online_views") val onlineViews: Long,
)
