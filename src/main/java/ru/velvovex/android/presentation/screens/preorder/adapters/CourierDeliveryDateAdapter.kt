/*
 * Shows the courier delivery dates as a list in which only the row at selectedItemIndex gets the
 * selected background. A tap moves the selection to the tapped row and redraws both the old and
 * the new row. It then reports the tapped position, an index into the submitted list, through
 * onNewSelectedDate.
 */
package ru.velvovex.android.presentation.screens.preorder.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import org.threeten.bp.LocalDateTime

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterDeliveryDatePreorderBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getFullMonthValue
import ru.velvovex.android.presentation.common.extension.inflate

class CourierDeliveryDateAdapter(
    val onNewSelectedDate: (Int) -> Unit
) : ListAdapter<LocalDateTime, BaseAdapter.ViewHolder>(Diff()) {


    /**
     * An index into the current list that starts at the first date; submitting a new list does not
     * reset it.
     */
    var selectedItemIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {

        val itemView = parent.inflate(R.layout.adapter_delivery_date_preorder, false)

        return BaseAdapter.ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

        val item = getItem(position)

        val dateBinding = AdapterDeliveryDatePreorderBinding.bind(holder.itemView)

        dateBinding.labelDate.text = "${item.dayOfMonth}.${item.getFullMonthValue()}"

        // The highlight is only set while binding, which is why the click handler has to notify
        // both changed rows.
        if (position == selectedItemIndex) {
            dateBinding.deliveryDateRoot.setBackgroundResource(R.drawable.bg_selected_delivery_date_preorder)

        } else {
            dateBinding.deliveryDateRoot.setBackgroundResource(R.drawable.bg_unselected_delivery_date_preorder)
        }

        dateBinding.deliveryDateRoot.setOnClickListener {
            // The old index is saved before it is overwritten so that row can be rebound without
            // the highlight; for example, moving from 0 to 2 rebinds rows 2 and 0. Tapping the
            // already selected row just rebinds it twice.
            val lastSelectedItemIsRemove = selectedItemIndex
            selectedItemIndex = position
            notifyItemChanged(position)
            notifyItemChanged(lastSelectedItemIsRemove)

            onNewSelectedDate.invoke(position)
        }


    }


    /**
     * LocalDateTime compares by value, so identity and contents are both plain equality, and an
     * unchanged date keeps its row.
     */
    class Diff : DiffUtil.ItemCallback<LocalDateTime>() {

        override fun areItemsTheSame(oldItem: LocalDateTime, newItem: LocalDateTime): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: LocalDateTime, newItem: LocalDateTime): Boolean = oldItem == newItem

    }

}
