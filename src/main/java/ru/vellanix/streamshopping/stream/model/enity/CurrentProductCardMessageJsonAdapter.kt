/*
 * Converts CurrentProductCardMessage to and from a JSON object with the single key
 * product_card_id. fromJson matches each name against a prebuilt Options table, passes the
 * matching value to Moshi's primitive long adapter, skips every other key, and throws when the id
 * is null or absent. toJson writes that one key back.
 */
package ru.vellanix.streamshopping.stream.model.enity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CurrentProductCardMessageJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentProductCardMessage>() {
    /**
     * selectName returns 0 for product_card_id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_card_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "productCardId")

    /**
     * 47 is the exact length of GeneratedJsonAdapter(CurrentProductCardMessage), so it is used as
     * the builder's initial capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CurrentProductCardMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentProductCardMessage {
        reader.beginObject()
        var productCardId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productCardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCardId",
                "product_card_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"x":1} the loop skips x, productCardId stays null, and missingProperty throws.
        return CurrentProductCardMessage(productCardId ?: throw Util.missingProperty("productCardId",
        "product_card_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CurrentProductCardMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_card_id")
        longAdapter.toJson(writer, value_.productCardId)
        writer.endObject()
    }
}
