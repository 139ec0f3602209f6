/*
 * JSON message carrying the current product card id, read from the product_card_id key through a
 * generated Moshi adapter.
 */
package ru.vellanix.streamshopping.stream.model.enity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CurrentProductCardMessage(
    @Json(name = "product_card_id") val productCardId: Long,
)
