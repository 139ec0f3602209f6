/*
 * Shows one row per integer count, telling the user how many products are unavailable and offering
 * a button to choose another store. Each Int item is the plural quantity for a count text, and the
 * row's wording comes from optional string and plural resource ids passed to the constructor. The
 * screen supplies the tap action through onSelectOtherStore.
 */
package ru.velvovex.android.presentation.screens.basket_v2.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterStoreNotSelectBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString

class PickupStoreNotSelectBasketV2Adapter(
    val enumTitle: Int? = null,
    val description: Int? = null,
    val onSelectOtherStore: () -> Unit
) : ListAdapter<Int, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_store_not_select, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val binding = AdapterStoreNotSelectBinding.bind(holder.itemView)
        val item = getItem(position)
        with(holder.itemView) {
            description?.let {
                // The description text is set only when a resource id was given, so the layout's
                // own text stays when description is null.
                binding.descriptionStoreNotSelect.text = getString(it)
            }
            // A caller-supplied plural resource takes priority for the count. Without one,
            // not_available_products is used, so an item of 2 picks that plural's form for two.
            enumTitle?.let {
                binding.productCount.text = context.quantityString(it, item)
            } ?: run {
                binding.productCount.text =
                    context.quantityString(R.plurals.not_available_products, item)
            }
            binding.selectStore.setOnClickListener { onSelectOtherStore() }
        }
    }

    /**
     * Items are plain counts, so identity and content are both value equality; two rows with the
     * same count look like the same item to DiffUtil.
     */
    class Diff : DiffUtil.ItemCallback<Int>() {

        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean =
            oldItem == newItem
    }

}
