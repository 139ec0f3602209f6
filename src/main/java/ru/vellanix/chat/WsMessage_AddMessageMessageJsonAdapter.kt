/*
 * Reads and writes AddMessageMessage, whose "text" must be a non-null string. Unknown keys,
 * including the "action" label, are skipped while reading. The two failure cases are told apart:
 * an explicit null raises unexpectedNull at that key, while a key never seen raises
 * missingProperty after the object closes.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.vellanix.chat.WsMessage.AddMessageMessage

class WsMessage_AddMessageMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AddMessageMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "text")

    override fun fromJson(reader: JsonReader): AddMessageMessage {
        // The value is held nullable during the loop so that a missing key can be detected once
        // the object ends.
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"action":"addMessage","text":"hi"}, the action key falls to else and is
            // skipped, and text becomes "hi".
            when (reader.selectName(options)) {
            0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
                    reader)
            else -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AddMessageMessage(text ?: throw missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter,value_: AddMessageMessage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WsMessage.AddMessageMessage" + ")"
}
