/*
 * Reads and writes OnlineViewsMessage as a JSON object whose only key is online_views. fromJson
 * scans names with a prebuilt Options table, decodes the matching value with Moshi's primitive
 * long adapter, and skips unknown keys. A null or missing count throws. toJson writes the same
 * single key.
 */
package ru.vellanix.streamshopping.stream.model.enity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnlineViewsMessageJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineViewsMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("online_views")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "onlineViews")

    /**
     * 40 is the exact length of GeneratedJsonAdapter(OnlineViewsMessage), so the builder is
     * presized to it.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OnlineViewsMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): OnlineViewsMessage {
        reader.beginObject()
        var onlineViews: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier count, and an explicit JSON null throws
                // instead of being ignored.
                0 -> onlineViews = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineViews",
                "online_views", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just after this object, ready for any
        // enclosing adapter to continue.
        reader.endObject()
        return OnlineViewsMessage(onlineViews ?: throw Util.missingProperty("onlineViews", "online_views",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: OnlineViewsMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("online_views")
        longAdapter.toJson(writer, value_.onlineViews)
        writer.endObject()
    }
}
