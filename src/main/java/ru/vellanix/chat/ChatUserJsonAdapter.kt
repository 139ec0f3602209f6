/*
 * Converts ChatUser to and from a JSON object with Moshi. Only name is required: userID and
 * avatarUrl stay null when they are absent or given as JSON null, and unknown names are skipped.
 * toJson writes the three names in a fixed order.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatUserJsonAdapter(moshi: Moshi): JsonAdapter<ChatUser>() {
  /**
   * Indices 0, 1 and 2 returned by selectName map to userID, name and avatarUrl in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userID", "name", "avatarUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Capacity 30 equals 21 prefix characters, 8 of the class name and one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ChatUser").append(')') }

  override fun fromJson(reader: JsonReader): ChatUser {
    var userID: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userID = nullableStringAdapter.fromJson(reader)
        // Unlike the optional fields, a JSON null name throws here rather than being stored.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatUser(
        userID = userID,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrl = avatarUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userID")
    nullableStringAdapter.toJson(writer, value_.userID)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }
}
