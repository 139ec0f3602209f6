/*
 * Shows each promotion coupon as a single text row by turning its value into a string.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import android.view.ViewGroup
import android.widget.TextView
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.prizes.PromotionCoupon
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class PromotionCouponAdapter : BaseAdapter<PromotionCoupon, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_promotion_number, false))
    }

    /**
     * Assumes the root of item_promotion_number is a TextView; any other root makes the cast throw
     * when a row is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].value.toString()
    }
}
