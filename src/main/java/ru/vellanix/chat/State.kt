/*
 * Connection stages a chat room moves through, exposed through its state flow.
 */
package ru.vellanix.chat

enum class State {
    CONNECTING,
    CONNECTED,
    AUTHORIZING,
    AUTHORIZED,
    DISCONNECTING,
    DISCONNECTED
}
