/*
 * Turns plain text into styled text in which web addresses become links and each markdown-style
 * [title](url) pair is replaced by its title, linked to its url. Autolinking runs first on the
 * whole text. The markdown matches are then found in the original string, and the stretches
 * between them are copied from the autolinked copy.
 */
package ru.vellanix.streamshopping.stream.utils

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import javax.inject.Inject
import kotlin.text.MatchResult

class StructuredTextTransformer @Inject constructor() {

    private val markdownLinkRegex = MARKDOWN_LINK_PATTERN.toRegex()

    fun transform(text: String): CharSequence {
        val textWithAutolinks = autolinkify(text)
        val markdownMatch = markdownLinkRegex.find(text) ?: return textWithAutolinks
        val builder = SpannableStringBuilder()
        var endOfPrevMatch = 0
        var match: MatchResult? = markdownMatch
        do {
            val matchNonNull = requireNotNull(match)
            val range = matchNonNull.range
            // Indices found in text are valid in the autolinked copy because Linkify only adds
            // spans and leaves the characters unchanged.
            builder.append(textWithAutolinks, endOfPrevMatch, range.first)
            val urlStart = builder.length
            val (_, urlTitle, urlValue) = matchNonNull.groupValues
            builder.append(urlTitle)
            builder.setSpan(
                URLSpan(urlValue),
                urlStart,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            endOfPrevMatch = range.last + 1
            match = matchNonNull.next()
        } while (match != null && endOfPrevMatch < text.length)
        if (endOfPrevMatch < text.length) {
            builder.append(textWithAutolinks, endOfPrevMatch, text.length)
        }
        return builder
    }

    private fun autolinkify(text: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(text)
        Linkify.addLinks(builder, AUTOLINK_TYPES)
        return builder
    }
}

private const val MARKDOWN_LINK_PATTERN = """\[([^\]]+)\]\(([^\)]+)\)"""

private const val AUTOLINK_TYPES = Linkify.WEB_URLS
