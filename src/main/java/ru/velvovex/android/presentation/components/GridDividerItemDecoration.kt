/*
 * Draws grid separators for a RecyclerView whose children are laid out row by row in columnNumber
 * columns. getItemOffsets reserves room by adapter position: horizontalDivider's intrinsic width
 * to the right of each item except the last in a row, and verticalDivider's intrinsic height above
 * each item past the first row. onDraw then paints into that room from the attached children,
 * using the count helpers to find each column's bottom child and each row's end children.
 */
package ru.velvovex.android.presentation.components

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class GridDividerItemDecoration(
   private val horizontalDivider: Drawable,
   private val verticalDivider: Drawable,
   private val columnNumber: Int
) : RecyclerView.ItemDecoration() {

   override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
      drawHorizontalDividers(c, parent)
      drawVerticalDividers(c, parent)
   }

   override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      super.getItemOffsets(outRect, view, parent, state)

      // With columnNumber 3, positions 2, 5 and 8 get no right gap, so no line trails the last
      // column.
      if ((parent.getChildAdapterPosition(view) + 1) % columnNumber != 0) {
         outRect.right = horizontalDivider.intrinsicWidth
      }
      if (parent.getChildAdapterPosition(view) >= columnNumber) {
         outRect.top = verticalDivider.intrinsicHeight
      }
   }

   private fun drawHorizontalDividers(c: Canvas, parent: RecyclerView) {
      var left: Int
      var right: Int
      var top: Int
      var bottom: Int
      var start = 0
      // Lines go only between columns, so there are at most columnNumber - 1 of them, and fewer
      // when fewer children are attached. Each line runs from a column's top child down to its
      // bottom child.
      val end = Math.min(columnNumber - 1, parent.childCount)
      while (start < end) {
         val childColumnSize = getColumnSize(parent, start)
         // For 7 children in 3 columns, column 0 holds 3 items, so this is 6; column 1 holds 2,
         // giving 4.
         val childToIndex = (childColumnSize - 1) * columnNumber + start
         val childItem = parent.getChildAt(start)
         val itemOffsetsToItem = parent.getChildAt(childToIndex)
         top = childItem.top
         left = childItem.right
         right = left + horizontalDivider.intrinsicWidth
         bottom = itemOffsetsToItem.bottom
         horizontalDivider.setBounds(left, top, right, bottom)
         horizontalDivider.draw(c)
         start++
      }
   }

   private fun drawVerticalDividers(c: Canvas, parent: RecyclerView) {
      var left: Int
      var right: Int
      var top: Int
      var bottom: Int
      var start = 0
      // Lines go only between rows: 7 children in 3 columns make 3 rows, so rows 0 and 1 each get
      // a line under them. An empty list counts as one row, so no line is drawn.
      val end = getRowCount(parent) - 1
      while (start < end) {
         val childToIndex = columnNumber * start + columnNumber - 1
         val childFromIndex = columnNumber * start
         val childFrom = parent.getChildAt(childFromIndex)
         val childTo = parent.getChildAt(childToIndex)
         left = childFrom.left
         top = childFrom.bottom
         bottom = top + verticalDivider.intrinsicHeight
         right = childTo.right
         verticalDivider.setBounds(left, top, right, bottom)
         verticalDivider.draw(c)
         start++
      }
   }

   private fun getRowCount(parent: RecyclerView): Int {
      if (parent.childCount == 0) return 1
      return 1 + (parent.childCount - 1) / columnNumber
   }

   private fun getLastRowSize(parent: RecyclerView): Int {
      if (parent.childCount == 0) return 0
      return if (parent.childCount  % columnNumber == 0) columnNumber else parent.childCount % columnNumber
   }

   private fun getColumnSize(parent: RecyclerView, childIndex: Int): Int {
      if (parent.childCount == 0) return 0
      return if (childIndex < parent.childCount % columnNumber) { parent.childCount / columnNumber + 1 }
             else parent.childCount / columnNumber
   }
}
