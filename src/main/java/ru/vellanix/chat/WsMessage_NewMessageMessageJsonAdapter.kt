/*
 * Converts WsMessage.NewMessageMessage to and from a JSON object that wraps one ChatMessage under
 * "message". fromJson hands the nested object to the ChatMessage adapter and requires it to be
 * present and non-null. toJson writes it back under the same name.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WsMessage_NewMessageMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMessage.NewMessageMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * Nested parsing is delegated to Moshi's ChatMessage adapter, so the fields inside "message"
     * follow that adapter's rules.
     */
    private val chatMessageAdapter: JsonAdapter<ChatMessage> = moshi.adapter(ChatMessage::class.java,
        emptySet(), "message")

    override fun toString(): String {
        // The capacity 49 is 21 characters plus 28, the exact length of both appended strings.
        return StringBuilder(49).run {
            append("GeneratedJsonAdapter(")
            append("WsMessage.NewMessageMessage)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): WsMessage.NewMessageMessage {
        var message: ChatMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = chatMessageAdapter.fromJson(reader)
                    // A present but null "message" fails here with unexpectedNull, not later with
                    // missingProperty.
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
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
        // For example, {} has no "message" key, so it throws missingProperty here.
        val result = WsMessage.NewMessageMessage(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMessage.NewMessageMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        chatMessageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
