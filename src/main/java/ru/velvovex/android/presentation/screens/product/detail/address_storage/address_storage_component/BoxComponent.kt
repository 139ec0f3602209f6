/*
 * Single shelf-box view that is either idle, drawn as a black box, or active, drawn as a coloured
 * box with two blinking layers. Its colour and left-edge flag come first from XML attributes and
 * can later be overridden by setBoxShelfLevel and isLeftBox. Both values are read only inside
 * isActive, so setters called after isActive(true) do not change the current drawing until
 * isActive runs again. The colour is chosen by matching a number against the type values of a
 * private enum of six colours.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentBoxShelfBinding
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show

class BoxComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isActiveBox = false
    /**
     * Defaults to Green; it is read only when the box is activated.
     */
    private var colorOfBox: ColorOfBox = ColorOfBox.Green
    private var isLeftBox = false

    init {
        // The layout must be inflated before isActive, because isActive binds to its child views.
        // The first isActive(false) runs before the attributes are read, which is harmless because
        // the inactive path uses no colour.
        inflate(R.layout.component_box_shelf, true)
        isActive(false)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShelfBoxStyle,
            0,
            0
        )
        // attribute indices within ShelfBoxStyle: 1 is the shelf level type, 0 the left-box flag
        val typeOfBox = typedArray.getInt(1, 1)
        // An unmatched or absent value falls back to Green; for example 7 gives Green and 3 gives
        // Red.
        colorOfBox = ColorOfBox.values().firstOrNull { it.type == typeOfBox } ?: ColorOfBox.Green
        isLeftBox = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    /**
     * Maps a shelf level to a colour, for example 2 to Yellow and 6 to Violet; anything outside
     * 1..6 gives Green. The box is not redrawn here.
     */
    fun setBoxShelfLevel(level: Int) {
        colorOfBox = ColorOfBox.values().firstOrNull { it.type == level } ?: ColorOfBox.Green
    }

    fun isLeftBox(isLeft: Boolean) {
        isLeftBox = isLeft
    }

    /**
     * Binds on each call instead of caching the binding. When active, the box shows the empty
     * drawable with the reverse blink, and the mask layer shows the full drawable with the forward
     * blink. The two opposed animations give an alternating effect.
     */
    fun isActive(isActive: Boolean) {
        val viewBoxBinding = ComponentBoxShelfBinding.bind(this)
        isActiveBox = isActive
        if (isActive) {
            viewBoxBinding.box.setImageResource(colorOfBox.resEmptyBackground)
            val blinkReverse = AnimationUtils.loadAnimation(
                App.instance, R.anim.blink_reverse_animation
            )
            viewBoxBinding.box.startAnimation(blinkReverse)
            // The left box uses the separate full-left drawable.
            if (isLeftBox) {
                viewBoxBinding.boxMask.setImageResource(colorOfBox.resFullFirstBackground)
            } else {
                viewBoxBinding.boxMask.setImageResource(colorOfBox.resFullBackground)
            }
            viewBoxBinding.boxMask.show()
            val blink = AnimationUtils.loadAnimation(
                App.instance, R.anim.blink_animation
            )
            viewBoxBinding.boxMask.startAnimation(blink)

        } else {
            // Both animations are cancelled and cleared and the mask is hidden, so reactivating
            // starts from a still, black box.
            viewBoxBinding.box.setImageResource(R.drawable.ic_black_box)
            viewBoxBinding.box.animation?.cancel()
            viewBoxBinding.box.clearAnimation()
            viewBoxBinding.boxMask.hide()
            viewBoxBinding.boxMask.animation?.cancel()
            viewBoxBinding.boxMask.clearAnimation()
        }
    }

    /**
     * The type values 1..6 are the keys matched against the XML attribute and the shelf level;
     * each colour supplies its empty, full and full-left drawables.
     */
    private enum class ColorOfBox(
        val type: Int,
        val resEmptyBackground: Int,
        val resFullBackground: Int,
        val resFullFirstBackground: Int,
    ) {
        Green(
            type = 1,
            resEmptyBackground = R.drawable.ic_green_box_empty,
            resFullBackground = R.drawable.ic_green_box_full,
            resFullFirstBackground = R.drawable.ic_green_box_full_left,
        ),
        Yellow(
            type = 2,
            resEmptyBackground = R.drawable.ic_yellow_box_empty,
            resFullBackground = R.drawable.ic_yellow_box_full,
            resFullFirstBackground = R.drawable.ic_yellow_box_full_left,
        ),
        Red(
            type = 3,
            resEmptyBackground = R.drawable.ic_red_box_empty,
            resFullBackground = R.drawable.ic_red_box_full,
            resFullFirstBackground = R.drawable.ic_red_box_full_left,
        ),
        Blue(
            type = 4,
            resEmptyBackground = R.drawable.ic_blue_box_empty,
            resFullBackground = R.drawable.ic_blue_box_full,
            resFullFirstBackground = R.drawable.ic_blue_box_full_left,
        ),
        Orange(
            type = 5,
            resEmptyBackground = R.drawable.ic_orange_box_empty,
            resFullBackground = R.drawable.ic_orange_box_full,
            resFullFirstBackground = R.drawable.ic_orange_box_full_left,
        ),
        Violet(
            type = 6,
            resEmptyBackground = R.drawable.ic_violet_box_empty,
            resFullBackground = R.drawable.ic_violet_box_full,
            resFullFirstBackground = R.drawable.ic_violet_box_full_left,
        )
    }

}
