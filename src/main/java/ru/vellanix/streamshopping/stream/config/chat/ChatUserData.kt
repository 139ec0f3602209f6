/*
 * Chat user identity made of an ID, display name and avatar URL.
 */
package ru.vellanix.streamshopping.stream.config.chat

class ChatUserData(val userID: String, val name: String, val avatarUrl: String)
