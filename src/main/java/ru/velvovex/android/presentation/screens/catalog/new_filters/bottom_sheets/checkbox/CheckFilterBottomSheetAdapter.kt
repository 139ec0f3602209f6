/*
 * Adapter for the check entries. Each FilterMenuCheckItem becomes a checkbox row, or an
 * empty-layout row when its count is zero or less. A full row shows its title, a checkbox image,
 * the count in brackets and, in colour mode, a swatch. A tap flips isChecked on the item object
 * itself, redraws the row and passes the item to onSelectItem. The owner therefore reads the
 * choices back from currentList.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.checkbox

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterCheckbuttonFilterMenuBinding
import ru.velvovex.android.domain.model.filter.FilterMenuCheckItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class CheckFilterBottomSheetAdapter(
    val isColorViewer: Boolean,
    val onSelectItem: (FilterMenuCheckItem) -> Unit,
) : ListAdapter<FilterMenuCheckItem, BaseAdapter.ViewHolder>(Diff()) {

    /**
     * For example, a count of 0 or -1 gives ITEM_EMPTY, while a count of 3 gives ITEM_FULL.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).checkItem.count <= 0) ITEM_EMPTY else ITEM_FULL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        when (viewType) {
            // Any other view type gets the empty layout, which onBindViewHolder leaves unbound.
            ITEM_FULL -> CheckItemViewHolder(parent.inflate(R.layout.adapter_checkbutton_filter_menu, false))
            else -> EmptyItemViewHolder(parent.inflate(R.layout.adapter_empty_layout, false))
        }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CheckItemViewHolder) {
            holder.containerView.apply {
                AdapterCheckbuttonFilterMenuBinding.bind(holder.itemView).apply {
                    // Falls back to the raw value when the name is null.
                    title.setText(item.checkItem.name ?: item.checkItem.value)
                    setCheckImage(checkMenu, item.isChecked, item.checkItem.count)
                    cbMenuCount.text = "(${item.checkItem.count})"
                    root.setOnClickListener {
                        // The item is mutated in place, so no new list reaches DiffUtil;
                        // notifyItemChanged is what redraws the checkbox.
                        item.isChecked = !item.isChecked
                        notifyItemChanged(position)
                        onSelectItem(item)
                    }

                    // Outside colour mode the swatch is hidden. In colour mode, "multicolor" gets
                    // a mixed swatch, other values use image as a hex string, and a null image
                    // leaves the swatch as it was.
                    if (!isColorViewer) {
                        ccColor.hide()
                    } else {
                        if (item.checkItem.value == "multicolor") {
                            ccColor.setMulticolor()
                        } else {
                            item.checkItem.image?.let { ccColor.setHex(it) }
                        }
                    }
                }
            }
        }
    }

    private fun setCheckImage(checkImage: AppCompatImageView, isChecked: Boolean, count: Int) {
        // A count of zero or less shows the disabled box whatever isChecked says.
        if (count <= 0) {
            checkImage.setImageResource(R.drawable.ic_checkbox_disable)
        } else {
            if (isChecked) {
                checkImage.setImageResource(R.drawable.ic_checkbox_select)
            } else {
                checkImage.setImageResource(R.drawable.ic_checkbox_unselect)
            }
        }
    }

    class CheckItemViewHolder(override val containerView: View) : BaseAdapter.ViewHolder(containerView)
    class EmptyItemViewHolder(override val containerView: View) : BaseAdapter.ViewHolder(containerView)

    /**
     * Both checks compare only checkItem, so toggling isChecked alone never counts as a content
     * change.
     */
    class Diff : DiffUtil.ItemCallback<FilterMenuCheckItem>() {
        override fun areItemsTheSame(oldItem: FilterMenuCheckItem, newItem: FilterMenuCheckItem): Boolean =
            oldItem.checkItem == newItem.checkItem

        override fun areContentsTheSame(oldItem: FilterMenuCheckItem, newItem: FilterMenuCheckItem): Boolean =
            oldItem.checkItem == newItem.checkItem
    }

    companion object {
        private const val ITEM_EMPTY = 0
        private const val ITEM_FULL = 1
    }
}
