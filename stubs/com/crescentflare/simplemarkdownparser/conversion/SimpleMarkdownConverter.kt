/* Stand-in for crescentflare SimpleMarkdownParser, which no registry here serves: converts markdown (headers #..######,
 * paragraphs, ordered and unordered lists nested by indent, *italic*, **bold**, ***both*** also with _, ~~strike~~,
 * [links](url), backslash escapes) into text with spans from a MarkdownSpanGenerator. */
package com.crescentflare.simplemarkdownparser.conversion

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import com.crescentflare.simplemarkdownparser.helper.AlignedListSpan
import com.crescentflare.simplemarkdownparser.tagfinder.MarkdownTag
import com.crescentflare.simplemarkdownparser.tagfinder.MarkdownTag.Type

object SimpleMarkdownConverter {

    private val headerLine = Regex("^(#{1,6})\\s+(.*?)\\s*#*\\s*$")
    private val unorderedLine = Regex("^(\\s*)[*+-]\\s+(.*)$")
    private val orderedLine = Regex("^(\\s*)\\d+[.)]\\s+(.*)$")

    private class Block(val type: Type, val weight: Int, val text: String, val afterBlank: Boolean, val index: Int = 0)

    fun toSpannable(text: String, generator: MarkdownSpanGenerator = DefaultGenerator): SpannableStringBuilder {
        val out = StringBuilder()
        val tags = ArrayList<MarkdownTag>()
        val spacers = ArrayList<Pair<Block, Block>>()
        val spacerStarts = ArrayList<Int>()
        var previous: Block? = null
        for (block in readBlocks(text)) {
            previous?.let {
                val lineBreakOnly = !block.afterBlank && it.type.isListItem() && block.type.isListItem()
                out.append('\n')
                if (!lineBreakOnly) {
                    spacers += it to block
                    spacerStarts += out.length
                    out.append('\n')
                }
            }
            val start = out.length
            val inline = ArrayList<MarkdownTag>()
            parseInline(block.text, out, inline)
            val extra = if (block.type.isListItem()) generator.getListToken(block.type, block.weight, block.index) else ""
            tags += MarkdownTag(block.type, block.weight, start, out.length, extra)
            tags += inline
            previous = block
        }
        val builder = SpannableStringBuilder(out)
        for (tag in tags) {
            // A list item is a paragraph span, so its range takes in its line break.
            val end = if (tag.type.isListItem() && tag.end < out.length) tag.end + 1 else tag.end
            generator.applySpan(builder, tag.type, tag.weight, tag.start, end, tag.extra)
        }
        spacers.forEachIndexed { i, (before, after) ->
            generator.applySectionSpacerSpan(
                builder, before.type, before.weight, after.type, after.weight, spacerStarts[i], spacerStarts[i] + 1
            )
        }
        return builder
    }

    private fun Type.isListItem() = this == Type.OrderedListItem || this == Type.UnorderedListItem

    /** Splits the text into headers, list items and paragraphs (runs of text lines up to a blank line). */
    private fun readBlocks(text: String): List<Block> {
        val blocks = ArrayList<Block>()
        val paragraph = ArrayList<String>()
        var afterBlank = false
        var paragraphAfterBlank = false
        val listIndents = ArrayList<Int>()
        val listCounters = ArrayList<Int>()

        fun endParagraph() {
            if (paragraph.isNotEmpty()) blocks += Block(Type.Paragraph, 2, paragraph.joinToString("\n"), paragraphAfterBlank)
            paragraph.clear()
        }

        for (rawLine in text.replace("\r\n", "\n").split('\n')) {
            val line = rawLine.trimEnd()
            val header = headerLine.find(line)
            val list = if (header == null) unorderedLine.find(line) ?: orderedLine.find(line) else null
            when {
                line.isBlank() -> {
                    endParagraph()
                    afterBlank = true
                    continue
                }
                header != null -> {
                    endParagraph()
                    listIndents.clear()
                    blocks += Block(Type.Header, header.groupValues[1].length, header.groupValues[2], afterBlank)
                }
                list != null -> {
                    endParagraph()
                    val indent = list.groupValues[1].replace("\t", "    ").length
                    while (listIndents.isNotEmpty() && listIndents.last() > indent) {
                        listIndents.removeAt(listIndents.lastIndex)
                        listCounters.removeAt(listCounters.lastIndex)
                    }
                    if (listIndents.isEmpty() || listIndents.last() < indent) {
                        listIndents += indent
                        listCounters += 0
                    }
                    listCounters[listCounters.lastIndex]++
                    val type = if (list.value.trimStart()[0].isDigit()) Type.OrderedListItem else Type.UnorderedListItem
                    blocks += Block(type, listIndents.size, list.groupValues[2], afterBlank, listCounters.last())
                }
                else -> {
                    if (paragraph.isEmpty()) {
                        listIndents.clear()
                        listCounters.clear()
                        paragraphAfterBlank = afterBlank
                    }
                    paragraph += line.trim()
                }
            }
            afterBlank = false
        }
        endParagraph()
        return blocks
    }

    /** Appends the text without its inline markers to out and adds a tag per marked range. */
    private fun parseInline(src: String, out: StringBuilder, tags: MutableList<MarkdownTag>) {
        var i = 0
        while (i < src.length) {
            val c = src[i]
            if (c == '\\' && i + 1 < src.length && src[i + 1] in "\\*_~[]()#`") {
                out.append(src[i + 1])
                i += 2
                continue
            }
            if (c == '[') {
                val close = closingBracket(src, i)
                val urlEnd = if (close > 0 && src.getOrNull(close + 1) == '(') src.indexOf(')', close + 2) else -1
                if (urlEnd > 0) {
                    val start = out.length
                    parseInline(src.substring(i + 1, close), out, tags)
                    tags += MarkdownTag(Type.Link, 1, start, out.length, src.substring(close + 2, urlEnd).trim())
                    i = urlEnd + 1
                    continue
                }
            }
            val run = if (c == '*' || c == '_' || c == '~') runLength(src, i) else 0
            val opens = run > 0 && src.getOrNull(i + run)?.isWhitespace() == false &&
                (c != '_' || src.getOrNull(i - 1)?.isLetterOrDigit() != true)
            if (opens && (c != '~' || run == 2) && run <= 3) {
                val end = closingRun(src, i + run, c, run)
                if (end > 0) {
                    val start = out.length
                    parseInline(src.substring(i + run, end), out, tags)
                    tags += if (c == '~') MarkdownTag(Type.AlternativeTextStyle, 1, start, out.length)
                    else MarkdownTag(Type.TextStyle, run, start, out.length)
                    i = end + run
                    continue
                }
            }
            val literal = maxOf(run, 1)
            out.append(src, i, i + literal)
            i += literal
        }
    }

    private fun runLength(src: String, from: Int): Int {
        var end = from
        while (end < src.length && src[end] == src[from]) end++
        return end - from
    }

    /** The start of the first later run of exactly count marker chars that follows non-space text, or -1. */
    private fun closingRun(src: String, from: Int, marker: Char, count: Int): Int {
        var j = from + 1
        while (j < src.length) {
            if (src[j] == marker) {
                val run = runLength(src, j)
                if (run == count && !src[j - 1].isWhitespace()) return j
                j += run
            } else {
                j++
            }
        }
        return -1
    }

    private fun closingBracket(src: String, open: Int): Int {
        var depth = 0
        for (j in open until src.length) {
            when (src[j]) {
                '[' -> depth++
                ']' -> if (--depth == 0) return j
            }
        }
        return -1
    }

    /** The look used when the caller gives no generator. */
    private object DefaultGenerator : MarkdownSpanGenerator {
        override fun applySpan(builder: SpannableStringBuilder, type: Type, weight: Int, start: Int, end: Int, extra: String) {
            val span: Any = when (type) {
                Type.Header -> {
                    builder.setSpan(RelativeSizeSpan(maxOf(1.6f - (weight - 1) * 0.1f, 1f)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StyleSpan(Typeface.BOLD)
                }
                Type.TextStyle -> StyleSpan(
                    when (weight) {
                        1 -> Typeface.ITALIC
                        2 -> Typeface.BOLD
                        else -> Typeface.BOLD_ITALIC
                    }
                )
                Type.AlternativeTextStyle -> StrikethroughSpan()
                Type.Link -> URLSpan(extra)
                Type.OrderedListItem, Type.UnorderedListItem -> AlignedListSpan(extra, 16 * weight, 6)
                Type.Paragraph -> return
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        override fun getListToken(type: Type, weight: Int, index: Int) =
            if (type == Type.OrderedListItem) "$index." else "•"

        override fun applySectionSpacerSpan(
            builder: SpannableStringBuilder,
            previousSectionType: Type,
            previousSectionWeight: Int,
            nextSectionType: Type,
            nextSectionWeight: Int,
            start: Int,
            end: Int
        ) = Unit
    }
}
