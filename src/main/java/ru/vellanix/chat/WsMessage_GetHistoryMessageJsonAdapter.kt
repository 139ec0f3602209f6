/*
 * Converts WsMessage.GetHistoryMessage to and from a JSON object with one Int field, "length".
 * fromJson reads that key, skips any others, and fails if the key is missing or null. toJson
 * writes only that field.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WsMessage_GetHistoryMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMessage.GetHistoryMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("length")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "length")

    override fun toString(): String {
        // The capacity 49 is 21 characters plus 28, the exact length of both appended strings.
        return StringBuilder(49).run {
            append("GeneratedJsonAdapter(")
            append("WsMessage.GetHistoryMessage)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): WsMessage.GetHistoryMessage {
        var length: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No range is checked, so 0 or a negative length is passed to the message
                    // unchanged.
                    length = intAdapter.fromJson(reader)
                    if (length == null) {
                        throw Util.unexpectedNull("length", "length", reader)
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
        // For example, {"other":1} has no "length" key, so it throws missingProperty here.
        val result = WsMessage.GetHistoryMessage(
            length = length ?: throw Util.missingProperty("length", "length", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMessage.GetHistoryMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.endObject()
    }
}
