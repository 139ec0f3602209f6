package ru.velvovex.android.presentation.screens.streams_live.data

import ru.vellanix.streamshopping.stream.config.StreamShopping
import ru.vellanix.streamshopping.stream.config.chat.ChatUserData
import ru.vellanix.streamshopping.stream.config.chat.ChatUserDataRequestListener

/**
 * Keeps chat identity so it can be supplied again whenever the chat asks for it.
 */
class ChatUserDataProvider : ChatUserDataRequestListener {

    private var userData: ChatUserData? = null

    /**
     * Invokes when chat authorization is requested
     */
    override fun onAuthorizationRequested() {
    }

    /**
     * Invokes when user data is requested
     * */
    override fun onChatUserDataRequested() {
        // Before onAuthorization is called this sets userData to null.
        StreamShopping.chatConfiguration.setUserData(userData)
    }

    /**
     * Stores the user data and passes it to the chat configuration
     */
    fun onAuthorization(userId: String, userName: String, avatarUrl: String) {
        userData = ChatUserData(userId, userName, avatarUrl)
        // Pushed at once as well, since the chat may not request it again after login.
        StreamShopping.chatConfiguration.setUserData(userData)
    }
}
