/*
 * Binds each ProductPreorder in the submitted list to an adapter_product_preorder row, filling
 * brand, image, name, article number, colour, size, prices and a delivery block. The order and
 * preorder passed to the constructor are shared by every row. The preorder's current delivery
 * method picks which delivery block appears, and the order's store data supplies the day count in
 * it. onBindViewHolder fills the simple fields first, then calls setupProductPrice and
 * setupDeliveryStatus, which bind the same row view again and show or hide their own views.
 */
package ru.velvovex.android.presentation.screens.preorder.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterProductPreorderBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.preorder.OrderPreorder
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.domain.model.preorder.ProductPreorder
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString
import timber.log.Timber

class ProductPreorderAdapter(val order: OrderPreorder, val preorder: Preorder) :
    ListAdapter<ProductPreorder, BaseAdapter.ViewHolder>(Diff()) {

    /**
     * Inflates the row without attaching it to the parent, because RecyclerView attaches the
     * holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_product_preorder, false))

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)

        // Получаем бренд из модели Brand, если он существует
        val name = try {
            item.brand.name
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }

        holder.itemView.apply {
            // The binding is created again from the row view on every bind rather than stored in
            // the holder, and the helper methods below bind the same view again.
            val pb = AdapterProductPreorderBinding.bind(holder.itemView)

            // Устанавливаем бренд
            pb.productBrandPreorder.text = name

            pb.productImagePreorder.loadWithLightPlaceholder(item.preview)

            // Установка названия продукта
            pb.productNamePreorder.text = item.label

            // Установка артикула продукта
            pb.productArticulPreorder.text =
                getString(R.string.articul_number, item.articul)

            // Установка цвета, если он есть
            if (!item.color?.colorName.isNullOrEmpty()) {
                pb.productColorPreorder.show()
                pb.productColorPreorder.text =
                    getString(R.string.color_product, item.color?.colorName.orEmpty())
            } else {
                pb.productColorPreorder.hide()
            }

            // Установка размера продукта
            pb.productSizePreorder.text = getString(R.string.size_product, item.chosenSize)
            // The size text is always set, but it is hidden when chosenSize equals the EMPTYSIZE
            // sentinel.
            pb.productSizePreorder.visibility =
                if (item.chosenSize != ProductPreorder.EMPTYSIZE) View.VISIBLE else View.GONE

            // Установка текущей цены
            pb.productPricePreorder.text = item.price.current.toMoneyString()

            // Устанавливаем информацию о цене
            setupProductPrice(this, item)

            // Настройка информации о статусе доставки/магазине
            setupDeliveryStatus(this, item)
        }
    }

    private fun setupProductPrice(view: View, product: ProductPreorder) {
        view.apply {
            val pb = AdapterProductPreorderBinding.bind(view)

            // The struck-through old price shows only when the current price is strictly lower
            // than the first price. For example, first 2000 and current 1500 shows 2000 crossed
            // out, while equal prices hide it.
            if (product.price.current < product.price.first) {
                pb.productOldPricePreorder.show()
                pb.productOldPricePreorder.strikeThroughText(product.price.first.toMoneyString())
            } else {
                pb.productOldPricePreorder.hide()
            }
        }
    }

    private fun setupDeliveryStatus(view: View, product: ProductPreorder) {
        val pb = AdapterProductPreorderBinding.bind(view)
        val deliveryType = preorder.currentDeliveryMethod.type

        // Only pickup point and parcel office deliveries show a warehouse block, and every other
        // type hides both layouts. Because the type comes from the shared preorder, all rows take
        // the same branch.
        when (deliveryType) {
            DeliveryMethod.Type.PICKUP_POINT -> showWarehouseInfoForPickup(view, product)
            DeliveryMethod.Type.TO_PARCEL_OFFICE -> showWarehouseInfoForParcelOffice(view, product)
            else -> {
                pb.inStockLayout.hide()
                pb.deliveryToMarketLayout.hide()
            }
        }
    }

    private fun showWarehouseInfoForPickup(view: View, product: ProductPreorder) {
        val pb = AdapterProductPreorderBinding.bind(view) // Получаем binding для AdapterProductPreorderBinding

        val fromWarehouse = product.fromWarehouse // Получаем значение из product
        // A null fromWarehouse hides both layouts. True shows the delivery-to-market block, and
        // false shows the in-stock block.
        if (fromWarehouse != null) { // Проверяем, что fromWarehouse не null
            if (fromWarehouse) {
                pb.inStockLayout.hide()
                pb.deliveryToMarketLayout.show()
                // The text is built in three steps: a plural days string, wrapped by
                // format_for_days_string, then inserted into delivery_to_market_after. A missing
                // storeData gives a count of 0.
                pb.deliveryToMarketTitle.text = view.getString(
                    R.string.delivery_to_market_after,
                    view.getString(
                        R.string.format_for_days_string,
                        view.quantityString(
                            R.plurals.days_count_for_delivery,
                            order.storeData?.daysForDelivery ?: 0
                        )
                    )
                )
            } else {
                pb.inStockLayout.show()
                pb.deliveryToMarketLayout.hide()
            }
        } else {
            // В случае если fromWarehouse == null
            pb.inStockLayout.hide()
            pb.deliveryToMarketLayout.hide()
        }
    }

    private fun showWarehouseInfoForParcelOffice(view: View, product: ProductPreorder) {
        val pb = AdapterProductPreorderBinding.bind(view) // Получаем binding для AdapterProductPreorderBinding

        val fromWarehouse = product.fromWarehouse // Получаем значение из product
        if (fromWarehouse != null) { // Проверяем, что fromWarehouse не null
            if (fromWarehouse) {
                pb.inStockLayout.hide()
                pb.deliveryToMarketLayout.show()
                // Unlike the pickup branch, the plural days string goes straight into
                // delivery_form_warehouse with no extra format step.
                pb.deliveryToMarketTitle.text = view.getString(
                    R.string.delivery_form_warehouse,
                    view.quantityString(
                        R.plurals.days_count_for_delivery,
                        order.storeData?.daysForDelivery ?: 0
                    )
                )
            } else {
                pb.deliveryToMarketLayout.hide()
                pb.inStockLayout.show()
                // Only this branch sets inStockDescription. The pickup branch shows the in-stock
                // layout with whatever text it already holds.
                pb.inStockDescription.text = view.getString(R.string.delivering_to_market)
            }
        } else {
            // В случае если fromWarehouse == null
            pb.inStockLayout.hide()
            pb.deliveryToMarketLayout.hide()
        }
    }

    class Diff : DiffUtil.ItemCallback<ProductPreorder>() {
        /**
         * Identity is full equality, so an item with any changed field counts as a different item
         * and is not treated as an updated one.
         */
        override fun areItemsTheSame(oldItem: ProductPreorder, newItem: ProductPreorder) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ProductPreorder, newItem: ProductPreorder) = oldItem == newItem
    }
}
