/*
 * Shows delivery-type filter options as checkbox rows in a list, each with a name and a count. A
 * row is marked checked when its value is in the selection list passed to the constructor. A tap
 * reports the row's value and the opposite of its current state through the callback. The adapter
 * never changes that selection list itself, so the caller has to update it and cause the rows to
 * be rebound.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.adapters

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckItem
import ru.velvovex.android.databinding.AdapterCheckbuttonFilterMenuBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class DeliveryTypeAdapter(
    private val selectedCheckItems: ArrayList<CheckItem>?,
    val onSelectDelivery: (value: String, isChecked: Boolean) -> Unit
) : ListAdapter<CheckItem, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(
            parent.inflate(
                R.layout.adapter_checkbutton_filter_menu,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        with(AdapterCheckbuttonFilterMenuBinding.bind(holder.containerView)) {
            ccColor.hide()
            title.text = item.name
            checkMenu.show()
            // The count is shown through a bracketed format string and hidden when it is zero or
            // negative.
            cbMenuCount.text = App.instance.getString(R.string.brackets_, item.count.toString())
            cbMenuCount.isVisible = item.count > 0

            // A null selection list makes every row unchecked, because the null-safe call gives
            // null and null == true is false.
            val isMyChoice = selectedCheckItems?.any { it.value == item.value } == true
            setStateImageCheckBox(
                state = isMyChoice,
                imageView = checkMenu
            )

            // The listener is set again on every bind and keeps the isMyChoice value from that
            // bind, so a tap sends the state as it was when the row was last bound.
            holder.containerView.setOnDebouncedClickListener {
                onSelectDelivery.invoke(item.value, !isMyChoice)
            }
        }
    }

    private fun setStateImageCheckBox(state: Boolean, imageView: AppCompatImageView) {
        if (state) imageView.setImageResource(R.drawable.ic_checkbox_select)
        else imageView.setImageResource(R.drawable.ic_checkbox_unselect)
    }

    class Diff : DiffUtil.ItemCallback<CheckItem>() {
        override fun areItemsTheSame(oldItem: CheckItem, newItem: CheckItem): Boolean {
            // Rows are matched by name, so two items with the same name count as the same row.
            return oldItem.name == newItem.name
        }

        /**
         * Selection is not compared here, so a change in selection alone does not rebind a row
         * when a new list is submitted.
         */
        override fun areContentsTheSame(oldItem: CheckItem, newItem: CheckItem): Boolean {
            // Value and count are compared, so a change in count alone rebinds the row and its
            // count text is updated.
            return oldItem.value == newItem.value && oldItem.count == newItem.count
        }
    }
}
