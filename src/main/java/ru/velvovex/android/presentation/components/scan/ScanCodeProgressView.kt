/*
 * An endless ValueAnimator in REVERSE mode moves progress from 0 to 1 and back. Each sweep takes
 * 1500 ms, eased at both ends. Every update invalidates, and onDraw maps progress to a horizontal
 * line between the padded top and bottom edges. The attach, detach and visibility hooks share
 * updateAnimation to start or cancel the animator.
 */
package ru.velvovex.android.presentation.components.scan

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import ru.velvovex.android.presentation.common.extension.dip

/**
 * Scanning line that sweeps up and down over the camera preview while codes are being decoded.
 * The animation runs only while the view is attached and visible.
 */
class ScanCodeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = LINE_COLOR
        strokeWidth = dip(2).toFloat()
    }

    /** 0 at the top of the view, 1 at the bottom. */
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SWEEP_MS
        repeatCount = ValueAnimator.INFINITE
        // REVERSE sends the line back up. Without it, the line would jump to the top after each
        // sweep.
        repeatMode = ValueAnimator.REVERSE
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // For example, with height 200, padding 10 at top and bottom and progress 0.25: y = 10 +
        // 180 * 0.25 = 55.
        val y = top + (bottom - top) * progress
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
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
            // sweep halfway through.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    private companion object {
        const val SWEEP_MS = 1500L
        val LINE_COLOR = Color.rgb(0xE3, 0x00, 0x16)
    }
}
