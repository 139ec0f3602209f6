package ru.velvovex.android.presentation.common.extension

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Smoothly scrolls so that the top of [view], a descendant of this scroll view, comes to the top.
 */
fun NestedScrollView.scrollToView(view: View) {
    val rect = Rect()
    view.getDrawingRect(rect)
    // This converts the rect from the view's coordinates into this scroll view's coordinates,
    // through every nested parent.
    offsetDescendantRectToMyCoords(view, rect)
    // The horizontal scroll always goes to 0.
    smoothScrollTo(0, rect.top)
}
