/*
 * Converts WsMessage.ChangeMessageMessage to and from a JSON object with a Long "messageId" and a
 * Boolean "published". fromJson reads the object's names, maps each one to an index through the
 * options table, and fills two nullable locals; both must be set before the message is built.
 * toJson writes the two fields in a fixed order. The two primitive adapters are looked up once,
 * when the adapter is built, and are reused in both directions.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WsMessage_ChangeMessageMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMessage.ChangeMessageMessage>() {
    /**
     * The order sets the indexes: selectName returns 0 for "messageId" and 1 for "published", and
     * the when branches in fromJson depend on this.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageId", "published")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "messageId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "published")

    override fun toString(): String {
        // The capacity 52 is the exact length of both appended strings: 21 characters plus 31.
        return StringBuilder(52).run {
            append("GeneratedJsonAdapter(")
            append("WsMessage.ChangeMessageMessage)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): WsMessage.ChangeMessageMessage {
        var messageId: Long? = null
        var published: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming a name that is not in options, so that
            // branch must skip both the name and its value to reach the next pair.
            when (reader.selectName(options)) {
                0 -> {
                    messageId = longAdapter.fromJson(reader)
                    // This keeps a null result from being stored, so a later missingProperty error
                    // can only mean the key was absent.
                    if (messageId == null) {
                        throw Util.unexpectedNull("messageId", "messageId", reader)
                    }
                }
                1 -> {
                    published = booleanAdapter.fromJson(reader)
                    if (published == null) {
                        throw Util.unexpectedNull("published", "published", reader)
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
        // Absent keys are reported only after the whole object has been read. For example,
        // {"published":true} throws missingProperty for messageId. If a key is repeated, its last
        // value wins, because each read overwrites the local.
        val result = WsMessage.ChangeMessageMessage(
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            published = published ?: throw Util.missingProperty("published", "published", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMessage.ChangeMessageMessage?) {
        // No JSON null is written here. A null value is always an error.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        longAdapter.toJson(writer, value_.messageId)
        writer.name("published")
        booleanAdapter.toJson(writer, value_.published)
        writer.endObject()
    }
}
