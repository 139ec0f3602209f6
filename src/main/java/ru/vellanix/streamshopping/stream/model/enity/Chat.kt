/*
 * Immutable value grouping a chat's host, room id, history length and likes setting.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class Chat(
    val host: String,
    val room: Long,
    val historyLength: Int,
    val chatWithLikes: Int,
)
