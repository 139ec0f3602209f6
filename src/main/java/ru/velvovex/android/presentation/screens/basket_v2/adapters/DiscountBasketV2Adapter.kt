/*
 * Shows each discount as the promotion name and the amount prefixed with "- ". It has no callbacks
 * and keeps no state beyond the submitted list.
 */
package ru.velvovex.android.presentation.screens.basket_v2.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterPreorderDiscountBinding
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * Lists the discounts of the basket, one row per promotion.
 */
class DiscountBasketV2Adapter : ListAdapter<OrderInfo.DiscountsInfo, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_preorder_discount, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = AdapterPreorderDiscountBinding.bind(holder.itemView)
        binding.discountName.text = item.promotionName
        // The minus sign is added as text; the amount is formatted as it is stored.
        binding.discountValue.text = "- ${item.discount.toMoneyString()}"
    }

    class Diff : DiffUtil.ItemCallback<OrderInfo.DiscountsInfo>() {

        /**
         * Identity is full equality, so any changed field makes DiffUtil treat the row as removed
         * and a new one inserted, not updated in place.
         */
        override fun areItemsTheSame(oldItem: OrderInfo.DiscountsInfo, newItem: OrderInfo.DiscountsInfo): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: OrderInfo.DiscountsInfo, newItem: OrderInfo.DiscountsInfo): Boolean =
            oldItem == newItem
    }
}
