/*
 * Converts WsMessage.GetHistoryAnswerMessage to and from a JSON object with one "messages" array
 * of ChatMessage. fromJson takes the array from that key, skips every other key, and requires the
 * key to be present. toJson writes the list back under the same name. Each element goes through
 * the ChatMessage adapter that Moshi supplies.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WsMessage_GetHistoryAnswerMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMessage.GetHistoryAnswerMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * The parameterized List<ChatMessage> type makes Moshi return a list adapter that hands each
     * element to the ChatMessage adapter.
     */
    private val listOfChatMessageAdapter: JsonAdapter<List<ChatMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessage::class.java),
        emptySet(), "messages")

    override fun toString(): String {
        // The capacity 55 is 21 characters plus 34, the exact length of both appended strings.
        return StringBuilder(55).run {
            append("GeneratedJsonAdapter(")
            append("WsMessage.GetHistoryAnswerMessage)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): WsMessage.GetHistoryAnswerMessage {
        var messages: List<ChatMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messages = listOfChatMessageAdapter.fromJson(reader)
                    // This rejects a JSON null under "messages". An empty array [] is accepted and
                    // gives an empty list.
                    if (messages == null) {
                        throw Util.unexpectedNull("messages", "messages", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object has no "messages" key, for example {}, this throws missingProperty.
        val result = WsMessage.GetHistoryAnswerMessage(
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMessage.GetHistoryAnswerMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfChatMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
