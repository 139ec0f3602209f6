/*
 * A ValueAnimator moves phase linearly from 0 to 3 every 900 ms and repeats without end. Each
 * update stores the value and invalidates, and onDraw turns phase into one alpha per dot. The
 * attach, detach and visibility hooks all route through updateAnimation, so the animator runs only
 * while the view is on screen. onMeasure sizes the view to fit the row plus its padding.
 */
package ru.velvovex.android.presentation.components.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import ru.velvovex.android.presentation.common.extension.dip

/**
 * Three dots that light up one after another while something loads. The animation runs only while
 * the view is attached and visible.
 */
class LoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSize = dip(8)
    private val dotSpacing = dip(6)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DOT_COLOR }

    /** 0..DOT_COUNT: which dot is brightest, with a fraction for the fade to the next one. */
    private var phase = 0f

    /**
     * The range ends at DOT_COUNT rather than DOT_COUNT - 1. In the last stretch the brightness
     * fades from the third dot back to the first, so the loop shows no jump.
     */
    private val animator = ValueAnimator.ofFloat(0f, DOT_COUNT.toFloat()).apply {
        duration = CYCLE_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This fits three dots and two gaps: 3 * 8 + 2 * 6 = 36 dp, plus padding. resolveSize lets
        // an exact or at-most parent spec override it.
        val width = paddingLeft + paddingRight + DOT_COUNT * dotSize + (DOT_COUNT - 1) * dotSpacing
        val height = paddingTop + paddingBottom + dotSize
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowWidth = DOT_COUNT * dotSize + (DOT_COUNT - 1) * dotSpacing
        // The row is centred in the full view width, so extra width from the parent spec is split
        // between both sides. cx starts at the centre of the first dot.
        var cx = (width - rowWidth) / 2f + dotSize / 2f
        val cy = height / 2f
        for (i in 0 until DOT_COUNT) {
            // Distance from the bright spot along the cycle, wrapping from the last dot to the first.
            val distance = minOf(Math.abs(phase - i), DOT_COUNT - Math.abs(phase - i))
            // Alpha goes from 255 at the bright spot down to 30% at a distance of 1 or more. For
            // example, at phase 2.5, dot 0 has distance min(2.5, 0.5) = 0.5, which gives alpha
            // (255 * 0.65).toInt() = 165.
            paint.alpha = (255 * (1f - 0.7f * distance.coerceAtMost(1f))).toInt()
            canvas.drawCircle(cx, cy, dotSize / 2f, paint)
            cx += dotSize + dotSpacing
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // The animator is cancelled first, so no more update callbacks invalidate a view that is
        // leaving the window.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    private fun updateAnimation() {
        if (isAttachedToWindow && isShown) {
            // The isStarted check stops repeated attach or visibility callbacks from restarting a
            // running cycle at phase 0.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    private companion object {
        const val DOT_COUNT = 3
        const val CYCLE_MS = 900L
        val DOT_COLOR = Color.rgb(0xE3, 0x00, 0x16)
    }
}
