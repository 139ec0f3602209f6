package ru.velvovex.android.domain.network.highlights

/**
 * Where the button of a highlight slide leads; an empty url means the slide has no button link.
 */
data class HighlightsAction(
    val url: String?
)
