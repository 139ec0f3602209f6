/* Stand-in for crescentflare SimpleMarkdownParser, which no registry here serves: turns the tags found in markdown
 * into spans on the converted text. */
package com.crescentflare.simplemarkdownparser.conversion

import android.text.SpannableStringBuilder
import com.crescentflare.simplemarkdownparser.tagfinder.MarkdownTag

interface MarkdownSpanGenerator {
    /** Styles [start, end); a list item's range starts at its line and takes in its line break. */
    fun applySpan(builder: SpannableStringBuilder, type: MarkdownTag.Type, weight: Int, start: Int, end: Int, extra: String)

    /** The marker drawn before a list item; index counts the items of one list level from 1. */
    fun getListToken(type: MarkdownTag.Type, weight: Int, index: Int): String

    /** Styles the empty line [start, end) between two sections. */
    fun applySectionSpacerSpan(
        builder: SpannableStringBuilder,
        previousSectionType: MarkdownTag.Type,
        previousSectionWeight: Int,
        nextSectionType: MarkdownTag.Type,
        nextSectionWeight: Int,
        start: Int,
        end: Int
    )
}
