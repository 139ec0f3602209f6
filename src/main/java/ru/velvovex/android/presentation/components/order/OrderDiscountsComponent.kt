/*
 * A ConstraintLayout that holds a vertical RecyclerView of order discounts. init sets it up once
 * with an OrderDiscountsAdapter, a vertical LinearLayoutManager and an offset decoration.
 * displayDiscounts passes each new list to that adapter through submitList. Nothing here sets the
 * adapter's groupingSeparator, so it stays null.
 */
package ru.velvovex.android.presentation.components.order

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentOrderDiscountsBinding
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate

/**
 * Компонент отображения скидок на товары в заказе
 */
class OrderDiscountsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(R.layout.component_order_discounts, true)
        with(ComponentOrderDiscountsBinding.bind(this)) {
            // The adapter exists only on the recycler. displayDiscounts gets it back by casting.
            orderDiscountsRecycler.adapter = OrderDiscountsAdapter()
            orderDiscountsRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The offset is given as dip(5), so the gap between rows scales with screen density.
            orderDiscountsRecycler.addItemDecoration(
                OffsetDecoration.Builder().apply { vertical(orderDiscountsRecycler.dip(5)) }.build())
        }
    }

    /**
     * Отобразить данные скидок на товары в заказе
     * @param discounts - данные о скидках на товары в заказе
     */
    fun displayDiscounts(discounts: List<OrderInfo.DiscountsInfo>) {
        // The safe cast means the list is silently dropped if the recycler's adapter is ever
        // another type.
        with(ComponentOrderDiscountsBinding.bind(this)) {
            (orderDiscountsRecycler.adapter as? OrderDiscountsAdapter)?.submitList(discounts)
        }
    }
}
