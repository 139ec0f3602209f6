/*
 * Implements a three-way sliding toggle: three label buttons and a movable button that slides
 * under the chosen label. Clicks on a label and the public position setters both go through
 * moveToPosition. That method animates the movable button to the label's x, fades the old label's
 * text to the inactive color and the new one to the active color, updates currentPosition, then
 * notifies the listener if the view is active. Colors, labels and drawables come from styled
 * attributes at construction. The selection survives state saving as an integer alias, and
 * restoring redraws it without animation or callback.
 */
package ru.velvovex.android.presentation.components.sliding_toggle_switch

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class SlidingToggle3SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Each alias is the integer written to saved state and mapped back by getPosition, so the
     * aliases must stay distinct and agree with that mapping.
     */
    enum class Switch3Position(val alias: Int) {
        LEFT_SELECTED(0),
        MIDDLE_SELECTED(1),
        RIGHT_SELECTED(2)
    }

    private var listener: OnToggleListener? = null
    /**
     * Gates only listener notification: when false, the toggle still moves and recolors, but
     * onToggle is not called.
     */
    private var isActive: Boolean = true
    private val btnMovable: AppCompatButton
    private val btnLeft: AppCompatButton
    private val btnMiddle: AppCompatButton
    private val btnRight: AppCompatButton
    /**
     * Text color of the selected label; the other two labels use textColorInactive.
     */
    private val textColorActive: Int
    private val textColorInactive: Int
    /**
     * Starts at LEFT_SELECTED, which matches the initial text colors set in init; it changes only
     * through moveToPosition or state restore.
     */
    var currentPosition: Switch3Position = Switch3Position.LEFT_SELECTED
        private set

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val view = inflate(R.layout.sliding_toggle3_switch, true)
        btnMovable = view.findViewById(R.id.movable_button)
        btnLeft = view.findViewById(R.id.button_left)
        btnMiddle = view.findViewById(R.id.button_middle)
        btnRight = view.findViewById(R.id.button_right)

        // Clicks on the label that is already selected are ignored, so they start no animation and
        // fire no callback.
        btnLeft.setOnDebouncedClickListener {
            if (currentPosition != Switch3Position.LEFT_SELECTED) {
                moveToPosition(Switch3Position.LEFT_SELECTED)
            }
        }
        btnMiddle.setOnDebouncedClickListener {
            if (currentPosition != Switch3Position.MIDDLE_SELECTED) {
                moveToPosition(Switch3Position.MIDDLE_SELECTED)
            }
        }
        btnRight.setOnDebouncedClickListener {
            if (currentPosition != Switch3Position.RIGHT_SELECTED) {
                moveToPosition(Switch3Position.RIGHT_SELECTED)
            }
        }
        // Attributes are read by their index in the styleable array, so the indices here depend on
        // the order of that declaration. Both text colors fall back to the first color read, which
        // itself defaults to black.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingToggleSwitch, 0, 0)
        val defaultTextColor: Int =
            attributes.getColor(0, ContextCompat.getColor(context, R.color.black))
        textColorActive =
            attributes.getColor(7, defaultTextColor)
        textColorInactive =
            attributes.getColor(8, defaultTextColor)
        val leftButtonLabel = attributes.getString(3)
        val rightButtonLabel = attributes.getString(5)
        val middleButtonLabel = attributes.getString(4)
        val background = attributes.getDrawable(6)
        val movableDrawable = attributes.getDrawable(2)
        // Reading this from attributes lets a view declared inactive in layout suppress callbacks
        // from the start.
        isActive = attributes.getBoolean(1, true)
        // Every read happens before recycle, since the TypedArray must not be used after it.
        attributes.recycle()

        // A missing or empty label keeps whatever text the inflated layout already gives that
        // button.
        if (!TextUtils.isEmpty(leftButtonLabel)) {
            btnLeft.text = leftButtonLabel
        }
        if (!TextUtils.isEmpty(rightButtonLabel)) {
            btnRight.text = rightButtonLabel
        }
        if (!TextUtils.isEmpty(middleButtonLabel)) {
            btnMiddle.text = middleButtonLabel
        }
        btnLeft.setTextColor(textColorActive)
        btnMiddle.setTextColor(textColorInactive)
        btnRight.setTextColor(textColorInactive)
        // Without a background attribute the frame drawable is used; a missing movable drawable
        // leaves the sliding button with the layout's own background.
        if (background == null) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.toggle_frame))
        } else {
            setBackground(background)
        }
        movableDrawable?.let { btnMovable.background = movableDrawable }
        // Needed so the framework calls onSaveInstanceState and onRestoreInstanceState for this
        // view.
        isSaveEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs)

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setToggleListener(listener: OnToggleListener) {
        this.listener = listener
    }

    fun setActive() {
        isActive = true
    }

    fun setDisactive() {
        isActive = false
    }

    private fun setToggleOff(position: Switch3Position) {
        if (position == Switch3Position.LEFT_SELECTED) {
            // ArgbEvaluator interpolates each color channel separately, whereas plain int
            // interpolation of the packed color would pass through unrelated colors. Only the
            // branch matching position runs, because the three checks are exclusive.
            val animator = ObjectAnimator.ofInt(btnLeft, "textColor", textColorActive, textColorInactive)
            animator.let {
                it.setEvaluator(ArgbEvaluator())
                it.start()
            }
        }
        if (position == Switch3Position.MIDDLE_SELECTED) {
            val animator = ObjectAnimator.ofInt(btnMiddle, "textColor", textColorActive, textColorInactive)
            animator.let {
                it.setEvaluator(ArgbEvaluator())
                it.start()
            }
        }
        if (position == Switch3Position.RIGHT_SELECTED) {
            val animator = ObjectAnimator.ofInt(btnRight, "textColor", textColorActive, textColorInactive)
            animator.let {
                it.setEvaluator(ArgbEvaluator())
                it.start()
            }
        }
    }

    private fun setToggleOn(position: Switch3Position) {
        if (position == Switch3Position.LEFT_SELECTED) {
            // Mirrors setToggleOff with the color range reversed, fading the newly selected label
            // from inactive to active.
            val animator = ObjectAnimator.ofInt(btnLeft, "textColor", textColorInactive, textColorActive)
            animator.let {
                it.setEvaluator(ArgbEvaluator())
                it.start()
            }
        }
        if (position == Switch3Position.MIDDLE_SELECTED) {
            val animator = ObjectAnimator.ofInt(btnMiddle, "textColor", textColorInactive, textColorActive)
            animator.let {
                it.setEvaluator(ArgbEvaluator())
                it.start()
            }
        }
        if (position == Switch3Position.RIGHT_SELECTED) {
            val animator = ObjectAnimator.ofInt(btnRight, "textColor", textColorInactive, textColorActive)
            animator.let {
                it.setEvaluator(ArgbEvaluator())
                it.start()
            }
        }
    }

    private fun moveToPosition(position: Switch3Position) {
        // The target is the label's current x, so this relies on layout having placed the labels.
        // The slider animates from wherever it is now to that value.
        val distanceX = buttonAt(position).x

        val animation = ObjectAnimator.ofFloat(btnMovable, "x", distanceX)
        animation.start()
        // The old position must be faded before currentPosition is overwritten. The listener is
        // called last, so it sees the updated currentPosition.
        setToggleOff(currentPosition)
        currentPosition = position
        setToggleOn(position)
        setToggleState(position)
    }

    private fun setToggleState(switch3Position: Switch3Position) {
        // The listener receives the position just moved to.
        if (isActive && listener != null) {
            listener?.onToggle(switch3Position)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // For example, MIDDLE_SELECTED is saved as position 1, alongside the parent's state under
        // superState.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("position", this.currentPosition.alias)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            val bundle = state
            // currentPosition is restored and the sliding button and the text colors are set to
            // match it, without animating or notifying the listener.
            currentPosition = getPosition(bundle.getInt("position"))
            super.onRestoreInstanceState(bundle.getParcelable("superState"))
            showCurrentPosition()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun showCurrentPosition() {
        btnLeft.setTextColor(if (currentPosition == Switch3Position.LEFT_SELECTED) textColorActive else textColorInactive)
        btnMiddle.setTextColor(if (currentPosition == Switch3Position.MIDDLE_SELECTED) textColorActive else textColorInactive)
        btnRight.setTextColor(if (currentPosition == Switch3Position.RIGHT_SELECTED) textColorActive else textColorInactive)
        // Setting x is posted to run after pending layout, because during restore the labels may
        // not yet have their final x.
        post {
            btnMovable.x = buttonAt(currentPosition).x
        }
    }

    /** The label button that the sliding button covers at [position]. */
    private fun buttonAt(position: Switch3Position) = when (position) {
        Switch3Position.LEFT_SELECTED -> btnLeft
        Switch3Position.MIDDLE_SELECTED -> btnMiddle
        else -> btnRight
    }

    /**
     * Maps a saved alias back: 0 gives LEFT_SELECTED and 1 gives MIDDLE_SELECTED. Any other value,
     * such as 2 or an unexpected 7, gives RIGHT_SELECTED.
     */
    private fun getPosition(position: Int): Switch3Position {
        return when (position) {
            Switch3Position.LEFT_SELECTED.alias -> Switch3Position.LEFT_SELECTED
            Switch3Position.MIDDLE_SELECTED.alias -> Switch3Position.MIDDLE_SELECTED
            else -> Switch3Position.RIGHT_SELECTED
        }
    }

    /**
     * Does nothing when position equals currentPosition. Otherwise it moves with animation and, if
     * active, notifies the listener just as a click would.
     */
    fun setPosition(position: Switch3Position) {
        when {
            position == Switch3Position.LEFT_SELECTED && currentPosition != Switch3Position.LEFT_SELECTED ->
                setLeftPosition()
            position == Switch3Position.MIDDLE_SELECTED && currentPosition != Switch3Position.MIDDLE_SELECTED ->
                setMiddlePosition()
            position == Switch3Position.RIGHT_SELECTED && currentPosition != Switch3Position.RIGHT_SELECTED ->
                setRightPosition()
        }
    }

    /**
     * Unlike setPosition, these call moveToPosition without checking the current position.
     */
    fun setLeftPosition() {
        moveToPosition(Switch3Position.LEFT_SELECTED)
    }

    fun setRightPosition() {
        moveToPosition(Switch3Position.RIGHT_SELECTED)
    }

    fun setMiddlePosition() {
        moveToPosition(Switch3Position.MIDDLE_SELECTED)
    }

    override fun onClick(view: View?) {}

    interface OnToggleListener {
        fun onToggle(result: Switch3Position)
    }
}
