/*
 * Helpers for building styled text: colouring matches of a phrase, bolding, clickable link
 * phrases, and filling "%s" slots with spans. Resource lookups go through a Context, a View's
 * context or App.instance, and the results feed formatSpannable or colorizeSubstring.
 */
package ru.velvovex.android.presentation.common.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import java.util.Locale
import ru.velvovex.android.App
import timber.log.Timber

/**
 * Matching ignores case and trims the phrase; an empty phrase gives no spans. Example: "Banana"
 * with "an" finds index 1 (range 1..3), then scans "ana" from offset 3 and finds index 0 (range
 * 3..5), then "a" has no match. Each match is coloured.
 */
fun String.colorizeSubstring(substring: String, color: Int): SpannableString {
    val ranges: MutableList<Pair<Int, Int>> = ArrayList()
    val clearedSubstring = substring.lowercase(Locale.getDefault()).trim()
    var textLeft = this.lowercase(Locale.getDefault())
    // position of textLeft inside the original string
    var offset = 0
    do {
        val startIndex = textLeft.indexOf(clearedSubstring)
        val endIndex = startIndex + clearedSubstring.length
        if ((startIndex == -1) or (endIndex == -1) or clearedSubstring.isEmpty()) {
            textLeft = ""
        } else {
            ranges.add(Pair(offset + startIndex, offset + endIndex))
            // Scanning resumes after the match, so matches never overlap, and offset converts
            // positions in the remainder back to the full string.
            textLeft = if (textLeft.lastIndex >= endIndex) textLeft.substring(endIndex) else ""
            offset += endIndex
        }
    } while (textLeft.isNotEmpty())

    val spannableString = SpannableString(this)
    ranges.forEach {
        spannableString.setSpan(ForegroundColorSpan(color), it.first, it.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableString
}

/**
 * The span is added to the receiver itself, which is returned for chaining.
 */
fun SpannableString.highlightMatch(start: Int, size: Int, @ColorInt color: Int): SpannableString =
    this.apply { setSpan(ForegroundColorSpan(color), start, start + size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * Every occurrence of format's text inside the resource string built with format is coloured.
 */
fun View.colorizedString(@StringRes stringRes: Int, format: Any, @ColorRes colorRes: Int): SpannableString {
    val string = string(stringRes, format)
    return string.colorizeSubstring(format.toString(), color(colorRes))
}

fun String.makeBold(): SpannableString = SpannableString(this).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Only the first occurrence of each phrase becomes clickable, and phrases not found are skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The selection is moved to 0 before the listener runs so the clicked link does
                // not stay highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }

        val startIndexOfLink = this.text.toString().indexOf(link.first)
        if (startIndexOfLink == -1) continue
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the ClickableSpans would not receive touches.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Replaces each "%s" with the matching span.
 */
fun String.formatSpannable(vararg spans: CharSequence): Spannable {
    val out = SpannableStringBuilder()
    // Splitting on "%s" yields one more piece than there are slots, e.g. "a %s b %s" gives three
    // pieces and two slots; a mismatch logs and returns an empty result.
    if (spans.size != this.split("%s").size - 1) {
        Timber.e("cannot format '" + this + "' with " + spans.size + " arguments")
        return out
    }
    if (!this.contains("%s")) {
        out.append(this)
        return out
    }
    var inputSpannable = this
    var index = 0
    // Each pass copies the text before the next "%s", appends the matching span in order, and
    // drops the consumed prefix including the two placeholder chars.
    while (inputSpannable.contains("%s")) {
        val substring = inputSpannable.substring(0, inputSpannable.indexOf("%s"))
        out.append(substring)
        val span = spans[index]
        if (span == null) {
            out.append("")
        } else {
            out.append(span)
        }
        inputSpannable = inputSpannable.substring(inputSpannable.indexOf("%s") + 2)
        index++
    }
    // Text after the last placeholder is appended so trailing literal text is kept.
    if (inputSpannable.isNotEmpty())
        out.append(inputSpannable)
    return out
}

fun Context.spannableString(@StringRes res: Int, vararg spans: CharSequence): Spannable =
    this.getString(res).formatSpannable(*spans)

fun View.spannableString(@StringRes res: Int, vararg spans: CharSequence): Spannable =
    this.context.getString(res).formatSpannable(*spans)

inline fun String.ifNotEmpty(action: () -> Unit) {
    if (isNotEmpty()) {
        action()
    }
}

/**
 * Resolves through App.instance, so it needs no view or activity but does need the application
 * instance set.
 */
val Int.stringRes: String
    get() = App.instance.getString(this)

fun Int.getStringRes(vararg arg: Any): String {
    return App.instance.getString(this, *arg)
}
