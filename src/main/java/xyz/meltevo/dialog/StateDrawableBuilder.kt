/*
 * Collects a normal drawable and an optional pressed drawable and combines them into one
 * StateListDrawable.
 */
package xyz.meltevo.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Builds a StateListDrawable from a normal and an optional pressed drawable.
 */
class StateDrawableBuilder {
    private var normal: Drawable? = null
    private var pressed: Drawable? = null

    fun setNormal(drawable: Drawable) {
        normal = drawable
    }

    fun setPressed(drawable: Drawable?) {
        pressed = drawable
    }

    fun build(): StateListDrawable = StateListDrawable().apply {
        // The pressed state is added first because the empty state set, added after it, matches
        // every state and would otherwise always win.
        pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), it) }
        normal?.let { addState(intArrayOf(), it) }
    }
}
