/*
 * Input to ChatRoom.authorize: user ID, name and avatar URL.
 */
package ru.vellanix.chat

data class AuthorizationData(val userID: String, val name: String, val avatarUrl: String)
