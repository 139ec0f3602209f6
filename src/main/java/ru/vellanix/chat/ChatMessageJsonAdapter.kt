/*
 * Converts ChatMessage to and from a JSON object with Moshi. fromJson reads fields in any order,
 * matching names against the options table, and collects each one into a nullable local. After the
 * object closes, it builds the message and fails if any of the six fields was absent. toJson
 * writes all six fields in a fixed order through the same per-type adapters. The Long and Boolean
 * adapters are each shared by two fields.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageJsonAdapter(moshi: Moshi): JsonAdapter<ChatMessage>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for id up
   * to 5 for moderator, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "time", "text", "author",
      "published", "moderator")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val chatUserAdapter: JsonAdapter<ChatUser> = moshi.adapter(ChatUser::class.java,
      emptySet(), "author")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "published")

  /**
   * Capacity 33 is the exact length: 21 characters of prefix, 11 of the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChatMessage").append(')') }

  override fun fromJson(reader: JsonReader): ChatMessage {
    var id: Long? = null
    var time: Long? = null
    var text: String? = null
    var author: ChatUser? = null
    var published: Boolean? = null
    var moderator: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once, while a missing field is only caught
        // after endObject.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> author = chatUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        4 -> published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published",
            "published", reader)
        5 -> moderator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moderator",
            "moderator", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader),
        published = published ?: throw Util.missingProperty("published", "published", reader),
        moderator = moderator ?: throw Util.missingProperty("moderator", "moderator",
            reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null; callers wrap the adapter with
   * nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: ChatMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("author")
    chatUserAdapter.toJson(writer, value_.author)
    writer.name("published")
    booleanAdapter.toJson(writer, value_.published)
    writer.name("moderator")
    booleanAdapter.toJson(writer, value_.moderator)
    writer.endObject()
  }
}
