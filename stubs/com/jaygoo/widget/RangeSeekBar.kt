/* Stand-in for jaygoo RangeSeekBar, which no registry here serves: a two-thumb seek bar over [min, max]; the user
 * drags the nearer thumb, and every change of the selection is reported to the listener. */
package com.jaygoo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Keeps the selection clamped so min ≤ left ≤ right ≤ max, and draws a grey track, an
 * accent-filled span and two circles. Only the range, the progress height and the radius can be
 * set, and only in code. Unlike the library, it reads no XML attributes and has no steps, tick
 * marks or value indicators.
 */
open class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var minValue = 0f
    private var maxValue = 100f
    private var leftValue = 0f
    private var rightValue = 100f
    private var progressHeight = dp(2f)
    private var progressRadius = dp(1f)
    private val thumbRadius = dp(10f)
    private var listener: OnRangeChangedListener? = null
    private var draggingLeft: Boolean? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The filled span and both thumbs take the theme's colorAccent, or dark grey if that is unset,
     * and the thumbs are plain circles rather than the library's thumb drawables.
     */
    private val accent = TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else Color.DKGRAY
    }

    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
        leftValue = leftValue.coerceIn(min, max)
        rightValue = rightValue.coerceIn(leftValue, max)
        invalidate()
    }

    /** Clamps both values into the range (right not below left) and reports the new selection. */
    fun setProgress(leftValue: Float, rightValue: Float) = update(leftValue, rightValue, false)

    fun setProgressHeight(height: Int) {
        progressHeight = height.toFloat()
        requestLayout()
    }

    fun setProgressRadius(radius: Int) {
        progressRadius = radius.toFloat()
        invalidate()
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    private fun update(left: Float, right: Float, fromUser: Boolean) {
        leftValue = left.coerceIn(minValue, maxValue)
        rightValue = right.coerceIn(leftValue, maxValue)
        invalidate()
        listener?.onRangeChanged(this, leftValue, rightValue, fromUser)
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(1f)

    private fun xOf(value: Float) =
        trackStart + if (maxValue > minValue) (value - minValue) / (maxValue - minValue) * trackWidth else 0f

    private fun valueOf(x: Float) = minValue + ((x - trackStart) / trackWidth).coerceIn(0f, 1f) * (maxValue - minValue)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = maxOf(2 * thumbRadius, progressHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val track = RectF(trackStart, cy - progressHeight / 2, trackStart + trackWidth, cy + progressHeight / 2)
        paint.color = Color.LTGRAY
        canvas.drawRoundRect(track, progressRadius, progressRadius, paint)
        paint.color = accent
        track.left = xOf(leftValue)
        track.right = xOf(rightValue)
        canvas.drawRoundRect(track, progressRadius, progressRadius, paint)
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius, paint)
        canvas.drawCircle(xOf(rightValue), cy, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val isLeft = abs(event.x - xOf(leftValue)) < abs(event.x - xOf(rightValue)) ||
                    (leftValue == rightValue && event.x < xOf(leftValue))
                draggingLeft = isLeft
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, isLeft)
                drag(event.x)
            }
            MotionEvent.ACTION_MOVE -> drag(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingLeft?.let { listener?.onStopTrackingTouch(this, it) }
                draggingLeft = null
            }
        }
        return true
    }

    private fun drag(x: Float) {
        val value = valueOf(x)
        when (draggingLeft) {
            true -> update(minOf(value, rightValue), rightValue, true)
            false -> update(leftValue, maxOf(value, leftValue), true)
            null -> Unit
        }
    }
}
