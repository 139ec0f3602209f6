package ru.velvovex.android.presentation.common.castom.slideindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.velvovex.android.presentation.common.extension.dip

/**
 * Row of page dots with the current one highlighted. With more pages than [MAX_VISIBLE_DOTS]
 * only a window of dots around the current page is drawn, and it scrolls with the page.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSize = dip(6)
    private val dotSpacing = dip(6)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var dotCount = 0
    private var currentPosition = 0

    fun setDotCount(count: Int) {
        dotCount = count.coerceAtLeast(0)
        // The current dot is clamped to the new count, and it is 0 when there are no dots.
        currentPosition = currentPosition.coerceIn(0, (dotCount - 1).coerceAtLeast(0))
        // The width depends on the number of dots, so the view is laid out again.
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position.coerceIn(0, (dotCount - 1).coerceAtLeast(0))
        invalidate()
    }

    private val visibleDots get() = dotCount.coerceAtMost(MAX_VISIBLE_DOTS)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, three 6 dp dots with 6 dp gaps give 30 dp plus padding. With no dots the
        // gap count stays at 0, not -1.
        val width = paddingLeft + paddingRight + visibleDots * dotSize + (visibleDots - 1).coerceAtLeast(0) * dotSpacing
        val height = paddingTop + paddingBottom + dotSize
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibleDots == 0) return
        // The window keeps the current dot in the middle where it can, and stops at both ends.
        val first = (currentPosition - visibleDots / 2).coerceIn(0, dotCount - visibleDots)
        val rowWidth = visibleDots * dotSize + (visibleDots - 1) * dotSpacing
        var cx = (width - rowWidth) / 2f + dotSize / 2f
        val cy = height / 2f
        // For example, with 10 pages on page 8: first = 8 - 3 = 5, capped at 10 - 7 = 3, so dots
        // 3..9 are drawn.
        for (i in first until first + visibleDots) {
            paint.color = if (i == currentPosition) ACTIVE_COLOR else INACTIVE_COLOR
            // Dots at a cut edge of the window are drawn smaller to show that more pages follow.
            val isCutEdge = (i == first && first > 0) || (i == first + visibleDots - 1 && i < dotCount - 1)
            // A cut edge uses two thirds of the normal radius: 2 dp instead of 3 dp for a 6 dp
            // dot.
            val radius = if (isCutEdge) dotSize / 3f else dotSize / 2f
            canvas.drawCircle(cx, cy, radius, paint)
            cx += dotSize + dotSpacing
        }
    }

    private companion object {
        const val MAX_VISIBLE_DOTS = 7
        val ACTIVE_COLOR = Color.BLACK
        val INACTIVE_COLOR = Color.rgb(0xCC, 0xCC, 0xCC)
    }
}
