/*
 * Wraps an AppCompatEditText so it shows a themed rounded box and passes each text change to a
 * TextValueListener. errorBackground is public so callers can swap it in; clearError and
 * resetBackground put the normal box back.
 */
package xyz.meltevo.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * A text box drawn in the input colours, with an error look, that reports every change of its text.
 */
class EditTextWrapper(val editText: AppCompatEditText, design: DesignTheme, listener: TextValueListener) {
    val textView: TextView
        get() = editText

    val errorBackground: Drawable = box(design.errorColor, design.errorBackgroundColor)
    private val normalBackground: Drawable = box(design.inputBorderColor, design.inputBackgroundColor)

    /**
     * Kotlin runs initializers and init blocks in source order, so this block must stay below both
     * box properties or normalBackground would still be null. A null editable reaches the listener
     * as an empty string.
     */
    init {
        editText.background = normalBackground
        editText.setTextColor(design.textColor.color.intValue)
        editText.setHintTextColor(design.hintTextColor().color.intValue)
        editText.doAfterTextChanged { listener.setValue(it?.toString().orEmpty()) }
    }

    fun text(): String = editText.text?.toString().orEmpty()

    fun clearError() {
        editText.background = normalBackground
    }

    fun resetBackground() = clearError()

    private fun box(border: ThemeColor, fill: ThemeColor) = GradientDrawable().apply {
        setColor(fill.color.intValue)
        setStroke(TextStyler.dpToPx(1), border.color.intValue)
        cornerRadius = TextStyler.dpToPx(4).toFloat()
    }
}
