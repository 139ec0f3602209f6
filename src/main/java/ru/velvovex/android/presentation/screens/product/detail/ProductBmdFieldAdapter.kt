/*
 * Shows product fields as label and value rows in a list, drawing its items from BaseAdapter. Each
 * row is inflated from item_product_characteristics, and its item is passed to the holder's bind
 * method. bind fills in the texts and shows a copy control only for the article-number attribute.
 * Tapping that control copies the value to the clipboard and shows a toast.
 */
package ru.velvovex.android.presentation.screens.product.detail

import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemProductCharacteristicsBinding
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.copyToClipboard
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ProductBmdFieldAdapter :
    BaseAdapter<DetailedProductInfo.BmdField, ProductBmdFieldAdapter.ProductBmdFieldViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductBmdFieldViewHolder {
        return ProductBmdFieldViewHolder(parent.inflate(R.layout.item_product_characteristics, false))
    }

    override fun onBindViewHolder(holder: ProductBmdFieldViewHolder, position: Int) {
        // A null entry at this position is not bound, so the holder keeps whatever it showed
        // before.
        items[position]?.let(holder::bind)
    }

    class ProductBmdFieldViewHolder(containerView: View) :
        BaseViewHolder<DetailedProductInfo.BmdField>(containerView) {

        companion object {
            private const val ARTICUL_ID_ATTRIBUTE = "itemID"
        }

        override fun bind(item: DetailedProductInfo.BmdField) {
            // The binding is looked up again from containerView on each bind; none is cached in
            // the holder.
            with(ItemProductCharacteristicsBinding.bind(containerView)) {
                productCharacteristicLabel.setText(item.name)
                productCharacteristicValue.setText(item.data)

                // Only the article number can be copied
                val copyTextView = copyText
                // Holders are reused, so visibility is set on every bind. Otherwise a row that
                // last showed an article number would keep the copy control.
                copyTextView.isVisible = item.attribute == ARTICUL_ID_ATTRIBUTE
                // The listener is replaced on each bind, so it copies the data of the item bound
                // now and not an earlier one.
                copyTextView.setOnDebouncedClickListener {
                    context.copyToClipboard(item.data)
                    Toast.makeText(context, R.string.articul_copied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
