package xyz.meltevo.dialog

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.LoadImage
import feedback.shared.sdk.api.network.entities.TargetingValue
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Reads a targeting value sent either as one string or as a list of strings.
 */
class TargetingValueTypeAdapter : JsonDeserializer<TargetingValue> {
    /**
     * A bare string becomes a one-item list, so "a" and ["a"] read the same. Array items must be
     * strings.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TargetingValue =
        TargetingValue(if (json.isJsonArray) json.asJsonArray.map { it.asString } else listOf(json.asString))
}

/**
 * Writes and reads Joda DateTime as an ISO 8601 string.
 */
class DateTimeTypeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    /**
     * Joda's toString writes ISO 8601 with milliseconds and offset; deserialize reads that form
     * back.
     */
    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime =
        DateTime.parse(json.asString)
}

/**
 * Writes a result with the members of its actual class, not only those of BaseResult.
 */
class BaseResultTypeAdapter : JsonSerializer<BaseResult> {
    /**
     * Uses the runtime class rather than typeOfSrc, so members declared in the subclass are
     * written too.
     */
    override fun serialize(src: BaseResult, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(src, src.javaClass)
}

/**
 * Reads an image sent as its URL string, or as an object with a "url" member.
 */
class LoadImageTypeAdapter : JsonDeserializer<LoadImage> {
    /**
     * An object must carry a "url" member; its other members are ignored.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoadImage =
        LoadImage(if (json.isJsonObject) json.asJsonObject.get("url").asString else json.asString)
}
