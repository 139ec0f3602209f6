/*
 * Reads and writes the single nullable "error" field of AddMessageAnswerMessage. Reading walks the
 * object once, keeps the "error" value and skips every other key, such as the "action" label. A
 * missing key and a JSON null both give null.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.vellanix.chat.WsMessage.AddMessageAnswerMessage

class WsMessage_AddMessageAnswerMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AddMessageAnswerMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "error")

    override fun fromJson(reader: JsonReader): AddMessageAnswerMessage {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // Index 0 is "error", the only entry in options. If the key is repeated, the later
            // value overwrites the earlier one.
            0 -> error = nullableStringAdapter.fromJson(reader)
            else -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AddMessageAnswerMessage(error)
    }

    override fun toJson(writer: JsonWriter,value_: AddMessageAnswerMessage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The name is written even when error is null; the writer's serializeNulls setting then
        // decides whether the pair appears in the output.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WsMessage.AddMessageAnswerMessage" + ")"
}
