/*
 * Renders a pickup point's products as a list that mixes header rows and product rows, choosing
 * the holder by element class. getItemViewType maps titles to ELEMENT_TITLE and everything else to
 * ELEMENT_PRODUCT, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder back and binds it. Title rows show an in-stock count, or a from-warehouse text with the
 * count and delivery days. Product rows show image, name, article, colour, size, quantity and
 * prices, plus a divider that is hidden after the last row.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.DayOfWeek
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemAvailableToPickupProductBinding
import ru.velvovex.android.databinding.ItemAvailableToPickupProductTitleBinding
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.order.PickupPointItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString

class AvailableToPickupProductsAdapter :
    BaseAdapter<PickupPointProductElement, RecyclerView.ViewHolder>() {

    companion object {
        const val ELEMENT_PRODUCT = 100001
        const val ELEMENT_TITLE = 100002
    }

    /**
     * The type returned here decides which holder class onBindViewHolder later casts to, so the
     * two must stay in step.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PickupPointProductTitle -> ELEMENT_TITLE
        else -> ELEMENT_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ELEMENT_TITLE) {
            TitleViewHolder(parent.inflate(R.layout.item_available_to_pickup_product_title, false))
        } else {
            ProductViewHolder(parent.inflate(R.layout.item_available_to_pickup_product, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PickupPointProductTitle -> (holder as TitleViewHolder).bind(item)
            is PickupPointItem -> (holder as ProductViewHolder).bind(items, position)
        }
    }

    class TitleViewHolder(override val containerView: View) : BaseViewHolder<PickupPointProductTitle>(containerView) {

        override fun bind(item: PickupPointProductTitle) {
            with(ItemAvailableToPickupProductTitleBinding.bind(containerView)) {
                // Warehouse groups show product count and delivery days; other groups show only
                // the in-stock product count.
                pickupPointDeliveryTime.text = if (item.fromWarehouse) {
                    val today = dateNow.toLocalDate()
                    var deliveryDay = today.plusDays(item.deliveryTime?.toLong() ?: 0)
                    if (deliveryDay.dayOfWeek == DayOfWeek.SUNDAY) {
                        deliveryDay = deliveryDay.plusDays(1)
                    }
                    // quantity picks the plural form, for example 1 or 5 products.
                    val products = pickupPointDeliveryTime.quantityString(R.plurals.product_amount, item.quantity)
                    pickupPointDeliveryTime.string(
                        R.string.available_from_warehouse_date,
                        products,
                        pickupPointDeliveryTime.context.quantityString(R.plurals.days_count_for_delivery, item.daysForDelivery ?: 0)
                    )
                } else {
                    pickupPointDeliveryTime.string(R.string.available_in_stock, pickupPointDeliveryTime.quantityString(R.plurals.product_amount, item.quantity))
                }
            }
        }
    }

    class ProductViewHolder(override val containerView: View) : BaseViewHolder<PickupPointItem>(containerView) {

        override fun bind(item: PickupPointItem) = with(ItemAvailableToPickupProductBinding.bind(containerView)) {
            availableProductImage.loadWithLightPlaceholder(item.preview)
            // Brand and name are joined with " / "; a null brand leaves the name alone.
            availableProductTitle.text = listOfNotNull(item.brand?.name, item.name).joinToString(" / ")
            availableProductArticulValue.text = item.articul
            // The colour and size rows are filled when their data is present. Otherwise the
            // row is hidden and its text is cleared.
            item.colors?.firstOrNull { it.articul == item.articul }?.let { productColor ->
                availableProductsColorGroup.isVisible = productColor.canBeDisplayedName
                availableProductColorValue.text = productColor.name
            } ?: run {
                availableProductsColorGroup.isVisible = false
                availableProductColorValue.text = null
            }
            item.chosenSize?.let {
                // The size text is set even when isEmptySize hides the row.
                availableProductsSizeGroup.isVisible = !item.isEmptySize
                availableProductSizeValue.text = it
            } ?: run {
                availableProductsSizeGroup.isVisible = false
                availableProductSizeValue.text = null
            }
            // Assumes every product here has a LimitedCount; any other ItemCount kind throws
            // ClassCastException.
            val itemCount = item.itemCount as ItemCount.LimitedCount
            // For example, with required 3 and all available the text is "3". With available 2 it
            // uses product_limited_count with 2 and 3.
            availableProductQuantityValue.text = if (itemCount.allItemsAvailable) {
                itemCount.required.toString()
            } else {
                containerView.string(R.string.product_limited_count, itemCount.available, itemCount.required)
            }
            availableProductCurrentPrice.text = item.price.current.toMoneyString()

            // The old price text is always set but is shown only when the price has a discount; a
            // null first price gives null text.
            availableProductOldPrice.isVisible = item.price.hasDiscount
            availableProductOldPrice.strikeThroughText(item.price.first?.toMoneyString())
        }

        fun bind(items: List<PickupPointProductElement>, position: Int) = with(ItemAvailableToPickupProductBinding.bind(containerView)) {
            // For example, with 4 items only position 3 gets no divider.
            divider.isVisible = position != items.size - 1
            // The cast holds because onBindViewHolder calls this only for PickupPointItem rows.
            bind(items[position] as PickupPointItem)
        }
    }
}
