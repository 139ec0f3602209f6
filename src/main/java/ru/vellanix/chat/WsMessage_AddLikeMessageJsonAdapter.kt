/*
 * Converts AddLikeMessage to and from JSON. The class has no fields, so reading skips every key in
 * the object and writing produces an empty object, to which the polymorphic adapter adds the
 * action label.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.vellanix.chat.WsMessage.AddLikeMessage

class WsMessage_AddLikeMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AddLikeMessage>() {
    /**
     * No names are listed, so selectName returns -1 for every key, including "action".
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AddLikeMessage {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AddLikeMessage()
    }

    override fun toJson(writer: JsonWriter,value_: AddLikeMessage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WsMessage.AddLikeMessage" + ")"
}
