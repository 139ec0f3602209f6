/*
 * Brand category read by Gson, with JSON keys _id and trademarks mapped to id and items.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

data class BrandCategory(
    @SerializedName("_id") val id: String?,
    val guids: List<String>?,
    val name: String?,
    val priority: Int?,
    @SerializedName("trademarks") val items: List<Brand>?
) {
    /**
     * At most the first five brands; null when items is null.
     */
    val previewItems get() = items?.take(5)
}
