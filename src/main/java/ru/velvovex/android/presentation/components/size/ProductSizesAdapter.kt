/*
 * Renders sizes as outlined cards whose stroke, background and text colour reflect selection and
 * availability, and passes clicks on available cards to the constructor callback. submitList
 * measures the longest label before handing the list on. That measure sets the text width of each
 * view holder created afterwards, so the list should be submitted before the views are created.
 */
package ru.velvovex.android.presentation.components.size

import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemDetailedProductSizeBinding
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

open class ProductSizesAdapter<T : GenericSize>(
    private val onSizeChanged: (T) -> Unit, // invoked when an available size is clicked
) : GenericSizeAdapter<T>() {

    /**
     * Longest label length in characters, applied as an ems width; it keeps its previous value
     * when the submitted list is empty.
     */
    private var maxSizeCharCount = 1

    override fun submitList(newItems: List<T>) {
        // Width is measured on jewelrySize if any item has an articul, otherwise on size; e.g.
        // labels "S", "XL" and "XXL" give 3.
        val hasArticul = newItems.any { it.articul != null }
        val maxLength = if (hasArticul) {
            newItems.maxOfOrNull { item -> item.jewelrySize?.length ?: 0 }
        } else {
            newItems.maxOfOrNull { item -> item.size.length }
        }

        maxSizeCharCount = maxLength ?: maxSizeCharCount
        super.submitList(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val holder = BaseAdapter.ViewHolder(parent.inflate(R.layout.item_detailed_product_size, false))
        val binding = ItemDetailedProductSizeBinding.bind(holder.containerView)
        binding.sizeValue.setEms(maxSizeCharCount)
        return holder
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val size = items[position]
        val binding = ItemDetailedProductSizeBinding.bind(holder.itemView)

        binding.apply {
            root.apply {
                if (!size.articul.isNullOrEmpty()) sizeValue.text = size.jewelrySize
                else sizeValue.text = size.size

                sizeCard.strokeColor = when {
                    size.isSelected -> color(R.color.colorAccent)
                    !size.isAvailable -> color(R.color.greyLight)
                    else -> color(R.color.materialCardStroke)
                }

                binding.sizeCard.setCardBackgroundColor(
                    if (!size.isAvailable) color(R.color.greyLight)
                    else color(android.R.color.white)
                )

                binding.sizeValue.setTextColor(
                    color(if (!size.isAvailable) R.color.secondaryTextColor else R.color.primaryTextColor)
                )

                sizeWarehouse.visibility = View.GONE

                root.setOnDebouncedClickListener {
                    // An unavailable card ignores the click, without invoking the callback or
                    // redrawing.
                    if (!size.isAvailable) return@setOnDebouncedClickListener
                    onSizeChanged(size)
                    // Redraws every card after the callback so the stroke colours follow whatever
                    // isSelected values the callback leaves.
                    this@ProductSizesAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
