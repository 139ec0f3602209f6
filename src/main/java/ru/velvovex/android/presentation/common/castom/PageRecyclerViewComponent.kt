/*
 * RecyclerView that calls onPageEnd while the user scrolls near the end of the list, so the host
 * can load the next page. The end offset and page size are read once from XML attributes in init;
 * pageSize and paginationEnabled can be changed later, and paginationEnabled turns the check off.
 */
package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R

class PageRecyclerViewComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    /** активна ли постраничная загрузка */
    var paginationEnabled: Boolean = true
    /**
     * Called on every scroll event that meets the threshold, so it can run several times before
     * new items arrive.
     */
    var onPageEnd: () -> Unit = {}

    /** размер страницы, которая подгружается */
    var pageSize: Int = 20

    /**
     * How many items may remain below the visible range before onPageEnd is called.
     */
    private var pageEndOffset: Int = 5

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.PageRecyclerViewComponent, 0, 0).apply {
            pageEndOffset =  getInt(R.styleable.PageRecyclerViewComponent_endOffset, 5)
            pageSize = getInt(R.styleable.PageRecyclerViewComponent_size, 20)
            recycle()
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        layoutManager.let { manager ->
            val visibleItemCount = manager?.childCount ?: 0
            val totalItemCount = manager?.itemCount ?: 0

            if (!paginationEnabled) return

            // позиция первого видимого элемента
            val firstVisibleItemPosition =
                when (manager) {
                    is LinearLayoutManager -> manager.findFirstVisibleItemPosition()
                    else -> 0
                }

            // до конца списка осталось не больше pageEndOffset элементов
            if (visibleItemCount + firstVisibleItemPosition >=
                totalItemCount - pageEndOffset
            ) {
                // Example: 20 items with 10 visible from position 6 gives 16 >= 20 - 5, so the
                // callback runs. A list shorter than pageSize, such as 12 items, is treated as
                // fully loaded, and -1 (nothing visible) is excluded.
                if (firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
                    onPageEnd()
                }
            }
        }
    }
}
