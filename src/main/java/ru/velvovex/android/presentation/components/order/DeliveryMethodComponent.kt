/*
 * A LinearLayout that inflates the shipment-type layout into itself and fills it with text about
 * the chosen or not-yet-chosen delivery method. No binding is stored. Every method calls bind on
 * the views inflated in init, so init must run first. setShipmentInformation picks one of three
 * cases from which of its first two arguments are null. setDescriptionForPickup later replaces
 * only the text of the variants line with a pickup summary.
 */
package ru.velvovex.android.presentation.components.order

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentShipmentTypeBinding
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.CurrentDeliveryMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.string

/**
 * Компонент способа и условий выбора доставки
 */
class DeliveryMethodComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated here once. The bind calls in the methods below look up these
        // child views every time.
        inflate(R.layout.component_shipment_type, true)
    }

    /**
     * Установить обработчик нажатий на компонент
     * @param action - действие при нажатии
     */
    fun setOnComponentClick(action: () -> Unit) {
        with(ComponentShipmentTypeBinding.bind(this)) {
            // The listener is set on the selectShipmentType view, not on the whole layout.
            selectShipmentType.setOnDebouncedClickListener { action() }
        }
    }

    /**
     * Установить информацию о методе доставки
     * @param currentDeliveryMethod - выбранный метод доставки
     * @param availableDeliveryTypes - доступные методы доставки
     * @param selectedProductsForOrder - товары
     */
    fun setShipmentInformation(
        currentDeliveryMethod: CurrentDeliveryMethod?,
        availableDeliveryTypes: List<DeliveryMethod>?,
        selectedProductsForOrder : List<BasketItem>?,
    ): Unit = with(ComponentShipmentTypeBinding.bind(this)) {
        // The three branches cover every null combination, so there is no else. A non-null method
        // wins whatever the list holds.
        when {
            currentDeliveryMethod == null && availableDeliveryTypes == null -> {
                tvShipmentType.text = getString(R.string.to_select_delivery_type)
                // Only this branch hides the variants line. The other two show it again.
                availableDeliveryVariants.hide()
                selectShipmentType.text = getString(R.string.choose)
                // The button stays enabled only when there are products. A null or empty product
                // list disables it.
                selectShipmentType.isEnabled = !(selectedProductsForOrder.isNullOrEmpty())
            }
            currentDeliveryMethod == null && availableDeliveryTypes != null -> {
                // Only types with availableForBasket are counted. For example, 3 types with 1
                // available gives count 1, an enabled button and the plural text for 1. With 0
                // available, the button is disabled and the plural for 0 is shown.
                val count = availableDeliveryTypes.count { it.availableForBasket }
                selectShipmentType.isEnabled = count > 0
                tvShipmentType.text = string(R.string.to_select_delivery_type)
                availableDeliveryVariants.show()
                availableDeliveryVariants.text = quantityString(
                    R.plurals.available_delivery_types,
                    count,
                )
            }
            // This branch leaves the button's text and enabled state as an earlier call set them.
            currentDeliveryMethod != null -> {
                tvShipmentType.show()
                tvShipmentType.text = currentDeliveryMethod.title
                availableDeliveryVariants.show()
                // This is a when expression with no else, so every DeliveryMethod.Type value needs
                // a branch here. The build fails if a new type is added without one.
                availableDeliveryVariants.text = when (currentDeliveryMethod.type) {
                    DeliveryMethod.Type.PICKUP_POINT -> string(R.string.select_store_type_dialog_title)
                    DeliveryMethod.Type.COURIER -> string(R.string.order_delivery_to_home)
                    DeliveryMethod.Type.POST_OFFICE -> string(R.string.order_delivery_to_post_office)
                    DeliveryMethod.Type.TO_PARCEL_OFFICE -> string(R.string.order_delivery_to_parcel_office)
                }
            }
        }
    }

    /**
     * Builds one sentence from three plural strings. The start and store parts are chosen by
     * storeCount and the item part by productCount, and they fill the format string in that order.
     * For example, storeCount 2 and productCount 4 give the forms for 2, 2 and 4.
     */
    fun setDescriptionForPickup(productCount: Int, storeCount: Int) {
        with(ComponentShipmentTypeBinding.bind(this)) {
            val goods = context.run {
                val start = quantityString(R.plurals.start_select, storeCount)
                val store = quantityString(R.plurals.store_count_for_pickup, storeCount)
                val item = quantityString(R.plurals.item_count_for_delivery, productCount)
                getString(
                    R.string.delivery_info_select_stores_for_goods_pickup,
                    start,
                    store,
                    item,
                )
            }
           // Only the text changes. Visibility stays as setShipmentInformation last left it.
           availableDeliveryVariants.text = goods
        }
    }
}
