package ru.vellanix.streamshopping.stream.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same offsets around every item; start and end follow the layout direction.
 */
class SpacingDecoration(
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Offsets of neighbouring items add up: top 8 and bottom 8 leave a gap of 16 between rows.
        // In RTL, start goes to the right.
        outRect.set(if (isRtl) end else start, top, if (isRtl) start else end, bottom)
    }
}
