/* Stand-in for crescentflare SimpleMarkdownParser, which no registry here serves: indents a list item and draws its
 * token in the indent, right-aligned at startMargin, with spacing before the text (both in dp). */
package com.crescentflare.simplemarkdownparser.helper

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class AlignedListSpan(private val listToken: String, private val startMargin: Int, private val spacing: Int) :
    LeadingMarginSpan {

    private fun px(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

    override fun getLeadingMargin(first: Boolean) = px(startMargin + spacing)

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only on the item's first line, not on the lines it wraps to.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val tokenEnd = x + dir * px(startMargin).toFloat()
        val width = p.measureText(listToken)
        c.drawText(listToken, if (dir > 0) tokenEnd - width else tokenEnd, baseline.toFloat(), p)
    }
}
