/*
 * Binds sizes into tinted text cells and reports clicks on available sizes through the constructor
 * callback. When displayAvailableAsSelected is set, unavailable sizes are dropped before the list
 * is handed to the base adapter, every remaining cell is drawn in the accent tint and clicks are
 * ignored.
 */
package ru.velvovex.android.presentation.components.size

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setBackgroundTint
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ProductAvailableSizesAdapter(
    private val onSizeChanged: (Size) -> Unit,
) : GenericSizeAdapter<Size>() {

    /**
     * Read by both submitList and onBindViewHolder, so it should be set before the list is
     * submitted; changing it later does not re-filter items already submitted.
     */
    var displayAvailableAsSelected: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.item_available_product_size, false))
    }

    override fun submitList(newItems: List<Size>) {
        val items = if (displayAvailableAsSelected)
            newItems.filter { it.avail } else
            newItems
        super.submitList(items)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val size = items[position]
        val view = holder.itemView as TextView

        // jewelrySize takes precedence, and size is the fallback when it is null.
        view.text = size.jewelrySize ?: size.size

        // Selection is checked first, so a selected size shows the accent tint even when it is
        // unavailable.
        if (size.isSelected || displayAvailableAsSelected) {
            view.setBackgroundTint(R.color.colorAccent)
            view.setTextColor(Color.WHITE)
        } else if (!size.avail) {
            view.setBackgroundTintColor(Color.WHITE)
            view.setTextColor(view.color(R.color.secondaryTextColor))
        } else {
            view.setBackgroundTint(R.color.greyLight)
            view.setTextColor(Color.BLACK)
        }

        view.setOnDebouncedClickListener {
            if (size.avail && !displayAvailableAsSelected) onSizeChanged(size)
        }
    }
}
