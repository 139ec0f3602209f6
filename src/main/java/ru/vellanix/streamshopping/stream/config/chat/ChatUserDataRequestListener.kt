/*
 * Callbacks that ChatConfiguration calls when chat needs user data or authorization.
 */
package ru.vellanix.streamshopping.stream.config.chat

interface ChatUserDataRequestListener {

    fun onChatUserDataRequested()
    fun onAuthorizationRequested()
}
