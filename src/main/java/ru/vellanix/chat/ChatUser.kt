/*
 * A chat author with a required name; userID and avatarUrl may be null.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatUser(val userID: String?, val name: String, val avatarUrl: String?)
