/*
 * Rotates a view to -90 degrees when not yet expanded, otherwise to 0, either animated over 300 ms
 * or set at once.
 */
package ru.velvovex.android.presentation.common.extension

import android.view.View

fun View.animateExpandBlockArrow(alreadyExpanded: Boolean, smooth: Boolean = true) {
    val angel = if (!alreadyExpanded) -90f else 0f
    if (smooth) {
        this.animate().rotation(angel).setDuration(300).start()
    } else {
        this.rotation = angel
    }
}
