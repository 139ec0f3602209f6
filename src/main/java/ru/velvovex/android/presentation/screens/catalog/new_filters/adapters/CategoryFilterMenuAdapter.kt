/*
 * Lists filter menu items in a RecyclerView, one row per item, showing the filter name and an
 * optional description, and passes taps to onClick. ListAdapter computes updates with Diff. Diff
 * treats rows with the same filter key as the same row and redraws one whenever the items are not
 * equal. Every row uses UsualViewHolder, which reads its views through a view binding.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterFilterMenuBinding
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class CategoryFilterMenuAdapter(
    val onClick: (FilterMenuItem) -> Unit
) : ListAdapter<FilterMenuItem, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return UsualViewHolder(
            parent.inflate(R.layout.adapter_category_item, false)
        )
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast always succeeds because onCreateViewHolder creates only UsualViewHolder.
        with(holder as UsualViewHolder) {
            menuName.text = item.originalFilterItem.name
            menuDescription.text = item.description()
            // An empty description hides its view, so the row shows just the name.
            menuDescription.isVisible = item.description().isNotEmpty()
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class Diff : DiffUtil.ItemCallback<FilterMenuItem>() {

        override fun areItemsTheSame(oldItem: FilterMenuItem, newItem: FilterMenuItem): Boolean {
            // Matching by key lets a changed selection update the row in place instead of removing
            // it and inserting a new one.
            return oldItem.originalFilterItem.key == newItem.originalFilterItem.key
        }

        override fun areContentsTheSame(oldItem: FilterMenuItem, newItem: FilterMenuItem): Boolean {
            // Relies on FilterMenuItem's equals, so any difference it detects rebinds the row.
            return oldItem == newItem
        }
    }

    class UsualViewHolder(override val containerView: View) : BaseAdapter.ViewHolder(containerView) {

        /**
         * Binds to itemView, which is the containerView handed to the base holder.
         */
        val bind = AdapterFilterMenuBinding.bind(itemView)

        val menuName = bind.menuName
        val menuDescription = bind.menuDescription
        val root = bind.root

    }

}
