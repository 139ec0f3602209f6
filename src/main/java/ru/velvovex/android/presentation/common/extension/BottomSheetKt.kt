/*
 * Turns a BottomSheetBehavior's integer state changes into four optional lambdas, registers the
 * callback at once and returns it so the caller can remove it later.
 */
package ru.velvovex.android.presentation.common.extension

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.setOnStateListener(
    onHide: () -> Unit = {},
    onExpand: () -> Unit = {},
    onPeek: () -> Unit = {},
    onSettle: () -> Unit = {},
): BottomSheetBehavior.BottomSheetCallback {
    return object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging and half-expanded states match no branch and trigger nothing.
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> onHide()
                BottomSheetBehavior.STATE_EXPANDED -> onExpand()
                BottomSheetBehavior.STATE_COLLAPSED -> onPeek()
                BottomSheetBehavior.STATE_SETTLING -> onSettle()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }.let { callback ->
        addBottomSheetCallback(callback)
        callback
    }
}
