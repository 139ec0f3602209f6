/*
 * Shows the order cost before discounts, the total to pay and a list of applied discounts. All
 * three are filled from one OrderInfo through setSums, working on the layout inflated in init.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentToPayBinding
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.screens.basket_v2.adapters.DiscountBasketV2Adapter

class ToPayBasketComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_to_pay, true)
    }

    fun setSums(
        orderInfo: OrderInfo?
    ) {
        // Binds to the views inflated in init on each call. A null orderInfo leaves both texts
        // null and passes a null list to the adapter.
        ComponentToPayBinding.bind(this).apply {
            cost.text = orderInfo?.totalSumWithoutDiscounts?.toMoneyString()
            toPaySum.text = orderInfo?.totalSum?.toMoneyString()

            // A new adapter and a new layout manager replace the previous ones on every call
            // instead of updating them.
            discountsList.adapter = DiscountBasketV2Adapter()
                .apply {
                    this.submitList(orderInfo?.discountsInfo)
                }

            discountsList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }
}
