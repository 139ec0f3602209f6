package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Title color of a screen block; only HEX values are applied.
 */
data class FontColorBlock(
    val type: Type,
    val value: String
) {
    enum class Type {
        /**
         * Serialized as "hex"; renaming the constant does not change the JSON.
         */
        @SerializedName("hex")
        HEX
    }
}
