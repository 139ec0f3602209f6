/*
 * Wraps a radio button and a description text in a RelativeLayout inflated from a layout resource,
 * and reads the label, description and initial checked state from XML attributes. The checked and
 * enabled state are passed through to the inner button. Disabling also recolours the button's text
 * and makes the whole component swallow touches. The saved instance state holds only the checked
 * flag, keyed by ARG_IS_CHECKED.
 */
package ru.velvovex.android.presentation.common.castom.radio_button

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatRadioButton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.string

class ExtendedRadioButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attributeSet, defStyleAttr) {


    /**
     * Looked up lazily on first access, so that access must come after init has inflated the
     * layout.
     */
    val extendedRadioButtonSwitch: AppCompatRadioButton by lazy {
            findViewById<AppCompatRadioButton>(R.id.extendedRadioButtonSwitch)
    }

    val extendedRadioButtonDescription: TextView by lazy { findViewById<TextView>(R.id.extendedRadioButtonDescription) }

    var isChecked: Boolean
        get() = extendedRadioButtonSwitch.isChecked
        set(isChecked) {
            extendedRadioButtonSwitch.isChecked = isChecked
        }

    var isTogglingEnabled: Boolean
        get() = extendedRadioButtonSwitch.isEnabled
        set(isEnabled) {
            extendedRadioButtonSwitch.isEnabled = isEnabled

            extendedRadioButtonSwitch.setTextColor(color(if (isEnabled) R.color.primaryTextColor else R.color.secondaryTextColor))
        }

    init {
        inflate(R.layout.component_extended_radio_button, true)
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.ExtendedRadioButton, 0, 0).apply {
            // Indices follow the attribute order of R.styleable.ExtendedRadioButton: 2 sets the
            // label, 0 the description and 1 the initial checked state. A missing string leaves
            // the layout's own text in place.
            getString(2)?.let { extendedRadioButtonSwitch.text = it }
            getString(0)?.let { extendedRadioButtonDescription.text = it }
            extendedRadioButtonSwitch.isChecked = getBoolean(1, false)
            recycle()
        }


        // Returning true consumes the touch, so while toggling is disabled no click reaches the
        // listener that ExtendedRadioGroup sets.
        setOnTouchListener { v, _ -> !isTogglingEnabled }
    }


    fun setDescription(@StringRes id: Int){
        extendedRadioButtonDescription.text = string(id)
    }
    fun setDescription(description: String){
        extendedRadioButtonDescription.text = description
    }

    /**
     * Returns a bundle with only the checked flag, which onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable? {
        super.onSaveInstanceState()
        val args = Bundle()
        args.putBoolean(ARG_IS_CHECKED, extendedRadioButtonSwitch.isChecked)
        return args
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(null)
        // Any state that is not a bundle restores as unchecked.
        extendedRadioButtonSwitch.isChecked = (state as? Bundle)?.getBoolean(ARG_IS_CHECKED) ?: false
    }
}
