/*
 * Recycler adapter that binds each string of its list into its own item_bonus_card_barcode view.
 * BonusCardComponent fills it with the pieces returned by splitNumber.
 */
package ru.velvovex.android.presentation.components.bonus_card.adapter

import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemBonusCardBarcodeBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class BarcodeAdapter : BaseAdapter<String, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_bonus_card_barcode, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.run {
        ItemBonusCardBarcodeBinding.bind(containerView).run {
            // items is the list held by BaseAdapter, indexed directly by the bound position.
            tvBarcodePart.text = items[position]
        }
    }
}
