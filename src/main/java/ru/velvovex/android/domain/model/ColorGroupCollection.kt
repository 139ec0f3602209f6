/*
 * Gson wrapper that reads the ColorGroups JSON array into a list.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

data class ColorGroupCollection(@SerializedName("ColorGroups") val values: List<ColorGroup>)
