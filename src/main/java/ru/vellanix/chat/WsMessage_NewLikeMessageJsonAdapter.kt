/*
 * Converts WsMessage.NewLikeMessage, which has no fields, to and from a JSON object. fromJson
 * reads past every key in the object and returns a new empty message. toJson always writes {}.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WsMessage_NewLikeMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMessage.NewLikeMessage>() {
    /**
     * With no names, selectName can never match, so every key goes to the -1 branch and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        // The capacity 46 is 21 characters plus 25, the exact length of both appended strings.
        return StringBuilder(46).run {
            append("GeneratedJsonAdapter(")
            append("WsMessage.NewLikeMessage)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): WsMessage.NewLikeMessage {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object's contents have no effect. {} and {"x":1} give the same result.
        return WsMessage.NewLikeMessage()
    }

    override fun toJson(writer: JsonWriter, value_: WsMessage.NewLikeMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
