/*
 * A content page model with text, media and validity dates, whose `Type` is read from JSON strings
 * through Gson's `SerializedName`.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

data class Page(
    val contentId: String,
    val type: Type?,
    val title: String,
    val body: String,
    val publishDate: String?,
    val media: List<String>,
    val dateTo: String,
    val dateFrom: String,
    val contentUrlAPP: String? = null,
    val mobileImage: String?
) {
    /**
     * `value` repeats the JSON string so code can use it directly; an unknown string leaves `type`
     * null when Gson parses it.
     */
    enum class Type(val value: String) {
        @SerializedName("article")
        ARTICLE("article"),
        @SerializedName("news")
        NEWS("news"),
        @SerializedName("promotion")
        PROMOTION("promotion"),
        @SerializedName("page")
        PAGE("page")
    }
}
