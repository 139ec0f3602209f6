/*
 * Fills one row per order product from the BaseAdapter items list: text fields, a status label
 * tinted by the item's status color, the price pair and the image. orderLocation, given by the
 * host, picks the currency symbol for the final price. Tapping the status detail button calls
 * onShowHistory, and tapping the row calls onShowProductCard, each with the item bound to that
 * row.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list

import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseProductItem
import ru.velvovex.android.databinding.ComponentOrderStoryProductBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setBackgroundTint
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString

class StoryOrderInfoGoodsV2Adapter(
    val orderLocation: String,
    val onShowHistory: (StoryOrderResponseProductItem) -> Unit,
    val onShowProductCard: (StoryOrderResponseProductItem) -> Unit
) : BaseAdapter<StoryOrderResponseProductItem, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.component_order_story_product, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val containerView = holder.containerView
        // A binding is created over the recycled row view on every bind, so every field below is
        // rewritten each time and nothing from an earlier item stays on the row.
        with(ComponentOrderStoryProductBinding.bind(holder.containerView)) {
            storyOrderProductBrand.text = item.tradeMark
            storyOrderProductStatus.text = item.additionalTextStatus
            storyOrderProductStatus.setBackgroundTint(item.getStatusColor())
            storyOrderProductName.text = item.name
            storyOrderProductArticul.text = containerView.getString(R.string.articul_number, item.articul)
            storyOrderProductColor.text = containerView.getString(R.string.color_product, item.color)
            storyOrderProductSize.apply {
                // The size row is hidden only when the size equals the literal "EMPTY_SIZE". Its
                // text is still formatted, so a hidden row keeps up-to-date content.
                visibility = if (item.size != "EMPTY_SIZE") View.VISIBLE else View.GONE
                text = containerView.getString(R.string.size_product, item.size)
            }

            // The struck-through price shows only when price exceeds totalPrice; for example
            // price 1500 and totalPrice 1200 show both, while equal values hide the old one.
            val isOldPriceVisible = item.price > item.totalPrice
            storyOrderProductOldPrice.apply {
                visibility = if (isOldPriceVisible) View.VISIBLE else View.GONE
                // The struck-through text is set even when the view is gone. Unlike the final
                // price, it uses toMoneyString with no currency symbol.
                strikeThroughText(item.price.toMoneyString())
            }

            // The currency symbol comes from orderLocation, so every row in one adapter uses the
            // same symbol.
            storyOrderProductPrice.text =
                item.totalPrice.toMoneyString(getCurrentMoneySymbol(orderLocation))

            // The listener is replaced on every bind, so a reused row reports its current item,
            // not the one it first held.
            showStatusDetail.setOnClickListener {
                onShowHistory(item)
            }
            // show() runs on every bind, so the button is made visible again on reused rows.
            showStatusDetail.show()

            //Загрузка изображения товара
            storyOrderProductImage.loadWithLightPlaceholder(item.image)
        }
        // Clicks on the row's root open the product card. Clicks on showStatusDetail go to its own
        // listener.
        holder.containerView.setOnClickListener {
            onShowProductCard(item)
        }
    }
}
