package ru.velvovex.android.presentation.common.castom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds fixed offsets, in px, around every item; with ignoreForLastItem the last item gets none.
 */
class OffsetDecoration private constructor(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val ignoreForLastItem: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no items, itemCount - 1 is -1, the same as NO_POSITION. The position check keeps a
        // view with no position from being taken as the last one.
        if (ignoreForLastItem && position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            // The last item gets zero on all four sides, not only the trailing one.
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(left, top, right, bottom)
        }
    }

    /**
     * left is set only through horizontal. When two setters touch the same side, the later call
     * wins; for example, vertical(4) then top(8) gives top 8 and bottom 4.
     */
    class Builder {
        private var left = 0
        private var top = 0
        private var right = 0
        private var bottom = 0
        private var ignoreForLastItem = false

        fun right(right: Int): Builder = apply { this.right = right }

        fun top(top: Int): Builder = apply { this.top = top }

        fun bottom(bottom: Int): Builder = apply { this.bottom = bottom }

        /**
         * The same offset on the left and on the right.
         */
        fun horizontal(horizontal: Int): Builder = apply {
            left = horizontal
            right = horizontal
        }

        /**
         * The same offset on the top and on the bottom.
         */
        fun vertical(vertical: Int): Builder = apply {
            top = vertical
            bottom = vertical
        }

        fun ignoreForLastItem(): Builder = apply { ignoreForLastItem = true }

        fun build() = OffsetDecoration(left, top, right, bottom, ignoreForLastItem)
    }
}
