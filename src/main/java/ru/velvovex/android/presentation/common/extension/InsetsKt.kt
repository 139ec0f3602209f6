/*
 * Turns system window insets into extra padding or margin on a view, added on top of the values
 * the view had when the helper was called. The starting padding or margin is read once, before the
 * listener is set. Each later insets dispatch therefore recomputes from that same base instead of
 * stacking on the last result. The listeners return the insets unchanged. Each helper replaces the
 * view's single OnApplyWindowInsetsListener, so only the last helper called on a view stays
 * active.
 */
package ru.velvovex.android.presentation.common.extension

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * A side gets its inset when its own flag or all is true. For example, with all=false, top=true,
 * an initial top padding of 8 and a top inset of 24, the top padding becomes 32 and the other
 * sides keep their initial values.
 */
fun View.applyWindowInsetsAsPadding(
    all: Boolean,
    top: Boolean = false,
    left: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    val initialPadding = recordInitialPaddingForView(this)
    setOnApplyWindowInsetsListener { v, insets ->
        v.setPadding(
            initialPadding.left + insets.systemWindowInsetLeft.getIf(left or all),
            initialPadding.top + insets.systemWindowInsetTop.getIf(top or all),
            initialPadding.right + insets.systemWindowInsetRight.getIf(right or all),
            initialPadding.bottom + insets.systemWindowInsetBottom.getIf(bottom or all)
        )
        insets
    }
}

fun View.applyWindowInsetsAsMargin(
    all: Boolean,
    top: Boolean = false,
    left: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    val initialMargin = recordInitialMarginForView(this)
    setOnApplyWindowInsetsListener { v, insets ->
        v.marginPx(
            initialMargin.left + insets.systemWindowInsetLeft.getIf(left or all),
            initialMargin.top + insets.systemWindowInsetTop.getIf(top or all),
            initialMargin.right + insets.systemWindowInsetRight.getIf(right or all),
            initialMargin.bottom + insets.systemWindowInsetBottom.getIf(bottom or all)
        )
        insets
    }
}

private fun recordInitialPaddingForView(view: View) = Dimensions(
    view.paddingLeft,
    view.paddingTop,
    view.paddingRight,
    view.paddingBottom
)

/**
 * Views whose layout params are not MarginLayoutParams start from 0 on every side.
 */
private fun recordInitialMarginForView(view: View) = Dimensions(
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
)

/**
 * The listener clears itself after the first dispatch, so the action runs once and later insets
 * reach no listener set here.
 */
fun View.doOnFirstInsetsObtained(action: (WindowInsets) -> Unit) {
    setOnApplyWindowInsetsListener { _, insets ->
        action(insets)
        setOnApplyWindowInsetsListener(null)
        insets
    }
}

/**
 * A disabled side contributes 0, leaving that side at its recorded initial value.
 */
private fun Int.getIf(value: Boolean): Int {
    return if (value) this else 0
}
