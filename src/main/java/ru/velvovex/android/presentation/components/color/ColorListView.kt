/*
 * Draws a horizontal row of small circles, one per BaseColor, centred vertically in the view.
 * setColors stores the list and computes the step between circle centres, either at once if the
 * view is already laid out or after the next layout pass. onDraw then paints each entry in one of
 * three ways: as a hue/saturation/brightness wheel for multi-color entries, as a filled circle
 * when the hex parses, or as a grey ring crossed by a diagonal line when it does not. The paints
 * are shared by all circles and are reconfigured for each one as it is drawn.
 */
package ru.velvovex.android.presentation.components.color

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.sqrt
import ru.velvovex.android.domain.model.BaseColor
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.parseHex

class ColorListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Distance in px between adjacent circle centres. It stays 0 until setColors computes it, so
     * before that every circle is drawn at the same spot.
     */
    private var offset: Float = 0f
    private val colorsList: MutableList<BaseColor> = mutableListOf()

    private var huePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var saturationPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var brightnessOverlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        alpha = brightnessToAlpha(DEFAULT_BRIGHTNESS)
    }

    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()

    private val shapeRadiusPx: Float = dip(SHAPE_RADIUS_DP).toFloat()
    private val shapeRadiusPlusStrokePx: Float = dip((SHAPE_RADIUS_DP + STROKE_WIDTH_DP / 2.0F)).toFloat()
    /**
     * Truncated to int, so for a radius of 8px this gives 5 rather than 5.65.
     */
    private val dxdy: Int = (shapeRadiusPx * sqrt(2.0).toFloat() / 2).toInt()

    private val greyStrokeColor: Int = Color.parseColor(STROKE_COLOR)

    /**
     * True when the step is smaller than a diameter, so neighbours overlap. In that case circles
     * use the smaller radius and get a white outline to separate them.
     */
    private val hasOverlapping: Boolean
        get() = offset < 2 * shapeRadiusPx

    init {
        fillPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        strokePaint.apply {
            style = Paint.Style.STROKE
            color = greyStrokeColor
            isAntiAlias = true
            strokeWidth = dip(STROKE_WIDTH_DP).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (colorsList.isEmpty()) return

        val centerPointY = height / 2f

        colorsList.forEachIndexed { i, c ->
            val centerPointX = offset * i + shapeRadiusPlusStrokePx

            val color = c.hex.parseHex()
            when {
                c.isMultiColor -> {
                    val radius = if (hasOverlapping) shapeRadiusPx else shapeRadiusPlusStrokePx
                    // The gradients are anchored to absolute coordinates, so they must be rebuilt
                    // for every circle's centre.
                    recomputeShader(centerPointX, centerPointY, radius)

                    canvas?.drawCircle(centerPointX, centerPointY, radius, huePaint)
                    canvas?.drawCircle(centerPointX, centerPointY, radius, saturationPaint)
                    canvas?.drawCircle(centerPointX, centerPointY, radius, brightnessOverlayPaint)

                    if (hasOverlapping) {
                        canvas?.drawStroke(centerPointX, centerPointY)
                    }
                }

                color != null -> {
                    // A white fill keeps the smaller radius so that the grey ring drawn at
                    // shapeRadiusPx lies on its edge.
                    val radius = if (!hasOverlapping && color != WHITE_COLOR) shapeRadiusPlusStrokePx else shapeRadiusPx

                    fillPaint.color = color
                    canvas?.drawCircle(centerPointX, centerPointY, radius, fillPaint)

                    if (color == WHITE_COLOR) {
                        canvas?.drawStroke(centerPointX, centerPointY, greyStrokeColor)
                    } else if (hasOverlapping) {
                        canvas?.drawStroke(centerPointX, centerPointY)
                    }
                }

                else -> {
                    fillPaint.color = WHITE_COLOR
                    canvas?.drawStroke(centerPointX, centerPointY, greyStrokeColor)
                    canvas?.drawLine(// half-side of a square in px = radius * sqrt(2) / 2
                        centerPointX + dxdy, centerPointY - dxdy,
                        centerPointX - dxdy, centerPointY + dxdy,
                        strokePaint
                    )
                }
            }
        }
    }

    fun setColors(colors: List<BaseColor>) {
        colorsList.clear()
        colorsList.addAll(colors)

        // The width left after one full circle is split among size - 1 gaps and capped at one
        // diameter plus SHAPE_OFFSET_DP. For example, width 100, radius-plus-stroke 9 and a gap of
        // 8 with 3 colors gives min(41, 26) = 26. With one color the division yields Infinity, so
        // the cap is used.
        if (isLaidOut && !isLayoutRequested) {
            offset = min(
                (width - shapeRadiusPlusStrokePx * 2) / (colorsList.size - 1),
                shapeRadiusPlusStrokePx * 2 + dip(SHAPE_OFFSET_DP)
            )
            invalidate()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener makes it run only once. Each setColors call made
                    // before layout adds its own listener.
                    view.removeOnLayoutChangeListener(this)

                    offset = min(
                        (width - shapeRadiusPlusStrokePx * 2) / (colorsList.size - 1),
                        shapeRadiusPlusStrokePx * 2 + dip(SHAPE_OFFSET_DP)
                    )
                    invalidate()
                }
            })
        }
    }

    private fun Canvas.drawStroke(centerPointX: Float, centerPointY: Float, strokeColor: Int = Color.WHITE) {
        strokePaint.color = strokeColor
        drawCircle(centerPointX, centerPointY, shapeRadiusPx, strokePaint)
    }

    private fun recomputeShader(centerX: Float, centerY: Float, radius: Float) {
        val hueShader = SweepGradient(
            centerX, centerY,
            intArrayOf(
                Color.RED,
                Color.MAGENTA,
                Color.BLUE,
                Color.CYAN,
                Color.GREEN,
                Color.YELLOW,
                Color.RED
            ),
            floatArrayOf(
                0f,
                .166f,
                .333f,
                .499f,
                .666f,
                .833f,
                .999f
            )
        )
        huePaint.shader = hueShader

        // Fades from opaque white at the centre to transparent white at the radius, lightening the
        // hue sweep toward the middle.
        val saturationShader = RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP)
        saturationPaint.shader = saturationShader
    }

    /**
     * Higher brightness gives a more transparent black overlay; the default 0xE0 gives alpha 0x1F.
     */
    private fun brightnessToAlpha(brightness: Int): Int = 0xFF - brightness

    companion object {
        private const val STROKE_WIDTH_DP = 1

        private const val SHAPE_RADIUS_DP = 4
        private const val SHAPE_OFFSET_DP = 4
        private const val DEFAULT_BRIGHTNESS = 0xE0

        private const val WHITE_COLOR: Int = Color.WHITE
        private const val STROKE_COLOR: String = "#DFDFDF"
    }
}
