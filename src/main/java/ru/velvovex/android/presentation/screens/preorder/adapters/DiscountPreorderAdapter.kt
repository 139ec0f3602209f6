/*
 * Lists the discounts applied to a preorder, with each row showing the promotion name and the
 * amount formatted by toMoneyString with a leading minus sign. Rows are inflated from
 * adapter_preorder_discount and bound through view binding each time they are bound.
 */
package ru.velvovex.android.presentation.screens.preorder.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterPreorderDiscountBinding
import ru.velvovex.android.domain.model.preorder.DiscountDataPreorder
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toMoneyString

class DiscountPreorderAdapter : ListAdapter<DiscountDataPreorder, BaseAdapter.ViewHolder>(Diff()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {

        val itemView = parent.inflate(R.layout.adapter_preorder_discount, false)

        return BaseAdapter.ViewHolder(itemView)

    }


    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

        val item = getItem(position)

        val binding = AdapterPreorderDiscountBinding.bind(holder.itemView)

        binding.discountName.text = item.promotionName
        // The minus is added as text rather than by negating the amount, so the row reads as a
        // deduction when discount holds a positive value.
        binding.discountValue.text = "- ${item.discount.toMoneyString()}"

    }

    /**
     * Both checks use equals on the whole item, so a changed name or amount counts as a different
     * item, and DiffUtil removes and inserts the row instead of rebinding it in place.
     */
    class Diff : DiffUtil.ItemCallback<DiscountDataPreorder>() {

        override fun areItemsTheSame(oldItem: DiscountDataPreorder, newItem: DiscountDataPreorder): Boolean {


            return oldItem == newItem

        }

        override fun areContentsTheSame(oldItem: DiscountDataPreorder, newItem: DiscountDataPreorder): Boolean {

            return oldItem == newItem

        }
    }

}
