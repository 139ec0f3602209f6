/*
 * Shows a product's installment offers as list rows. Each item picks one of two layouts: the
 * yandex split group or the generic split group. A tap on that layout's help icon is passed to the
 * constructor callback along with an installment type. Rows come from BaseAdapter's items list and
 * are rebound through view binding each time.
 */
package ru.velvovex.android.presentation.screens.product.detail.adapters

import android.view.ViewGroup

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterInstallmentProductBinding
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class InstallmentAdapter(val onClickInstallmentHelp: (type: Product.InstallmentTypes) -> Unit) :
    BaseAdapter<Product.InstallmentProduct, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
        BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_installment_product, false))

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = items[position]
        val binding = AdapterInstallmentProductBinding.bind(holder.containerView)
        // The two branches show one group and hide the other. A recycled row that last held the
        // other provider therefore never shows both groups at once.
        if (item.installmentProvider == Product.InstallmentTypes.yandex) {
            binding.yandexSplit.show()
            binding.split.hide()
            binding.yandexText.setText(item.installmentText)
            binding.yandexTitle.setText(item.title)
            // The yandex branch always reports the yandex constant. The listener is set again on
            // every bind, so a reused holder never keeps an earlier item's action.
            binding.yandexSplitHelp.setOnDebouncedClickListener { onClickInstallmentHelp(Product.InstallmentTypes.yandex) }
        } else {
            binding.yandexSplit.hide()
            binding.split.show()
            binding.installmentText.setText(item.installmentText)
            // Only the generic layout has a separate text field. Yandex rows show just the title
            // and the installment text.
            binding.text.setText(item.text)
            binding.title.setText(item.title)
            // The generic branch passes the item's own provider, so any non-yandex type reaches
            // the callback unchanged.
            binding.splitHelp.setOnDebouncedClickListener { onClickInstallmentHelp(item.installmentProvider) }
        }
    }
}
