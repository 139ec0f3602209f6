/*
 * Draws five stacked horizontal bars, centred vertically, each a full-width track in one colour
 * with a fill in another colour whose length is a fraction of the view width. setRatings stores
 * the fractions and calls invalidate, so onDraw repaints with them; a bar with no stored value
 * draws only its track.
 */
package ru.velvovex.android.presentation.components.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dip
import kotlin.math.min

class ReviewStatisticsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    private val lines = 5
    private val lineWidth = dip(3)
    private val lineDistance = dip(8)
    /**
     * Total height of the bar block, e.g. 5 × 3 + 4 × 8 = 47 in dp terms.
     */
    private val contentHeight = lines * lineWidth + (lines - 1) * lineDistance

    private var rating = floatArrayOf()

    private val indicatorPaint = Paint().apply {
        color = color(R.color.berry)
        isAntiAlias = true
        strokeWidth = lineWidth.toFloat()
    }

    private val totalsPaint = Paint().apply {
        color = color(R.color.ratingEmpty)
        isAntiAlias = true
        strokeWidth = lineWidth.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The result is the top of the centred block plus half a stroke, which is the centre line
        // of the first bar, since drawLine strokes are centred on y.
        val beginY = (height - contentHeight + lineWidth) / 2f
        repeat(lines) { lineIndex ->
            val y = lineIndex * (lineWidth + lineDistance) + beginY
            canvas.drawLine(0f, y, width.toFloat(), y, totalsPaint)
            // The rating is used as a fraction of width, so 0.5 fills half the bar.
            canvas.drawLine(0f, y, width * (rating.getOrNull(lineIndex) ?: 0f), y, indicatorPaint)
        }
    }

    fun setRatings(vararg ratings: Float) {
        // Keeps at most five values, so extra ratings are dropped.
        rating = ratings.copyOf(min(ratings.size, lines))
        invalidate()
    }
}
