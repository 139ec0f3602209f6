/*
 * Extension converters turn a ContentPagesResponse into lists of domain News or Page objects, and
 * both return an empty list when data is null.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.News
import ru.velvovex.android.domain.model.Page

/**
 * Each item becomes one News whose id is the item's url rather than its contentId, with the first
 * media entry, if any, as the logo.
 */
fun ContentPagesResponse.toNews(): List<News> {
    val news = mutableListOf<News>()
    data?.forEach { response ->
        news.add(
            News(
                id = response.url,
                contentId = response.contentId,
                name = response.name,
                publishDate = response.publishDate,
                logoUrl = response.media?.firstOrNull())
        )
    }
    return news
}

/**
 * type is the last Page.Type constant whose value equals the item's type string, or null when none
 * matches. Null media entries become empty strings, so list positions are kept.
 */
fun ContentPagesResponse.toPages(): List<Page> {
    return data?.map {
        Page(
            contentId = it.contentId,
            type = Page.Type.values().lastOrNull { t -> t.value == it.type },
            title = it.name,
            body = it.body,
            publishDate = it.publishDate,
            media = it.media?.map {m->m?:""} ?: emptyList(),
            dateTo = it.dateTo,
            dateFrom = it.dateFrom,
            contentUrlAPP = it.contentUrlAPP,
            mobileImage = it.mobileImage
        )
    } ?: emptyList()
}
