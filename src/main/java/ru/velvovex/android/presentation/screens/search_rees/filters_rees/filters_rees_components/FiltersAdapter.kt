/*
 * Renders the list of filter blocks on the filters screen and reports taps back through callbacks.
 * ListAdapter diffs each submitted list with DiffUtil off the main thread: two blocks count as the
 * same row when their types match, and as unchanged when the data classes are equal. Every block,
 * regular or price, is shown by RegularFilterViewHolder on the item_filter layout. That holder
 * prints the filter's name and, when something is selected, a value line.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemFilterBinding
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * Отображает фильтры.
 */
class FiltersAdapter(
    private val onRegularFilterPressed: (CatalogFilters.Type) -> Unit,
    private val onBooleanFilterPressed: (CatalogFilters.Type) -> Unit
) : ListAdapter<FiltersAdapter.FilterBlock, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<FilterBlock>() {
        /**
         * Rows are matched by type alone, so a PriceBlock always matches the previous PriceBlock,
         * and a changed selection only rebinds that row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: FilterBlock, newItem: FilterBlock): Boolean =
            oldItem.type == newItem.type

        /**
         * Uses data-class equality: a RegularBlock whose selectedOptions changes from null to
         * "Red" is the same item with new contents, so only that row is rebound.
         */
        override fun areContentsTheSame(oldItem: FilterBlock, newItem: FilterBlock): Boolean =
            oldItem == newItem
    }
) {

    // RegularBlock maps to 1 and PriceBlock maps to 3. The when is exhaustive over the sealed
    // class, so adding a block type requires a new branch here.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterBlock.RegularBlock -> ITEM_TYPE_REGULAR
        is FilterBlock.PriceBlock -> ITEM_TYPE_PRICE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Both branches create a RegularFilterViewHolder over item_filter, so the price view type
        // gets the same row layout and binding as regular filters.
        return when (viewType) {
            ITEM_TYPE_REGULAR -> {
                val mView = inflater.inflate(R.layout.item_filter, parent, false)
                RegularFilterViewHolder(mView)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_filter, parent, false)
                RegularFilterViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is RegularFilterViewHolder -> {
                val item = getItem(position)
                // The listener is set on every bind because a recycled holder would otherwise keep
                // the previous item's type; a price row calls onRegularFilterPressed with PRICE.
                holder.itemView.setOnDebouncedClickListener {
                    onRegularFilterPressed(item.type)
                }
                holder.bind(item)
            }
        }
    }

    /**
     * Представляет фильтр.
     */

    sealed class FilterBlock {
        abstract val type: CatalogFilters.Type

        /**
         * Представляет фильтр с несколькими вариантами выбора.
         *
         * @param type Тип фильтра: [CatalogFilters.Type].
         * @param selectedOptions Выбранные варианты фильтра.
         */
        data class RegularBlock (
            override val type: CatalogFilters.Type,
            val selectedOptions: String?
                ) : FilterBlock()

        data class PriceBlock (
            val min: Float,
            val max: Float,
            val selectedValue: Float
        ) : FilterBlock() {
            /**
             * Fixed to PRICE so the diff callback and the click handler can identify the price
             * block by type, like any other block.
             */
            override val type: CatalogFilters.Type = CatalogFilters.Type.PRICE
        }
    }

    /**
     * Отображает множественные фильтры.
     *
     * @param containerView Корневой [View].
     *
     * @see FilterBlock.RegularBlock
     */
    class RegularFilterViewHolder(
        override val containerView: View
    ): BaseViewHolder<FilterBlock>(containerView) {

        private val priceFormat = DecimalFormat("#,###", DecimalFormatSymbols().apply {
            groupingSeparator = ' '
        })

        override fun bind(item: FilterBlock) {
            // The binding is re-created from containerView on each bind instead of being kept in a
            // field.
            val binding = ItemFilterBinding.bind(containerView)
            binding.tvFilterName.text = item.type.getUiName(context)
            when (item) {
                is FilterBlock.RegularBlock -> {
                    val value = item.selectedOptions
                    binding.tvFilterValue.apply {
                        // Null and empty strings both hide the value line; "Red, Blue" shows it
                        // with that text.
                        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                    binding.tvFilterValue.text = value
                }
                is FilterBlock.PriceBlock -> {
                    binding.tvFilterValue.apply {
                        // Only an exact 0f hides the line. Any other selected value, for example
                        // 1500f, shows it, and the text is the fixed label_filter_price string
                        // rather than the number.
                        visibility = if (item.selectedValue == 0f) View.GONE else View.VISIBLE
                    }
                    binding.tvFilterValue.text = R.string.label_filter_price.getStringRes()
                }
            }
        }
    }

    companion object {
        private const val ITEM_TYPE_REGULAR = 1
        private const val ITEM_TYPE_BOOLEAN = 2
        private const val ITEM_TYPE_PRICE = 3
    }
}
