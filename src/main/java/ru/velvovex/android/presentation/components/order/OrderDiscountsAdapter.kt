/*
 * Binds each OrderInfo.DiscountsInfo in the BaseAdapter's items to a row with the promotion name
 * and the discount as a negated money string. groupingSeparator is read at bind time, so a change
 * affects only rows bound afterwards.
 */
package ru.velvovex.android.presentation.components.order

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemOrderDiscountBinding
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * Адаптер списка скидок на товары в заказе
 */
class OrderDiscountsAdapter : BaseAdapter<OrderInfo.DiscountsInfo, OrderDiscountsAdapter.ViewHolder>() {
    /**
     * When null, null is passed to toMoneyString as the separator.
     */
    var groupingSeparator: Char? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_order_discount, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(ItemOrderDiscountBinding.bind(holder.itemView)) {
            orderDiscountName.text = items[position].promotionName
            // The discount is negated before formatting, so a stored 150 is shown as the money
            // string of -150.
            orderDiscountValue.text = (-items[ position ].discount).toMoneyString(groupingSeparator = groupingSeparator)
        }
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
