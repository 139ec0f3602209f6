/*
 * Shows a size table as a flat list of strings laid out in a grid, one cell per string. Each
 * position's row is its position divided by the column count. Row zero uses the title layout and
 * every later row uses the value layout. onCreateViewHolder and onBindViewHolder both branch on
 * that view type.
 */
package ru.velvovex.android.presentation.screens.tablesizes

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class TableSizesAdapter : BaseAdapter<String, BaseAdapter.ViewHolder>() {

    /**
     * Column count used to find the title row; it stays 2 until setSpanCount is called. With 3
     * columns, positions 0 to 2 are titles and position 4 (4 / 3 = 1) is a value.
     */
    private var spanCount = 2

    // The first row (one item per column) holds the titles, the rest holds the values
    override fun getItemViewType(position: Int): Int =
            if (position / spanCount == 0) TABLE_SIZE_TITLE
            else TABLE_SIZE_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TABLE_SIZE_TITLE) {
            ViewHolder(parent.inflate(R.layout.item_table_size_title, false))
        } else {
            ViewHolder(parent.inflate(R.layout.item_table_size_value, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TABLE_SIZE_TITLE) {
            holder.itemView
                    .findViewById<AppCompatTextView>(R.id.tvTableSizesTitle).text = items[position]
        } else {
            holder.itemView
                    .findViewById<AppCompatTextView>(R.id.tvTableSizesValue).text = items[position]
        }
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    companion object {
        /**
         * The layout resource ids double as view type ints, so the two types never collide and
         * onCreateViewHolder can tell them apart.
         */
        private val TABLE_SIZE_TITLE = R.layout.item_table_size_title

        private val TABLE_SIZE_VALUE = R.layout.item_table_size_value
    }
}
