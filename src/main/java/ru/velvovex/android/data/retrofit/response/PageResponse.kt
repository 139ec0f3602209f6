/*
 * Holds one content page as read by Gson, with the JSON name field stored in title, and converts
 * it to the domain Page through toPage.
 */
package ru.velvovex.android.data.retrofit.response

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.Page

data class PageResponse(
    val contentId: String,
    val type: Page.Type,
    @SerializedName("name")
    val title: String,
    val media: List<String>?,
        val parsedContent: ParsedContent?,
    val body: String?,
    val publishDate: String,
    val dateFrom: String,
    val dateTo: String,
    val pageName: String?,
    val contentUrlAPP: String?
) {
    /**
     * Text comes from parsedContent when it is present, otherwise from body. The image check is a
     * substring test, so "a.jpg?x=1" passes. The last argument takes the first entry of the
     * unfiltered media list, which may not be an image.
     */
    fun toPage(): Page {
        return Page(
            contentId,
            type,
            title,
            parsedContent?.text ?: body.toString(),
            publishDate,
            // only image links are kept
            media?.filter { it.contains(".jpg") || it.contains(".png")   } ?: emptyList(),
            dateTo,
            dateFrom,
                    contentUrlAPP,
            media?.firstOrNull()
        )
    }

    data class ParsedContent(
        val text: String,
        val media: List<String>,
    )
}
