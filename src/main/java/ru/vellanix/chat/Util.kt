/*
 * Registers one polymorphic JSON adapter for WsMessage on a Moshi builder, so each socket packet
 * is read and written as a single object whose "action" string picks the concrete subclass. When
 * reading, the factory looks up the "action" value and hands the whole object to that subclass's
 * adapter. When writing, it emits "action" with the subclass's label, followed by that adapter's
 * fields.
 */
package ru.vellanix.chat

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Eleven subtypes are registered, one per nested WsMessage class, each keyed by its ACTION_
 * constant. No default value is set, so a packet whose action matches none of these labels fails
 * to decode.
 */
fun Moshi.Builder.addWsMessageJsonAdapterFactory() =
    add(PolymorphicJsonAdapterFactory.of(WsMessage::class.java, "action")
        .withSubtype(
            WsMessage.AuthorizeMessage::class.java,
            WsMessage.ACTION_AUTHORIZE
        )
        .withSubtype(
            WsMessage.AuthorizeAnswerMessage::class.java,
            WsMessage.ACTION_AUTHORIZE_ANSWER
        )
        .withSubtype(
            WsMessage.AddMessageMessage::class.java,
            WsMessage.ACTION_ADD_MESSAGE
        )
        .withSubtype(
            WsMessage.AddMessageAnswerMessage::class.java,
            WsMessage.ACTION_ADD_MESSAGE_ANSWER
        )
        .withSubtype(
            WsMessage.NewMessageMessage::class.java,
            WsMessage.ACTION_NEW_MESSAGE
        )
        .withSubtype(
            WsMessage.ChangeMessageMessage::class.java,
            WsMessage.ACTION_CHANGE_MESSAGE
        )
        .withSubtype(
            WsMessage.GetHistoryMessage::class.java,
            WsMessage.ACTION_GET_HISTORY
        )
        .withSubtype(
            WsMessage.GetHistoryAnswerMessage::class.java,
            WsMessage.ACTION_GET_HISTORY_ANSWER
        )
        .withSubtype(
            WsMessage.PacketParseErrorMessage::class.java,
            WsMessage.ACTION_PACKET_PARSE_ERROR
        )
        .withSubtype(
            WsMessage.AddLikeMessage::class.java,
            WsMessage.ACTION_ADD_LIKE
        )
        .withSubtype(
            WsMessage.NewLikeMessage::class.java,
            WsMessage.ACTION_NEW_LIKE
        )
    )
