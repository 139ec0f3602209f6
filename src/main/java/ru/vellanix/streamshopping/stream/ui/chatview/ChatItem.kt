/*
 * Models chat list entries; each subtype passes its view type to the base class, and Message, the
 * only one here, uses TYPE_MESSAGE.
 */
package ru.vellanix.streamshopping.stream.ui.chatview

internal sealed class ChatItem(open val id: Long, val type: Int) {

    data class Message(
            override val id: Long,
            val userImageUrl: String?,
            val userName: String,
            val text: CharSequence?,
            val isModerator: Boolean
    ) : ChatItem(id, TYPE_MESSAGE)

    companion object {
        const val TYPE_MESSAGE = 0
    }
}
