/*
 * A Throwable with a message, declared as thrown by ChatRoom.authorize.
 */
package ru.vellanix.chat

class AuthorizationError(message: String) : Throwable(message)
