/*
 * A click listener flips the toggle's checked state and reports the new state to the action.
 */
package ru.velvovex.android.presentation.common.extension

import android.widget.ToggleButton

inline fun ToggleButton.onInterceptToggle(
    crossinline action: (Boolean) -> Unit
) {
    setOnClickListener {
        this.isChecked = this.isChecked.not()
        action(this.isChecked)
    }
}
