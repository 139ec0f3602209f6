/*
 * Groups a list of HighlightsContent slides under one story id, name and image.
 */
package ru.velvovex.android.domain.network.highlights

data class HighlightsStoryItem(
    val contents: List<HighlightsContent>,
    val id: String,
    val image: String,
    val name: String,
    val updatedAt: String?
)
