/*
 * Immutable holder for one highlight slide: action, image or video flag, display duration,
 * priority, button title and optional background color.
 */
package ru.velvovex.android.domain.network.highlights

data class HighlightsContent(
    val action: HighlightsAction,
    val bannerId: String,
    val displayDuration: Int,
    val image: String,
    val isVideo: Boolean,
    val name: String,
    val priority: Int,
    val buttonTitle: String,
    val backgroundColor: String?
)
