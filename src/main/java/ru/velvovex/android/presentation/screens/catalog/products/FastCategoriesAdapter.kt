/*
 * Adapts a list of BaseCategory items, preceded by a header row, into a RecyclerView. The header
 * holds the sort and product-card-size buttons, and the other rows are category chips. Two flags
 * held by the adapter control how the header is drawn, and the change methods rebind position 0
 * when a flag actually changes. Clicks are routed back to the owner through the three constructor
 * callbacks.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemCatalogFastCategoriesBinding
import ru.velvovex.android.databinding.SortViewBinding
import ru.velvovex.android.domain.model.BaseCategory
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.castom.HeaderAdapter
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.setBackgroundTint

class FastCategoriesAdapter(
        private val onSortPressed: () -> Unit,
        private val onItemPressed: (category: BaseCategory) -> Unit,
        private val onChangeProductView: () -> Unit
) : HeaderAdapter<BaseCategory, RecyclerView.ViewHolder>() {

    /**
     * Both flags are read only when the header is bound, so they must be changed through the
     * methods below for the header to redraw.
     */
    private var sortIsSelected = false
    private var isFullSizeProductCard = false

    /**
     * Skips the rebind when the state is unchanged; otherwise it stores the state and rebinds
     * position 0, the row expected to be the header, so repeated calls with the same value cause
     * no redraw.
     */
    fun changeSortSelectedState(isSelected: Boolean) {
        if (sortIsSelected != isSelected) {
            sortIsSelected = isSelected
            notifyItemChanged(0)
        }
    }

    /**
     * Same pattern as changeSortSelectedState: true shows the full-size card icon and false the
     * half-size icon.
     */
    fun changeViewSizeProductCard(isSelected: Boolean) {
        if (isFullSizeProductCard != isSelected) {
            isFullSizeProductCard = isSelected
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // view type 1 is the header with the sort and card size buttons
        return if (viewType == 1) {
            val view = inflater.inflate(R.layout.sort_view, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_catalog_fast_categories, parent, false)
            FCategoriesViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val binding = SortViewBinding.bind(holder.itemView)

            // The accent tint is set only when sort is selected. The else branch clears the tint
            // and the white icon.
            if (sortIsSelected) {
                binding.btnSort.setBackgroundTint(R.color.colorAccent)
                ImageViewCompat.setImageTintList(binding.btnSort, ColorStateList.valueOf(Color.WHITE))
            } else {
                ViewCompat.setBackgroundTintList(binding.btnSort, null)
                ImageViewCompat.setImageTintList(binding.btnSort, null)
            }
            binding.btnSort.setOnDebouncedClickListener { onSortPressed() }

            if (isFullSizeProductCard) {
                binding.btnBigCards.setImageResource(R.drawable.ic_full_size_product_card)
            } else {
                binding.btnBigCards.setImageResource(R.drawable.ic_half_size_product_card)
            }
            binding.btnBigCards.setOnDebouncedClickListener {
                onChangeProductView()
            }
        } else if (holder is FCategoriesViewHolder) {
            (items[position] as AdapterItem<BaseCategory>).value?.let { category ->
                holder.itemView.setOnDebouncedClickListener {
                    onItemPressed(category)
                }
                holder.bind(category)
            }
        }
    }

    class FCategoriesViewHolder(override val containerView: View) : BaseViewHolder<BaseCategory>(containerView) {

        /**
         * Both branches set text and background color because holders are recycled; setting only
         * the selected colors would leave an accent chip on a row reused for an unselected
         * category.
         */
        override fun bind(item: BaseCategory) {
            ItemCatalogFastCategoriesBinding.bind(containerView).apply {
                fastCategory.text = item.name

                val chip = fastCategory

                if (item.isSelectedInFastCategories) {
                    chip.setTextColor(Color.WHITE)
                    chip.setChipBackgroundColorResource(R.color.colorAccent)
                } else {
                    chip.setTextColor(ContextCompat.getColor(chip.context, R.color.primaryTextColor))
                    chip.setChipBackgroundColorResource(R.color.greyLight)
                }
            }
        }
    }
}
