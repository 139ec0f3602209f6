/*
 * Declares a chat room client. Connecting, disconnecting and authorizing are suspending calls,
 * while messages and likes are sent without suspending. State, message lists, likes and connection
 * errors are exposed as flows.
 */
package ru.vellanix.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChatRoom {

    @Throws(IllegalStateException::class)
    suspend fun connect(connectOptions: ConnectOptions)

    @Throws(IllegalStateException::class)
    suspend fun disconnect()

    @Throws(AuthorizationError::class, IllegalStateException::class)
    suspend fun authorize(authorizationData: AuthorizationData)

    @Throws(IllegalStateException::class)
    fun sendMessage(message: String)

    fun sendLike()

    val state: StateFlow<State>

    val messages: Flow<List<ChatMessage>>

    val likes: Flow<Like>

    val connectionErrors: Flow<Throwable>
}
