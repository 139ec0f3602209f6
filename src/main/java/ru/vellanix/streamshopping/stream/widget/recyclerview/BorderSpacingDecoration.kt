/*
 * Item decoration that pads a single edge item of a RecyclerView and leaves every other item's
 * offsets untouched.
 */
package ru.vellanix.streamshopping.stream.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds offsets to the first item (HEADER) or the last item (FOOTER) only; start and end follow
 * the layout direction.
 */
class BorderSpacingDecoration(
    private val type: Type,
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    enum class Type {
        HEADER,
        FOOTER
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val isBorderItem = when (type) {
            Type.HEADER -> position == 0
            // Uses the item count from the current layout state; with 5 items only position 4
            // qualifies.
            Type.FOOTER -> position == state.itemCount - 1
        }
        if (isBorderItem) {
            val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // In RTL, start goes on the right: start 8 and end 0 give left 0 and right 8.
            outRect.set(if (isRtl) end else start, top, if (isRtl) start else end, bottom)
        }
    }
}
