package xyz.meltevo.dialog

import android.widget.TextView

object ButtonStyler {
    /**
     * Sets the button's label and draws it in the button colour.
     */
    fun style(button: TextView, text: Int, design: DesignTheme) {
        // text is a string resource id, not a literal.
        button.setText(text)
        TextStyler.style(button, design.buttonColor)
    }
}
