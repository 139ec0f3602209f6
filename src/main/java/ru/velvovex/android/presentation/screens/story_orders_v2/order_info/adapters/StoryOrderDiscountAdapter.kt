/*
 * Shows an order's discounts as rows, one for each entry in the base adapter's items list. Each
 * row shows the discount's description and its sum as a deducted money amount. The location passed
 * to the constructor picks the currency symbol, and that location stays the same for every row.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.adapters

import android.view.ViewGroup

import kotlinx.android.synthetic.main.adapter_story_order_discount.view.*

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseDiscount
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toMoneyString

class StoryOrderDiscountAdapter(private val location: String) :
    BaseAdapter<StoryOrderResponseDiscount, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.adapter_story_order_discount, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val discount = items[position]

        holder.containerView.apply {
            storyOrderDiscountItemName.text = discount.description

            // The symbol is looked up again on every bind instead of being cached.
            val moneySymbol = getCurrentMoneySymbol(location)
            // A minus sign goes in front of the formatted sum, so a sum of 150 appears as "-"
            // followed by the formatted text for 150 with that symbol.
            val valueString = "-" + discount.sum.toMoneyString(moneySymbol)
            storyOrderDiscountItemValue.text = valueString
        }
    }
}
