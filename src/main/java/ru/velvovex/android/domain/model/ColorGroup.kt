/*
 * Gson maps the colour group JSON keys onto id, rusName and hex, and the group converts to a
 * colour filter option for catalog filters.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.catalog.BasicFilterOption

data class ColorGroup(
    @SerializedName("ColorGroupId") val id: String,
    @SerializedName("ColorGroup_rus") val rusName: String,
    @SerializedName("ColorGroupIdHex") val hex: String
) {
    fun toColorFilterOption() = BasicFilterOption.ColorFilterOption(id, rusName, hex)
}
