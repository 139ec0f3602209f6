/*
 * Extensions that set and style TextView content and filter EditText input. setEllipsizedText
 * first sets the full text. Once a layout exists, it keeps every line but the last and replaces
 * the last with a TextUtils.ellipsize result cut to the inner width. If no layout is ready, it
 * waits for one through a one-shot listener. The input filter object keeps its builder, a recorded
 * character and a timestamp across filter calls, so one call can change the result of the next.
 */
package ru.velvovex.android.presentation.common.extension

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ru.velvovex.android.App

/**
 * Устанавливает текст и обрезает его последнюю строку многоточием по ширине вью
 */
fun TextView.setEllipsizedText(text: String) {
    setText(text)

    // Requests a layout pass for the new text; the branch below checks whether that pass is still
    // pending.
    requestLayout()

    // Если вью уже разложена, обрезаем текст сразу
    if (isLaidOut && !isLayoutRequested) {
        // Example: text "abcdef ghij" wrapped as "abcdef " and "ghij" gives lastLineStart 7, so
        // only "ghij" is ellipsized to the width minus horizontal padding. coerceAtMost keeps the
        // substring calls in range if the layout reports a start past the text.
        val lastLineStart = layout.getLineStart(lineCount - 1).coerceAtMost(text.length)
        setText("${text.substring(0, lastLineStart)}${text.substring(lastLineStart).ellipsize(paint, letterSpacing, width - paddingEnd - paddingStart)}")
    }

    // Иначе обрезаем текст после ближайшего layout
    else {
        addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the callback runs once; the setText below triggers another
                    // layout that would otherwise call it again.
                    removeOnLayoutChangeListener(this)

                    val lastLineStart = layout.getLineStart(lineCount - 1).coerceAtMost(text.length)
                    setText("${text.substring(0, lastLineStart)}${text.substring(lastLineStart).ellipsize(paint, letterSpacing, width - paddingEnd - paddingStart)}")
                }
            })
    }
}

/**
 * Sets the view's letter spacing on the given paint, changing that paint, before measuring; text
 * that fits comes back as is, longer text is cut with a trailing ellipsis.
 */
private fun CharSequence.ellipsize(paint: TextPaint, letterSpacing: Float, availableWidth: Int): String {
    return "${TextUtils.ellipsize(
        this,
        paint.apply {
            this.letterSpacing = letterSpacing
        },
        (availableWidth).toFloat(),
        TextUtils.TruncateAt.END
    )}"
}

/**
 * Установить иконку.
 * Порядок иконок start, top, end, bottom
 * @param start ссылка на ресурс иконки
 * @param top ссылка на ресурс иконки
 * @param end ссылка на ресурс иконки
 * @param bottom ссылка на ресурс иконки
 */
fun TextView.setDrawable(
    @DrawableRes start: Int? = null, @DrawableRes top: Int? = null, @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // A null id leaves that side without an icon; start and end follow the layout direction.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start?.let { drawable(it) }, top?.let { drawable(it) }, end?.let { drawable(it) },
        bottom?.let { drawable(it) }
    )
}

/**
 * Убрать иконки
 */
fun TextView.clearDrawables() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
}

/**
 * Зачёркнутый текст
 */
fun TextView.strikeThroughText(value: String?) {
    // A null or empty value yields an empty SpannedString, so no span is created.
    text = value?.takeIf { it.isNotEmpty() }?.let {
        val strikethrough = StrikethroughSpan()
        SpannableStringBuilder().apply {
            val start = length
            append(it)
            // The builder is new, so start is 0 and the span covers the whole appended text.
            setSpan(strikethrough, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    } ?: SpannedString.valueOf("")
}

/**
 * Устанавливает текст или скрывает вью, если текста нет
 */
fun TextView.setTextOrHide(string: String?) {
    // Non-empty text is set, but visibility is not changed here.
    if (string.isNullOrEmpty()) {
        hide()
    } else {
        text = string
    }
}

fun EditText.useCompatInputFilter(accept: (Char) -> Boolean) {
    // Added after the existing filters rather than replacing them.
    filters = filters + object : InputFilter {
        private val builder = StringBuilder()

        private var removedCharacter: Char = ' '
        private var removeTimestamp: Long = 0
        private var keepOriginal = false

        override fun filter(
            src: CharSequence,
            p1: Int,
            p2: Int,
            current: Spanned?,
            replaceStart: Int,
            replaceEnd: Int
        ): CharSequence? {
            // A single-space insertion into non-empty text records the character just before the
            // insertion point and the current time.
            if (!current.isNullOrEmpty() && src == " ") {
                current.getOrNull(replaceStart - 1)?.let { char ->
                    removedCharacter = char
                    removeTimestamp = System.currentTimeMillis()
                }
            }

            builder.clear()
            keepOriginal = true

            // When spaces are rejected and the source is ". ", or "." arriving within 200 ms of a
            // recording, the recorded character is returned in place of the source.
            if (accept(' ').not() &&
                (src == ". " || (src == "." && (System.currentTimeMillis() - removeTimestamp < 200)))
            ) return removedCharacter.toString()

            src.forEach {
                if (accept(it)) builder.append(it) else keepOriginal = false
            }

            // null keeps the source unchanged; otherwise only accepted characters remain, e.g. a
            // digits-only accept turns "1a2" into "12", and "" drops everything.
            return when {
                keepOriginal -> null
                builder.isNotEmpty() -> builder.toString()
                else -> ""
            }
        }
    }
}

/**
 * The colour is resolved from App.instance, not from the view's own context.
 */
fun TextView.setTextColorRes(@ColorRes resId: Int) =
    setTextColor(ContextCompat.getColor(App.instance, resId)
)
