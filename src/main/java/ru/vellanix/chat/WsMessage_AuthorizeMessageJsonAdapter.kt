/*
 * Reads and writes AuthorizeMessage, whose four fields type, userID, name and avatarUrl are all
 * required non-null strings. The loop fills local nullable copies by option index and skips any
 * other key, and the constructor call then checks that each was found. Writing emits the four keys
 * in that fixed order.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.vellanix.chat.WsMessage.AuthorizeMessage

class WsMessage_AuthorizeMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizeMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "userID", "name",
            "avatarUrl")

    /**
     * One String adapter serves all four fields, since each is a plain non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "type")

    override fun fromJson(reader: JsonReader): AuthorizeMessage {
        var type: String? = null
        var userID: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the field's index in options: 0 for type, 1 for userID, 2 for name
            // and 3 for avatarUrl. Any other key, such as "action", gives -1 and lands in else.
            when (reader.selectName(options)) {
            0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
            1 -> userID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userID",
                    "userID", reader)
            2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)
            3 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatarUrl",
                    "avatarUrl", reader)
            else -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so a packet lacking both userID and avatarUrl
        // reports only userID as missing. A present but null value has already failed inside the
        // loop with unexpectedNull.
        return AuthorizeMessage(type ?: throw missingProperty("type", "type", reader), userID
                ?: throw missingProperty("userID", "userID", reader), name ?: throw
                missingProperty("name", "name", reader), avatarUrl ?: throw
                missingProperty("avatarUrl", "avatarUrl", reader))
    }

    override fun toJson(writer: JsonWriter,value_: AuthorizeMessage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("userID")
        stringAdapter.toJson(writer, value_.userID)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WsMessage.AuthorizeMessage" + ")"
}
