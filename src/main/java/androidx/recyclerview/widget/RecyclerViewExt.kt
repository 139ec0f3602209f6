package androidx.recyclerview.widget

import android.graphics.Rect
import android.view.View

/**
 * Recycles every attached and cached item view through the adapter (onViewRecycled runs for each),
 * then lays the list out again from the same adapter.
 */
fun RecyclerView.recycleAttachedAndCachedViews() {
    // Passing the same adapter with true recycles the existing views; with no adapter nothing
    // happens.
    adapter?.let { swapAdapter(it, true) }
}

/**
 * Leaves [margins] px of space between the items of a vertical list; the last item gets none.
 */
fun RecyclerView.addItemVerticalDivider(margins: Int = 0) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed report NO_POSITION and get no offset. With 5 items, positions 0
            // to 3 get the bottom margin.
            if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
                outRect.bottom = margins
            }
        }
    })
}
