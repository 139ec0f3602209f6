/*
 * Draws horizontal line dividers below RecyclerView items and reserves room for them.
 * getItemOffsets adds size pixels under each item that gets a divider, and onDraw paints a line of
 * that thickness into the gap, plus an optional line over the first item. Both methods apply the
 * same last-item rule and visibility callback, so the space and the drawing agree. getDividerBound
 * turns the child's layout, margins and translation and the parent's padding into line
 * coordinates, and flips top and bottom when a LinearLayoutManager lays out in reverse. Instances
 * come from the nested Builder, which requires a color and a size.
 */
package ru.velvovex.android.presentation.common.castom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerDecoration(
    private val visibilityProvider: (position: Int, parent: RecyclerView) -> Boolean,
    @ColorInt private val color: Int,
    private val size: Int,
    private var leftMarginProvider: (position: Int, parent: RecyclerView) -> Int,
    private var rightMarginProvider: (position: Int, parent: RecyclerView) -> Int,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Shared by every drawDivider call; its color and stroke width are set again before each line.
     */
    private var paint: Paint =
        Paint()

    /**
     * Reused by every bound calculation, so the Rect returned by getDividerBound is overwritten by
     * the next call and must be drawn before asking again.
     */
    private val dividerBound =
        Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val count = adapter.itemCount

        val childCount = parent.childCount
        // Starts at -1 so the first child always passes the check below; after that, a child whose
        // adapter position is lower than the previous child's is skipped.
        var lastChildPosition = -1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position >= lastChildPosition) {
                // drawDivider at the end item, only if 'showLastDivider' is true
                val isNotLastItem = showLastDivider || position < count - 1
                if (isNotLastItem && visibilityProvider(position, parent)) {
                    // The top divider is drawn only for position 0, and only when that item also
                    // passes the last-item and visibility checks; with a single item and
                    // showLastDivider off, nothing is drawn at all.
                    if (showFirstDivider && position == 0) {
                        val dividerBounds = getDividerBound(parent, child, position, true)
                        drawDivider(dividerBounds, color, size, canvas)
                    }

                    val dividerBounds = getDividerBound(parent, child, position, false)
                    drawDivider(dividerBounds, color, size, canvas)
                }

                lastChildPosition = position
            }
        }
    }

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The !! means an adapter must be attached whenever offsets are measured.
        val numChildren = parent.adapter!!.itemCount

        // drawDivider at the end item, only if 'showLastDivider' is true
        val isNotLastItem = showLastDivider || position < numChildren - 1
        if (!isNotLastItem) return

        if (!visibilityProvider(position, parent)) return

        // Only the bottom edge gets space, which is where the normal divider is centered; the
        // first-item divider gets no room of its own and is drawn over the item's top rows.
        rect.set(0, 0, 0, size)
    }

    private fun drawDivider(dividerBounds: Rect, color: Int, size: Int, canvas: Canvas) {
        // Draw divider.
        paint.color = color
        // drawLine with this stroke width paints a band size pixels thick centered on the line,
        // which is why getDividerBound shifts the line by half the size.
        paint.strokeWidth = size.toFloat()
        canvas.drawLine(
            dividerBounds.left.toFloat(), dividerBounds.top.toFloat(),
            dividerBounds.right.toFloat(), dividerBounds.bottom.toFloat(), paint
        )
    }

    private fun getDividerBound(
        parent: RecyclerView,
        child: View,
        position: Int,
        isFirst: Boolean
    ): Rect {
        val translationX = child.translationX.toInt()
        val translationY = child.translationY.toInt()

        val params = child.layoutParams as RecyclerView.LayoutParams
        dividerBound.left = parent.paddingLeft + leftMarginProvider(position, parent) + translationX
        dividerBound.right = parent.width - parent.paddingRight - rightMarginProvider(position, parent) + translationX
        // With size 4 the offset is 2; for a child whose bottom is 200 and has no margin, the
        // normal divider sits at y 202, so the 4 px stroke covers 200 to 204, the gap reserved in
        // getItemOffsets.
        val offset = size / 2

        val reverseLayout = isReverseLayout(parent)
        // For the first divider in normal order, y = top - topMargin - offset + size; with top 100
        // and size 4 that gives 102, so the band covers 100 to 104 inside the first item.
        if (isFirst) {
            dividerBound.top = if (reverseLayout) {
                child.bottom + params.bottomMargin + offset + translationY - size
            } else {
                child.top - params.topMargin - offset + translationY + size
            }
        } else {
            // In reverse layout the divider goes above the child's top instead of below its
            // bottom.
            dividerBound.top = if (reverseLayout)
                child.top - params.topMargin - offset + translationY
            else
                child.bottom + params.bottomMargin + offset + translationY
        }
        // Top equals bottom because the bound describes a line, not a filled rectangle; the
        // thickness comes from the paint's stroke width.
        dividerBound.bottom = dividerBound.top

        return dividerBound
    }

    private fun isReverseLayout(parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager
        // Only a LinearLayoutManager or a subclass can report reverse order; any other manager is
        // treated as normal order.
        return layoutManager is LinearLayoutManager && layoutManager.reverseLayout
    }

    /**
     * Every setter returns the same Builder so calls chain, and a later call overwrites an earlier
     * one. The defaults show every divider, no first or last divider, and zero side margins.
     */
    class Builder {
        private var color: Int? = null
        private var size: Int? = null
        private var visibilityProvider: (position: Int, parent: RecyclerView) -> Boolean = { _, _ -> true }
        private var showFirstDivider: Boolean = false
        private var showLastDivider: Boolean = false
        private var leftMarginProvider: (position: Int, parent: RecyclerView) -> Int = { _, _ -> 0 }
        private var rightMarginProvider: (position: Int, parent: RecyclerView) -> Int = { _, _ -> 0 }

        fun color(@ColorInt colorInt: Int): Builder {
            this.color = colorInt
            return this
        }

        fun size(sizePx: Int): Builder {
            this.size = sizePx
            return this
        }

        fun visibilityProvider(provider: (position: Int, parent: RecyclerView) -> Boolean): Builder {
            this.visibilityProvider = provider
            return this
        }

        fun showFirstDivider(): Builder {
            this.showFirstDivider = true
            return this
        }

        fun showLastDivider(): Builder {
            this.showLastDivider = true
            return this
        }

        /**
         * Replaces any provider set earlier with a constant one; leftMarginProvider likewise
         * replaces this value, and the two right-margin setters behave the same way.
         */
        fun leftMargin(leftMarginPx: Int): Builder {
            this.leftMarginProvider = { _, _ -> leftMarginPx }
            return this
        }

        fun rightMargin(rightMarginPx: Int): Builder {
            this.rightMarginProvider = { _, _ -> rightMarginPx }
            return this
        }

        fun leftMarginProvider(marginProvider: (position: Int, parent: RecyclerView) -> Int): Builder {
            this.leftMarginProvider = marginProvider
            return this
        }

        fun rightMarginProvider(marginProvider: (position: Int, parent: RecyclerView) -> Int): Builder {
            this.rightMarginProvider = marginProvider
            return this
        }

        fun build(): HorizontalDividerDecoration {
            // require throws IllegalArgumentException with these messages when color() or size()
            // was never called.
            require(color != null) { "color == null" }
            require(size != null) { "size == null" }
            return HorizontalDividerDecoration(
                visibilityProvider,
                color!!,
                size!!,
                leftMarginProvider,
                rightMarginProvider,
                showFirstDivider,
                showLastDivider
            )
        }
    }
}
