/*
 * A ConstraintLayout that shows an order's delivery price, bonus amount and total. It is inflated
 * once in init and bound again in each call. displayInfo fills all three values from an
 * OrderInfoComposite. displayInfoStub hides the delivery and bonus rows and shows a zero total. It
 * leaves the delivery and bonus texts as a previous displayInfo set them.
 */
package ru.velvovex.android.presentation.components.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentOrderTotalsBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.network.order.OrderInfoComposite
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.isTrue
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * Компонент отображения итоговой стоимости заказа
 */
class OrderTotalsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_order_totals, true)
    }

    /**
     * Показать полученные данные о ценах заказа
     * @param info - информация о ценах заказа
     */
    fun displayInfo(
        info: OrderInfoComposite,
        deliveryType: DeliveryMethod.Type,
        displayZeroPrice: Boolean = true,
    ) {
        with(ComponentOrderTotalsBinding.bind(this)) {
            // The delivery row is hidden only for PICKUP_POINT. Its price text is still set on the
            // next line in every case.
            orderTotalsDeliveryPriceGroup.visibility =
                when (deliveryType) {
                    DeliveryMethod.Type.PICKUP_POINT -> View.GONE
                    else -> View.VISIBLE
                }
            orderTotalsDeliveryPriceValue.text = info.deliveryPrice.toMoneyString()
            // The bonus row is visible only when totalBonuses is above 0.
            orderTotalsBonusAmountGroup.visibility = if (info.totalBonuses.isTrue { it > 0f }) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // toInt truncates the bonus total, so 12.9 bonuses picks the plural form and number
            // for 12.
            orderTotalsBonusAmountValue.text = context.getString(
                R.string.order_plus_bonuses,
                context.quantityString(R.plurals.bonus_amount, info.totalBonuses.toInt()),
            )
            // displayZeroPrice is passed on as displayZero for the total only, and defaults to
            // true. The delivery price always uses the defaults.
            orderTotalsPriceValue.text = info.totalSum.toMoneyString(
                displayZero = displayZeroPrice,
            )
        }
    }

    /**
     * Показать пустые данные о ценах заказа
     */
    fun displayInfoStub() {
        with(ComponentOrderTotalsBinding.bind(this)) {
            orderTotalsDeliveryPriceGroup.visibility = View.GONE
            orderTotalsBonusAmountGroup.visibility = View.GONE
            // A zero total is formatted with toMoneyString's default options.
            orderTotalsPriceValue.text = 0f.toMoneyString()
        }
    }
}
