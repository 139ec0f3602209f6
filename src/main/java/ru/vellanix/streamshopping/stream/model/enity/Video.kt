/*
 * Bundles an event, a track, an optional chat and product cards.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class Video(
    val eventName: String?,
    val event: VideoEvent,
    val iphoneTrack: Track,
    val chat: Chat?,
    val productCards: List<ProductCard>
)
