package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Background of a screen block: a HEX color or an image url in value.
 */
data class BackgroundBlock(
    val type: Type,
    val value: String?
) {
    enum class Type {
        /**
         * The JSON value comes from the annotation, not from the constant's name.
         */
        @SerializedName("hex")
        HEX,

        @SerializedName("image")
        IMAGE
    }
}
