/*
 * Helpers for Material TextInputLayout errors and editability. The error property wrapper skips
 * assigning a message equal to the shown one, showDefaultError uses it with a fixed resource,
 * errors clear on any edit once a watcher is attached, and editing can be switched off and back on
 * by stashing the input type.
 */
package ru.velvovex.android.presentation.common.extension

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import ru.velvovex.android.R

fun TextInputLayout.showDefaultError() {
    reliablyAnimatedError = context.getString(R.string.default_field_error)
}

/**
 * Sets the error only if it differs from the current one.
 */
var TextInputLayout.reliablyAnimatedError: String?
    get() = error?.toString()
    set(value) {
        // Comparing text means reassigning an identical message is skipped.
        if ("$error" != value) {
            error = value
        }
    }

fun TextInputLayout.setExtraEditable(value: Boolean) {
    isFocusable = value
    isFocusableInTouchMode = value

    editText?.apply {
        isCursorVisible = value
        isLongClickable = value

        // Disabling stores the current input type in the EditText's tag and sets 0, so no keyboard
        // input is accepted; enabling restores it, and if the tag holds no Int the input type is
        // left unchanged.
        inputType = if (!value) {
            tag = inputType
            0
        } else {
            tag as? Int
        } ?: return
    }
}

fun TextInputLayout.clearErrorOnTextChange() {
    // Each call adds another watcher, so call it once per layout.
    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit, including programmatic text changes, clears the shown error.
            this@clearErrorOnTextChange.error = null
        }
    })
}

fun clearErrorOnTextChange(vararg inputs: TextInputLayout) {
    inputs.forEach(TextInputLayout::clearErrorOnTextChange)
}
