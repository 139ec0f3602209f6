/*
 * Shows a list of SBP bank entries, each with a logo, a name and a hint shown when the bank's app
 * is missing. Tapping an entry passes its payment URL to the supplied callback. Items are
 * submitted through ListAdapter, which diffs them with the callback below.
 */
package ru.velvovex.android.presentation.screens.product.detail.sbp_payment

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.client_order.BankInfoSBP
import ru.velvovex.android.databinding.AdapterBankInfoSbpBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class BankInfoSBPAdapter(
    private val onLaunchPaymentUrl: (paymentUrl: String) -> Unit
) : ListAdapter<BankInfoSBP, BaseAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<BankInfoSBP>() {
        /**
         * An entry's identity is its payment URL, name and logo URL together, so a change in any
         * of them counts as a different item rather than an update.
         */
        override fun areItemsTheSame(oldItem: BankInfoSBP, newItem: BankInfoSBP): Boolean {
            return oldItem.paymentUrl == newItem.paymentUrl
                    && oldItem.name == newItem.name
                    && oldItem.logoUrl == newItem.logoUrl
        }

        /**
         * Only the error flag is compared, since identity already covers the other shown fields; a
         * changed flag rebinds the same row.
         */
        override fun areContentsTheSame(oldItem: BankInfoSBP, newItem: BankInfoSBP): Boolean {
            return oldItem.isError == newItem.isError
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_bank_info_sbp, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        with(
            AdapterBankInfoSbpBinding.bind(holder.containerView)
        ) {
            val item = getItem(position)

            bankLogo.loadWithLightPlaceholder(item.logoUrl)

            bankName.text = item.name

            root.setOnDebouncedClickListener {
                onLaunchPaymentUrl(item.paymentUrl)
            }

            // isError is nullable, so both null and false hide the hint.
            appIsNotInstalled.isVisible = item.isError == true
        }
    }
}
