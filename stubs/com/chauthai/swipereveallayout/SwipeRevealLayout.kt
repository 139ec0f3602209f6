/* Stand-in for chauthai SwipeRevealLayout, which no registry here serves: the last child (the main view) is dragged
 * left by up to the first child's width, revealing that secondary view (which the layout places behind it, at its
 * right end), and settles open or closed. */
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

open class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Told when the layout settles open (true) or closed (false); used by ViewBinderHelper. */
    internal var onOpenChanged: ((Boolean) -> Unit)? = null

    private var isOpen = false
    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val revealWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = xvel < 0 || (xvel == 0f && releasedChild.left - paddingLeft < -revealWidth / 2)
            settle(open, true)
        }
    })

    fun open(animation: Boolean) = settle(true, animation)

    fun close(animation: Boolean) = settle(false, animation)

    private fun settle(open: Boolean, animation: Boolean) {
        val main = mainView ?: return
        val left = if (open) paddingLeft - revealWidth else paddingLeft
        if (animation && isLaidOut) {
            if (dragHelper.smoothSlideViewTo(main, left, main.top)) postInvalidateOnAnimation()
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
        }
        if (open != isOpen) {
            isOpen = open
            onOpenChanged?.invoke(open)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isOpen) mainView?.let { it.offsetLeftAndRight(paddingLeft - revealWidth - it.left) }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercept = dragHelper.shouldInterceptTouchEvent(ev)
        if (intercept) parent?.requestDisallowInterceptTouchEvent(true)
        return intercept
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }
}
