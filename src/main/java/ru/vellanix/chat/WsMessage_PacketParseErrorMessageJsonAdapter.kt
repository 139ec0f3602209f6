/*
 * Converts WsMessage.PacketParseErrorMessage to and from a JSON object with an optional String
 * "error". fromJson reads that key if it is there and skips all others. Unlike the other fields,
 * "error" may be missing or null. toJson always writes the "error" name, followed by whatever the
 * string adapter writes for the value.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WsMessage_PacketParseErrorMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMessage.PacketParseErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    override fun toString(): String {
        // The capacity 55 is 21 characters plus 34, the exact length of both appended strings.
        return StringBuilder(55).run {
            append("GeneratedJsonAdapter(")
            append("WsMessage.PacketParseErrorMessage)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): WsMessage.PacketParseErrorMessage {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so both {"error":null} and {} give error = null.
                0 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty check is made here, so an object with no "error" key still builds a
        // message.
        val result = WsMessage.PacketParseErrorMessage(
            error = error
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMessage.PacketParseErrorMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
