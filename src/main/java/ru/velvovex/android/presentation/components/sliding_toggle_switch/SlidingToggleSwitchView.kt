/*
 * A slider button sits behind left and right label buttons, styled from the SlidingToggleSwitch
 * attributes, and currentPosition records the chosen side. Clicks, setLeftPosition and
 * setRightPosition all go through moveToPosition. It slides the slider to the target label's x,
 * cross-fades the label colours and, while isActive, calls the listener. Restoring state sets the
 * colours and slider directly, with no animation and no callback.
 */
package ru.velvovex.android.presentation.components.sliding_toggle_switch

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.SlidingToggleSwitchBinding
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * Two-way version of [SlidingToggle3SwitchView]: a button slides under the left or the right label.
 */
class SlidingToggleSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * alias is the value written to saved state. On restore, any value other than 0 is read as
     * RIGHT_SELECTED.
     */
    enum class SwitchPosition(val alias: Int) {
        LEFT_SELECTED(0),
        RIGHT_SELECTED(1)
    }

    private var listener: OnToggleListener? = null
    /**
     * This is read from styleable index 1. While it is false, moves still animate but the listener
     * is not called.
     */
    private var isActive: Boolean = true
    private val btnMovable: AppCompatButton
    private val btnLeft: AppCompatButton
    private val btnRight: AppCompatButton
    private val textColorActive: Int
    private val textColorInactive: Int
    var currentPosition: SwitchPosition = SwitchPosition.LEFT_SELECTED
        private set

    init {
        val binding = SlidingToggleSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        btnMovable = binding.movableButton
        btnLeft = binding.buttonLeft
        btnRight = binding.buttonRight

        btnLeft.setOnDebouncedClickListener {
            // A click on the selected side does nothing.
            if (currentPosition != SwitchPosition.LEFT_SELECTED) moveToPosition(SwitchPosition.LEFT_SELECTED)
        }
        btnRight.setOnDebouncedClickListener {
            if (currentPosition != SwitchPosition.RIGHT_SELECTED) moveToPosition(SwitchPosition.RIGHT_SELECTED)
        }

        // Read by raw index, in the order of the SlidingToggleSwitch styleable (shared with the
        // three-way switch, which also reads the middle label at index 4).
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingToggleSwitch, 0, 0)
        // Index 0 is the fallback for both text colours. If a layout sets only index 0, both
        // labels get the same colour.
        val defaultTextColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.black))
        textColorActive = attributes.getColor(7, defaultTextColor)
        textColorInactive = attributes.getColor(8, defaultTextColor)
        val leftButtonLabel = attributes.getString(3)
        val rightButtonLabel = attributes.getString(5)
        val background = attributes.getDrawable(6)
        val movableDrawable = attributes.getDrawable(2)
        isActive = attributes.getBoolean(1, true)
        attributes.recycle()

        if (!TextUtils.isEmpty(leftButtonLabel)) btnLeft.text = leftButtonLabel
        if (!TextUtils.isEmpty(rightButtonLabel)) btnRight.text = rightButtonLabel
        btnLeft.setTextColor(textColorActive)
        btnRight.setTextColor(textColorInactive)
        setBackground(background ?: ContextCompat.getDrawable(context, R.drawable.toggle_frame))
        movableDrawable?.let { btnMovable.background = it }
        // This makes the framework call the state hooks below. Under the framework's rules, the
        // view also needs an id for its state to be saved.
        isSaveEnabled = true
    }

    fun setToggleListener(listener: OnToggleListener) {
        this.listener = listener
    }

    fun setActive() {
        isActive = true
    }

    /**
     * Stops onToggle callbacks until setActive is called; the switch itself still moves.
     */
    fun setDisactive() {
        isActive = false
    }

    /**
     * These skip the same-side check that the click handlers make. Calling one for the side
     * already selected re-runs the colour animations and still notifies the listener.
     */
    fun setLeftPosition() {
        moveToPosition(SwitchPosition.LEFT_SELECTED)
    }

    fun setRightPosition() {
        moveToPosition(SwitchPosition.RIGHT_SELECTED)
    }

    private fun buttonAt(position: SwitchPosition) =
        if (position == SwitchPosition.LEFT_SELECTED) btnLeft else btnRight

    private fun animateTextColor(button: AppCompatButton, from: Int, to: Int) {
        // ObjectAnimator calls setTextColor(int). ArgbEvaluator blends each colour channel,
        // because interpolating the plain integers would pass through unrelated colours.
        ObjectAnimator.ofInt(button, "textColor", from, to).apply {
            setEvaluator(ArgbEvaluator())
            start()
        }
    }

    private fun moveToPosition(position: SwitchPosition) {
        // Before layout every x is 0, so the slider lines up only once the switch is laid out.
        ObjectAnimator.ofFloat(btnMovable, "x", buttonAt(position).x).start()
        // The old side fades out before currentPosition changes, then the new side fades in. If
        // these steps were swapped, the same button would be animated twice.
        animateTextColor(buttonAt(currentPosition), textColorActive, textColorInactive)
        currentPosition = position
        animateTextColor(buttonAt(position), textColorInactive, textColorActive)
        if (isActive) listener?.onToggle(position)
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("superState", super.onSaveInstanceState())
            // Only the side is stored, under "position", next to the parent state under
            // "superState".
            putInt("position", currentPosition.alias)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            currentPosition = if (state.getInt("position") == SwitchPosition.LEFT_SELECTED.alias) {
                SwitchPosition.LEFT_SELECTED
            } else {
                SwitchPosition.RIGHT_SELECTED
            }
            super.onRestoreInstanceState(state.getParcelable("superState"))
            // Shows the restored side without animating or notifying the listener.
            btnLeft.setTextColor(if (currentPosition == SwitchPosition.LEFT_SELECTED) textColorActive else textColorInactive)
            btnRight.setTextColor(if (currentPosition == SwitchPosition.RIGHT_SELECTED) textColorActive else textColorInactive)
            // post runs the jump in a later UI-thread message, so a layout pending at restore time
            // can set the label's x first.
            post { btnMovable.x = buttonAt(currentPosition).x }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    interface OnToggleListener {
        /**
         * This is called with the side just chosen, after currentPosition already holds it.
         */
        fun onToggle(result: SwitchPosition)
    }
}
