/*
 * Detects the soft keyboard from the gap between the root view height and the visible display
 * frame height. The keyboard counts as shown when that gap exceeds a fraction of the root height,
 * 15% by default. onKeyboardStateChanged reports this from a layout change listener, and
 * isKeyboardOpened checks it once. doOnKeyboardHide combines the two to run an action after the
 * keyboard is hidden.
 */
package ru.velvovex.android.presentation.common.extension

import android.graphics.Rect
import android.view.View
import android.view.View.OnLayoutChangeListener
import timber.log.Timber

/**
 * The listener is returned so callers can remove it, and onChange runs with the listener as
 * receiver so it can remove itself.
 */
fun View.onKeyboardStateChanged(keyboardHeightFactor: Float = 0.15f, onChange: OnLayoutChangeListener.(Boolean) -> Unit): OnLayoutChangeListener {
    var lastBottomInserts: Int? = null

    val listener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val r = Rect()
            getWindowVisibleDisplayFrame(r)

            val screenHeight = this@onKeyboardStateChanged.rootView?.height ?: 0
            val keypadHeight = screenHeight - (r.bottom - r.top)

            // Fires on every change of the gap, not only when the shown flag flips. With a root
            // height of 2000 the threshold is 300, so gaps of 0 and then 40 both report false.
            if (lastBottomInserts == null || lastBottomInserts != keypadHeight) {
                val isKeyboardShown = keypadHeight > screenHeight * keyboardHeightFactor
                Timber.d("isKeyboardShown  $isKeyboardShown ")
                onChange(this, isKeyboardShown)
                lastBottomInserts = keypadHeight
            }
        }
    }
    addOnLayoutChangeListener(listener)
    return listener
}

fun View.isKeyboardOpened(keyboardHeightFactor: Float = 0.15f): Boolean {
    val r = Rect()
    this.getWindowVisibleDisplayFrame(r)

    val screenHeight = this.rootView?.height ?: 0
    val keypadHeight = screenHeight - (r.bottom - r.top)

    return keypadHeight > screenHeight * keyboardHeightFactor
}

fun View.doOnKeyboardHide(minDelay: Long = 100, action: () -> Unit) {
    if (!isKeyboardOpened()) {
        // If the keyboard is already hidden, the action is posted to run after minDelay
        // milliseconds.
        postDelayed({ action.invoke() }, minDelay)
    } else {
        onKeyboardStateChanged { isKeyboardShown ->
            if (!isKeyboardShown) {
                action.invoke()
                // Here this is the listener, so it detaches after the first hidden report and the
                // action runs once.
                this@doOnKeyboardHide.removeOnLayoutChangeListener(this)
            }
        }
    }

}
