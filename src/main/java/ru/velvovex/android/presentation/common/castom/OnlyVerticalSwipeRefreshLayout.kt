/*
 * Keeps pull-to-refresh for vertical drags but hands sideways drags to child views. ACTION_DOWN
 * records the start x and clears declined. Each ACTION_MOVE compares the horizontal distance from
 * that start with the doubled slop, and once it is exceeded, interception is refused for the rest
 * of the gesture.
 */
package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * [OnlyVerticalSwipeRefreshLayout] не перехватывает жест, если палец
 * сместился по горизонтали дальше удвоенного touchSlop.
 */

class OnlyVerticalSwipeRefreshLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    // Twice the scaled system slop, so a slop of 8 px allows 16 px of sideways travel.
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop * 2
    private var prevX: Float = 0f
    private var declined: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val copy = MotionEvent.obtain(event)
                prevX = copy.x
                copy.recycle()
                declined = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(event.x - prevX)

                // declined is sticky: moving back within the slop still returns false until the
                // next ACTION_DOWN resets it.
                if (declined || dx > touchSlop) {
                    declined = true
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

}
