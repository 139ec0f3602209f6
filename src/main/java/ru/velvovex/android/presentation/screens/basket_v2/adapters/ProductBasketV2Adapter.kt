/*
 * Binds basket items into product rows that show the picture, brand, name, article number, price,
 * count, and the optional old price, colour and size. Taps to remove, select, change the count or
 * open the product are passed to the constructor callbacks, and the adapter does not change the
 * list itself. Calling toHideControlPanel sets a flag that is only read during binding, so it
 * affects rows bound after the call.
 */
package ru.velvovex.android.presentation.screens.basket_v2.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterProductBasketBinding
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.preorder.ProductPreorder
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString

class ProductBasketV2Adapter(
    val onRemoveItem: (BasketItem) -> Unit,
    val onSelectItem: ((BasketItem, Boolean) -> Unit)?,
    val onChangeCount: (BasketItem, Int, Boolean) -> Unit,
    val onClickItem: (BasketItem) -> Unit
) : ListAdapter<BasketItem, BaseAdapter.ViewHolder>(Diff()) {

    private var isHideProductBasketControlPanel: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_product_basket, false))
    }


    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = AdapterProductBasketBinding.bind(holder.itemView)
        with(holder.itemView) {

            // The panel is only ever hidden here, never shown again, so once the flag is set every
            // row bound later hides it.
            if (isHideProductBasketControlPanel) {
                binding.productBasketControlPanel.hide()
            }

            //Изображение продукта
            binding.productImageBasketV2.loadWithLightPlaceholder(item.preview)

            //Бренд продукта
            binding.productBrandBasketV2.text = item.brand?.name.orEmpty()

            //Название товара
            binding.productNameBasketV2.text = item.label

            //Артикул товара
            binding.productArticulBasketV2.text = getString(R.string.articul_number, item.articul)

            //Цена товара
            binding.productPriceBasketV2.text = item.price.current.toMoneyString()

            //Кол-во товара
            binding.productCountBasketV2.text = item.count.toString()

            // The struck-through old price appears only when the first price is above the current
            // one. With first 1500 and current 1200, 1500 is shown crossed out; with equal prices
            // or no first price, it is hidden.
            item.price.first?.let { first ->
                if (first > item.price.current) {
                    binding.productOldPriceBasketV2.strikeThroughText(first.toFloat().toMoneyString())
                    binding.productOldPriceBasketV2.show()
                } else binding.productOldPriceBasketV2.hide()
            } ?: binding.productOldPriceBasketV2.hide()

            //Цвет товара
            item.color?.let {
                if (!it.colorName.isNullOrEmpty()) {
                    binding.productColorBasketV2.text =
                        getString(R.string.color_product, it.colorName)
                    binding.productColorBasketV2.show()
                } else binding.productColorBasketV2.hide()
            } ?: binding.productColorBasketV2.hide()


            //Привязываем размер к продукту
            if (item.chosenSize != null && item.chosenSize != ProductPreorder.EMPTYSIZE) {
                // A size is shown only when one is chosen and it differs from
                // ProductPreorder.EMPTYSIZE.
                binding.productSizeBasketV2.text =
                    getString(R.string.size_product, item.chosenSize)
                binding.productSizeBasketV2.show()
            } else binding.productSizeBasketV2.hide()


            //Удаление товара с корзины
            binding.removeBasketItem.setOnClickListener {
                onRemoveItem(item)
            }

            // The checkbox state is set from the item before the listener runs. On a click the
            // checkbox has already toggled, so the callback receives the new checked state.
            binding.selectProductBasketV2.isChecked = item.isChosenForOrder
            //Выбор товара для заказа
            binding.selectProductBasketV2.setOnClickListener {
                onSelectItem?.invoke(item, binding.selectProductBasketV2.isChecked)

            }
            // With no select callback, the checkbox is hidden.
            binding.selectProductBasketV2.isVisible = onSelectItem != null

            // This empty listener replaces any increase listener left on a reused view. Countable
            // items then set a real one below.
            binding.increaseItem.setOnClickListener {

            }

            // Both buttons are enabled first and then disabled at the limits. With count 1
            // decrease is off; with count 3 and availableCountForOrder 3, increase is off.
            if (item.isCountable) {
                binding.decreaseItem.isEnabled = true
                binding.increaseItem.isEnabled = true
                if (item.count == 1) {
                    binding.decreaseItem.isEnabled = false
                }
                if (item.count == item.availableCountForOrder) {
                    binding.increaseItem.isEnabled = false
                }
                //Уменьшение товара в корзине
                binding.decreaseItem.setOnClickListener {
                    // The decrease passes true as the third argument and the increase passes
                    // false, so the callback can tell the two directions apart.
                    onChangeCount(item, item.count - 1, true)
                }

                //Увеличение товара в корзине
                binding.increaseItem.setOnClickListener {
                    onChangeCount(item, item.count + 1, false)
                }
            } else {
                binding.decreaseItem.isEnabled = false
                binding.increaseItem.isEnabled = false
            }

            //Переход по тововару
            binding.clRootComponentOrderStoryProduct.setOnClickListener {
                onClickItem(item)
            }
        }
    }

    fun toHideControlPanel() {
        isHideProductBasketControlPanel = true
    }


    /**
     * DiffUtil uses these checks to decide which rows to redraw when a new list is submitted.
     */
    class Diff : DiffUtil.ItemCallback<BasketItem>() {

        /**
         * Identity uses full equals, so any change to an item makes DiffUtil treat it as a
         * different item.
         */
        override fun areItemsTheSame(oldItem: BasketItem, newItem: BasketItem): Boolean =
            oldItem == newItem


        /**
         * Contents are compared only on isChosenForOrder. This check runs only for items already
         * judged the same by areItemsTheSame.
         */
        override fun areContentsTheSame(oldItem: BasketItem, newItem: BasketItem): Boolean =
            oldItem.isChosenForOrder == newItem.isChosenForOrder
    }
}
