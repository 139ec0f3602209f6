/*
 * Plain news record with identifiers, a name, and an optional publish date and logo.
 */
package ru.velvovex.android.domain.model

data class News(
        val id: String,
        val contentId: String,
        val name: String,
        val publishDate: String?,
        val logoUrl: String?
)
