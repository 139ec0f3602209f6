/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup attached to
 * the activity's content view. A global layout listener on the popup subtracts the bottom of its
 * visible display frame from the screen height and reports changed values to the observer. start
 * only shows the popup once the content view has a window token. close clears the observer before
 * dismissing. The activity is held through a WeakReference.
 */
package ru.velvovex.android.presentation.common.extension

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import java.lang.ref.WeakReference

class KeyboardHeightProvider(activity: Activity) : PopupWindow(activity) {

    private val popupView: View
    private val parentView: View
    private var weakActivity: WeakReference<Activity>
    private var observer: KeyboardHeightObserver? = null
    /**
     * Stays null until the first measurement, so the first computed height is always reported,
     * even when it is 0.
     */
    private var lastHeight: Int? = null

    init {
        weakActivity = WeakReference(activity)
        val context = weakActivity.get()!!
        popupView = FrameLayout(context)
        contentView = popupView
        // INPUT_METHOD_NEEDED lets the popup's visible frame reflect the keyboard, which is what
        // the measurement relies on.
        inputMethodMode = INPUT_METHOD_NEEDED
        parentView = activity.findViewById(android.R.id.content)
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT

        popupView.viewTreeObserver.addOnGlobalLayoutListener { handleOnGlobalLayout() }

    }

    private val screenOrientation: Int
        get() = weakActivity.get()?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT

    val currentHeight: Int get() = lastHeight ?: 0

    fun start() {
        // Before the content view is attached its window token is null, so start does nothing and
        // must be called again later.
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        this.observer = null
        dismiss()
    }

    /**
     * Measures at once. A new observer is notified immediately only if the height differs from the
     * last reported one or none was reported yet.
     */
    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
        handleOnGlobalLayout()
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        weakActivity.get()?.windowManager?.defaultDisplay?.getSize(screenSize)
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        // The keyboard covers the part of the screen below the visible frame
        val keyboardHeight = screenSize.y - rect.bottom
        // For example, a screen height of 2000 and a visible bottom of 1200 give 800; a later
        // layout that again yields 800 sends nothing.
        if (lastHeight == null || lastHeight != keyboardHeight) {
            lastHeight = keyboardHeight
            notifyKeyboardHeightChanged(keyboardHeight)
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int) {
        observer?.onKeyboardHeightChanged(height)
    }

}
