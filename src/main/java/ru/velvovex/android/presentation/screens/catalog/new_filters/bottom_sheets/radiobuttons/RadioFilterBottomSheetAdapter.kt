/*
 * Lists filter radio options in a RecyclerView, with the selection stored in each item's mutable
 * checked flag. Options with a positive count get a row with a radio icon, a title and a count.
 * All other options get an empty layout that is never bound. Tapping a row unchecks every checked
 * item, checks the tapped one and notifies each changed position.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.radiobuttons

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterRadiobuttonFilterMenuBinding
import ru.velvovex.android.domain.model.filter.FilterMenuRadioItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate

class RadioFilterBottomSheetAdapter :
    ListAdapter<FilterMenuRadioItem, BaseAdapter.ViewHolder>(Diff()) {

    /**
     * For example, count 3 gives ITEM_FULL, and count 0 gives ITEM_EMPTY, so that option cannot be
     * tapped.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.radioItem.count > 0) ITEM_FULL
        else ITEM_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return when (viewType) {
            ITEM_FULL -> CheckItemViewHolder(
                parent.inflate(R.layout.adapter_radiobutton_filter_menu, false)
            )
            else -> EmptyItemViewHolder(
                parent.inflate(R.layout.adapter_empty_layout, false)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is CheckItemViewHolder -> with(holder.itemView) {
                // The binding is made again on every bind, not stored in the holder.
                val binding = AdapterRadiobuttonFilterMenuBinding.bind(holder.itemView)
                binding.title.text = item.radioItem.name
                if (item.checked) {
                    binding.radioMenu.setImageResource(R.drawable.ic_radio_checked)
                } else {
                    binding.radioMenu.setImageResource(R.drawable.ic_radio_unchecked)
                }
                binding.rbMenuCount.text = getString(R.string.in_brackets, item.radioItem.count)

                // The listener holds the item and position from this bind. The loop clears the old
                // choice first, so tapping the row that is already checked leaves it checked.
                binding.root.setOnClickListener {
                    currentList.forEachIndexed { index, listItem ->
                        if (listItem.checked) {
                            listItem.checked = false
                            notifyItemChanged(index)
                        }
                    }
                    item.checked = true

                    notifyItemChanged(position)
                }
            }
        }
    }

    class EmptyItemViewHolder(override val containerView: View) : BaseAdapter.ViewHolder(containerView)
    class CheckItemViewHolder(override val containerView: View) : BaseAdapter.ViewHolder(containerView)

    /**
     * Both checks compare only radioItem, so a change in checked never counts as a content change.
     * Those changes reach the screen only through notifyItemChanged.
     */
    class Diff : DiffUtil.ItemCallback<FilterMenuRadioItem>() {
        override fun areItemsTheSame(
            oldItem: FilterMenuRadioItem,
            newItem: FilterMenuRadioItem
        ): Boolean {
            return oldItem.radioItem == newItem.radioItem
        }

        override fun areContentsTheSame(
            oldItem: FilterMenuRadioItem,
            newItem: FilterMenuRadioItem
        ): Boolean {
            return oldItem.radioItem == newItem.radioItem
        }
    }

    companion object {
        private const val ITEM_EMPTY = 0
        private const val ITEM_FULL = 1
    }
}
