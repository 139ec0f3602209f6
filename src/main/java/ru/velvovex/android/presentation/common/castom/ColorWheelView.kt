package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * Round multicolour swatch (a hue wheel), shown instead of a solid colour for multicoloured
 * products. It fills the smaller side of its bounds.
 */
class ColorWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient's centre depends on the size, so it is rebuilt on every size change. Until
        // the first size change, the paint has no shader.
        paint.shader = SweepGradient(w / 2f, h / 2f, HUES, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius comes from the smaller side, so the circle fits. For example, 100×60 px gives
        // a radius of 30.
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    private companion object {
        // Ends with red again so the sweep closes without a seam.
        val HUES = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)
    }
}
