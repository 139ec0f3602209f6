/*
 * Text view that fills the free width on its last line with " ." segments each time it is laid
 * out. onLayout asks getRequiredDotsNumber how many segments fit, appends them to the current text
 * and then lets the base layout run. Segment width is measured from the text bounds of ". ." and
 * "." using the view's own paint. The two builders are reused as scratch buffers across layout
 * passes.
 */
package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DotAutofillTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val result = StringBuilder()
    private val dots = StringBuilder()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val requiredDotsNumber = getRequiredDotsNumber()
        // With no room for even one segment, the text is left unchanged.
        if (requiredDotsNumber != 0) {
            result.clear()
            result.append(text.toString())
            dots.clear()
            repeat(requiredDotsNumber) { dots.append(" .") }
            result.append(dots.toString())
            text = result.toString()
        }

        super.onLayout(changed, left, top, right, bottom)
    }

    private fun getRequiredDotsNumber(): Int {
        val lastLineRemainingWidth = width - paddingLeft - paddingRight -
                layout.getLineWidth(lineCount - 1).toInt()
        val twoDotsWithSpace = widthOfTwoDotsWithSpace
        val oneDot = widthOfOneDot
        // Width taken by one " ." segment
        val dotWithSpace = twoDotsWithSpace - oneDot * 2 + oneDot
        // Integer division drops any partial segment; for example, with ". ." 10 px wide and "." 3
        // px wide a segment is 7 px, so 50 px of free width gives 7 segments.
        return lastLineRemainingWidth / dotWithSpace
    }

    private val widthOfTwoDotsWithSpace: Int
        get() = getStringWidth(". .")
    private val widthOfOneDot: Int
        get() = getStringWidth(".")

    private fun getStringWidth(text: String): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }
}
