package ru.vellanix.streamshopping.stream.model.enity

/**
 * A playable track of the video; url is the playlist address.
 */
data class Track(val url: String)
