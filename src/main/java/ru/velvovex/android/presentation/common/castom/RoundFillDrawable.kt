/*
 * Drawable that fills its bounds with one antialiased colour as a rounded rectangle. The default
 * radius of -1 makes a pill shape, worked out from the current bounds on each draw. Alpha and
 * colour filter go straight to the shared Paint.
 */
package ru.velvovex.android.presentation.common.castom

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

/**
 * [RoundFillDrawable] заливает свои границы заданным цветом со скруглёнными
 * углами; при отрицательном радиусе скругление равно половине высоты.
 */

class RoundFillDrawable(
    @ColorInt
    color: Int,
    private val radius: Float = -1f
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * Reused by every draw call instead of being allocated each frame.
     */
    private val rect = RectF()

    @Deprecated("Конструкция устарела")
    override fun getOpacity(): Int {
        return paint.alpha
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun draw(canvas: Canvas) {
        val height = bounds.height()
        var radius = radius

        // Example: bounds 40 px high give a radius of 20 px, so both ends are half circles.
        if (radius < 0) radius = height * 0.5f

        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
