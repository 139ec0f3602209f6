/*
 * Swatch view that draws a color in one of three forms: a tinted dot from a hex value, a color
 * wheel for multicolor, or a lock icon when no color is known. The two image views overlap, and
 * each display method shows exactly one of them and hides the other. Init reads the size from the
 * component_color_radius attribute, with a default of dip(16), and setRadius can change it later.
 * Parsing failures are logged with Timber and fall back to the lock icon.
 */
package ru.velvovex.android.presentation.components.color

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.ImageViewCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentColorBinding
import ru.velvovex.android.domain.model.BaseColor
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.parseHexOrThrow
import timber.log.Timber

class ColorComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_color, true)
        ComponentColorBinding.bind(this).apply {
            context.theme.obtainStyledAttributes(attrs, R.styleable.ColorComponent, 0, 0).let {
                // The same pixel value is used for both width and height, so the swatch is square.
                // The safe calls skip any view that has no layout params.
                it.getDimensionPixelSize(R.styleable.ColorComponent_component_color_radius, dip(16)).run {
                    ivColor.layoutParams?.apply {
                        height = this@run
                        width = this@run
                    }
                    ivColorWheel.layoutParams?.apply {
                        height = this@run
                        width = this@run
                    }
                }
                // The TypedArray has to be recycled after reading so that the system can reuse it.
                it.recycle()
            }
        }
    }

    fun setRadius(radius: Int) {
        ComponentColorBinding.bind(this).run {
            // Reassigning layoutParams, rather than only changing their fields, makes the view
            // request a new layout, so the new size takes effect.
            ivColorWheel.layoutParams = ivColorWheel.layoutParams.also {
                it.height = dip(radius)
                it.width = dip(radius)
            }
            ivColor.layoutParams = ivColor.layoutParams.also {
                it.height = dip(radius)
                it.width = dip(radius)
            }
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setColor(color: BaseColor) {
        visibility = View.VISIBLE

        try {
            // hex takes precedence over isMultiColor. A color with a non-empty hex and the
            // multicolor flag is drawn as a plain dot, not a wheel.
            when {
                !color.hex.isNullOrEmpty() -> {
                    displayHex(color.hex ?: "")
                }

                color.isMultiColor -> {
                    setMulticolor()
                }

                else -> {
                    setNoColor()
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a hex that parseHexOrThrow rejects, ends with the lock icon
            // shown in place of a half-updated swatch.
            Timber.e(e)
            setNoColor()
        }
    }

    fun setHex(hex: String) {
        visibility = View.VISIBLE

        if (hex.isEmpty()) {
            setNoColor()
        }

        try {
            displayHex(hex)
        } catch (e: Exception) {
            Timber.e(e)
            setNoColor()
        }

    }

    /**
     * Отобразить мультицвет.
     */
    fun setMulticolor() {
        ComponentColorBinding.bind(this).apply {
            visibility = View.VISIBLE
            ivColor.run {
                imageTintList = null
                visibility = View.GONE
            }

            ivColorWheel.visibility = View.VISIBLE
        }
    }

    /**
     * Отобразить отсутствующий цвет.
     */
    fun setNoColor() {
        ComponentColorBinding.bind(this).apply {
            visibility = View.VISIBLE
            ivColorWheel.visibility = View.GONE
            ivColor.run {
                // The tint is cleared so that a tint left by displayHex does not color the lock
                // icon.
                imageTintList = null
                setImageResource(R.drawable.ic_color_lock)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Отобразить указанный цвет значением HEX.
     */
    private fun displayHex(hex: String) {
        ComponentColorBinding.bind(this).apply {
            ivColorWheel.visibility = View.GONE

            ivColor.apply {
                val colorInt = hex.parseHexOrThrow()
                // Only an exact match with Color.WHITE (0xFFFFFFFF) takes the outlined, untinted
                // drawable. A near-white such as 0xFFFFFFFE still goes to the tinted branch.
                if (colorInt == Color.WHITE) {
                    setImageResource(R.drawable.item_product_color_white_with_stroke)
                    ImageViewCompat.setImageTintList(this, null)
                } else {
                    setImageResource(R.drawable.item_product_color)
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorInt))
                }
                visibility = View.VISIBLE
            }
        }
    }
}
