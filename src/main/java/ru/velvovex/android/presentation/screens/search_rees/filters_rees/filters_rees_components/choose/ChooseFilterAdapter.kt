/*
 * Shows filter options in a RecyclerView list, with each row showing an option's name, its
 * selected or disabled state and, for colour options, a colour swatch. Taps go to onOptionToggled.
 * The row itself does not change state: each bind reads the selection from the option's subtype,
 * so a toggle only shows once the caller submits a new list. The ListAdapter diffs that list to
 * decide which rows to rebind. The adapter's type decides whether rows also show a product count.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemSizeFilterBinding
import ru.velvovex.android.databinding.ItemStringFilterBinding
import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

@Suppress("DEPRECTATION")
@Deprecated("Now using NewFilters")
class ChooseFilterAdapter(
    private val type: CatalogFilters.Type,
    private val onOptionToggled: (BehaviorFilterOption) -> Unit

) : ListAdapter<BehaviorFilterOption, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<BehaviorFilterOption>() {

    /**
     * Rows are matched by option id, so an option whose state changes keeps its row and is rebound
     * rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: BehaviorFilterOption, newItem: BehaviorFilterOption): Boolean =
        oldItem.id == newItem.id

    /**
     * Whatever equals reports as different makes DiffUtil rebind that row.
     */
    override fun areContentsTheSame(oldItem: BehaviorFilterOption, newItem: BehaviorFilterOption): Boolean =
        oldItem == newItem
}) {

    // viewType is ignored, so every row inflates item_string_filter and is bound by
    // LinearViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_string_filter, parent, false)
        return LinearViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LinearViewHolder -> holder.bind(getItem(position))
            is GridViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class GridViewHolder(override val containerView: View) : BaseViewHolder<BehaviorFilterOption>(containerView) {

        /**
         * Disabled options still get the click listener; only the 0.2 alpha sets them apart.
         */
        override fun bind(item: BehaviorFilterOption): Unit = with(ItemSizeFilterBinding.bind(containerView)) {
            tvFilterValueGrid.text = item.name
            tvFilterValueGrid.isChecked = item is BehaviorFilterOption.SelectedOption
            // Если опция недоступна в UI, делаем её полупрозрачной
            tvFilterValueGrid.alpha = if (item !is BehaviorFilterOption.DisabledOption) 1.0f else 0.2f

            // The listener is replaced on every bind, so a recycled view sends the item it now
            // shows, not an earlier one.
            tvFilterValueGrid.setOnDebouncedClickListener {
                onOptionToggled(item)
            }
        }
    }

    inner class LinearViewHolder(override val containerView: View) : BaseViewHolder<BehaviorFilterOption>(containerView) {

        override fun bind(item: BehaviorFilterOption): Unit = with(ItemStringFilterBinding.bind(containerView)) {
            // The count appears only for SIZES, and productCount is formatted through the
            // in_brackets string resource.
            if (type == CatalogFilters.Type.SIZES) {
                count.show()
                count.text = R.string.in_brackets.getStringRes(item.productCount)
            } else {
                count.hide()
            }

            tvFilterValue.text = item.name
            // Both branches set the checked state and the icon, because a recycled view would
            // otherwise keep the previous row's look.
            if (item is BehaviorFilterOption.SelectedOption) {
                tvFilterValue.isChecked = true
                checkBox.setImageResource(R.drawable.ic_checkbox_select)
            } else {
                tvFilterValue.isChecked = false
                checkBox.setImageResource(R.drawable.ic_checkbox_unselect)
            }

            stringFilterLayout.setOnDebouncedClickListener {
                onOptionToggled(item)
            }

            // The overlay only marks a disabled option; its row stays clickable.
            stringFilterForeground.isVisible = item is BehaviorFilterOption.DisabledOption

            // The swatch shows only for ColorFilterOption. Multicolour takes precedence over hex,
            // and a null hex reaches setHex as an empty string.
            ivWheelColor.isVisible = (item.option as? BasicFilterOption.ColorFilterOption) != null
            (item.option as? BasicFilterOption.ColorFilterOption)?.let {
                if (it.isMultiColor) {
                    ivWheelColor.setMulticolor()
                } else {
                    ivWheelColor.setHex(it.hex ?: "")
                }
            }
        }
    }
}
