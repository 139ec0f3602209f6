/*
 * States of the chat panel. The four classes carry an avatar URL, which may be null only in
 * ReadyReadOnly, while the three objects carry no data.
 */
package ru.vellanix.streamshopping.stream.screens.stream

sealed class ChatState {

    class Ready(
        val avatarUrl: String
    ) : ChatState()

    class ReadyReadOnly(
        val avatarUrl: String?
    ) : ChatState()

    class Connecting(
        val avatarUrl: String
    ) : ChatState()

    class Authorizing(
        val avatarUrl: String
    ) : ChatState()

    internal object NotAuthorized : ChatState()
    internal object Preparing : ChatState()
    internal object NotAvailable : ChatState()
}
