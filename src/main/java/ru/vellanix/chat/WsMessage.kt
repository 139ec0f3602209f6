/*
 * Defines each packet kind sent over the chat socket as a nested subclass of one sealed type, and
 * each subclass fixes its "action" string through the private constructor. The ACTION_ constants
 * are the wire labels that the polymorphic adapter in Util.kt maps back to these classes. Each
 * subclass's own JSON adapter reads and writes only the constructor fields listed here.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonClass

/**
 * The constructor is private, so only the nested classes below can extend this type. Code sets
 * action; the subtype adapters never read it from JSON.
 */
sealed class WsMessage private constructor(val action: String) {
    companion object {
        const val ACTION_AUTHORIZE       = "authorize"
        const val ACTION_AUTHORIZE_ANSWER= "authorizeAnswer"
        const val ACTION_ADD_MESSAGE     = "addMessage"
        const val ACTION_ADD_MESSAGE_ANSWER= "addMessageAnswer"
        const val ACTION_PACKET_PARSE_ERROR= "packetParseError"
        const val ACTION_NEW_MESSAGE     = "newMessage"
        const val ACTION_CHANGE_MESSAGE  = "changeMessage"
        const val ACTION_GET_HISTORY     = "getHistory"
        /**
         * The label for the history reply is "history", which does not follow the naming of the
         * other answer labels.
         */
        const val ACTION_GET_HISTORY_ANSWER = "history"
        const val ACTION_ADD_LIKE        = "addLike"
        const val ACTION_NEW_LIKE        = "newLike"
    }

    @JsonClass(generateAdapter = true)
    class AuthorizeMessage(
        val type: String,
        val userID: String,
        val name: String,
        val avatarUrl: String
    ) : WsMessage(ACTION_AUTHORIZE) {
        /**
         * This is one known value for the type field, but decoding accepts any non-null string
         * there.
         */
        companion object {
            const val TYPE_LOCAL = "local"
        }
    }

    /**
     * The JSON "error" may be absent or null, and both decode to a null error.
     */
    @JsonClass(generateAdapter = true)
    class AuthorizeAnswerMessage(val error: String?) : WsMessage(ACTION_AUTHORIZE_ANSWER)

    @JsonClass(generateAdapter = true)
    class AddMessageMessage(val text: String) : WsMessage(ACTION_ADD_MESSAGE)

    @JsonClass(generateAdapter = true)
    class AddMessageAnswerMessage(val error: String?) : WsMessage(ACTION_ADD_MESSAGE_ANSWER)

    @JsonClass(generateAdapter = true)
    class GetHistoryMessage(val length: Int) : WsMessage(ACTION_GET_HISTORY)

    @JsonClass(generateAdapter = true)
    class GetHistoryAnswerMessage(val messages: List<ChatMessage>) : WsMessage(ACTION_GET_HISTORY_ANSWER)

    @JsonClass(generateAdapter = true)
    class NewMessageMessage(val message: ChatMessage) : WsMessage(ACTION_NEW_MESSAGE)

    @JsonClass(generateAdapter = true)
    class ChangeMessageMessage(
        val messageId: Long,
        val published: Boolean
    ) : WsMessage(ACTION_CHANGE_MESSAGE)

    @JsonClass(generateAdapter = true)
    class PacketParseErrorMessage(val error: String?) : WsMessage(ACTION_PACKET_PARSE_ERROR)

    /**
     * This class and NewLikeMessage carry no fields, so on the wire each is only its "action"
     * label.
     */
    @JsonClass(generateAdapter = true)
    class AddLikeMessage() : WsMessage(ACTION_ADD_LIKE)

    @JsonClass(generateAdapter = true)
    class NewLikeMessage() : WsMessage(ACTION_NEW_LIKE)
}
