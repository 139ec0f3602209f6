/*
 * Turns chat messages into chat view items one to one, keeping their order, so an empty list gives
 * an empty list. Author avatar, name and moderator flag are copied as they are; only the text
 * passes through the structured text transformer.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import javax.inject.Inject
import ru.vellanix.chat.ChatMessage
import ru.vellanix.streamshopping.stream.ui.chatview.ChatItem
import ru.vellanix.streamshopping.stream.utils.StructuredTextTransformer

internal class ChatItemFactory @Inject constructor(
    private val structuredTextTransformer: StructuredTextTransformer
) {

    fun createChatItems(chatMessages: List<ChatMessage>): List<ChatItem> {
        return chatMessages.map { chatMessage ->
            ChatItem.Message(
                id = chatMessage.id,
                userImageUrl = chatMessage.author.avatarUrl,
                userName = chatMessage.author.name,
                text = structuredTextTransformer.transform(chatMessage.text),
                isModerator = chatMessage.moderator
            )
        }
    }
}
