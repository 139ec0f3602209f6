/*
 * Renders bonus history entries as list rows: DiffUtil matches rows by id, and each bind fills in
 * the amount, operation date, operation name and an optional validity period from one
 * BonusHistory. Dates arrive as strings and go through toDate and toDatePattern, once to build the
 * display text and once to reduce them to a day-only form that can be compared.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterBonusHistoryBinding
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setTextColorRes
import ru.velvovex.android.presentation.common.extension.toDate
import ru.velvovex.android.presentation.common.extension.toDatePattern

class BonusHistoryAdapter: ListAdapter<BonusHistory, BaseAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<BonusHistory>() {

    /**
     * Rows are matched by id, so DiffUtil treats a reloaded entry with a known id as the same row
     * and does not insert it anew.
     */
    override fun areItemsTheSame(oldItem: BonusHistory, newItem: BonusHistory): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Content equality looks only at operationType, so DiffUtil rebinds a matched row only when
     * that field differs.
     */
    override fun areContentsTheSame(oldItem: BonusHistory, newItem: BonusHistory): Boolean {
        return oldItem.operationType == newItem.operationType
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        BaseAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_bonus_history, parent, false))

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) = with(AdapterBonusHistoryBinding.bind(holder.containerView)) {

        val bonusHistory = getItem(position)

        total.text = bonusHistory.bonusChangeTotal.toString()

        // Zero and positive amounts use the primary color and the plus string resource, so 150 is
        // passed to R.string.plus as "150". A negative amount keeps its own minus sign, so -40 is
        // shown as -40 in the error color.
        if (bonusHistory.bonusChangeTotal >= 0) {
            total.setTextColorRes(R.color.primaryTextColor)
            total.text = R.string.plus.getStringRes(bonusHistory.bonusChangeTotal.toString())
        } else {
            total.setTextColorRes(R.color.color_error_text)
            total.text = bonusHistory.bonusChangeTotal.toString()
        }
        // toDate returns a nullable value, so an operation date that does not match the pattern
        // leaves this text null.
        operationDate.text = bonusHistory.operationDate.toDate("yyyy-MM-dd'T'HH:mm:ss")?.toDatePattern("dd MMMM")
        operationName.text = bonusHistory.operationType
        // Activation and expiration dates are reduced to day strings so they can be compared as
        // text with the operation day. An empty or null source gives null all the way through.
        val activationDateTime = if (bonusHistory.promotionActivationDate.isNullOrEmpty()) null else bonusHistory.promotionActivationDate.toDate("yyyy-MM-dd")
        val activationDate = activationDateTime?.toDatePattern("yyyy-MM-dd")
        val expirationDateTime = if (bonusHistory.promotionExpirationDate.isNullOrEmpty()) null else bonusHistory.promotionExpirationDate.toDate("yyyy-MM-dd")
        val expirationDate = expirationDateTime?.toDatePattern("yyyy-MM-dd")
        val operationDateTime = bonusHistory.operationDate.toDate("yyyy-MM-dd'T'HH:mm:ss")?.toDatePattern("yyyy-MM-dd")
        val expirationDateTimeToDate = expirationDate?.toDate("yyyy-MM-dd")?.toDatePattern("dd MMMM")
        val activationDateTimeToDate =  activationDate?.toDate("yyyy-MM-dd")?.toDatePattern("dd MMMM")

        // The start date is omitted when the promotion was activated on the operation day
        validityPeriod.visibility = View.VISIBLE
        // With no expiration date the view is hidden. A promotion activated on another day than
        // the operation shows both ends, and one activated on the operation day shows only the
        // end. Each branch hides the view when the activation or operation day is missing, which
        // also undoes the visibility left by a recycled row.
        if (!expirationDateTimeToDate.isNullOrEmpty()) {
            if (activationDate != operationDateTime) {
                if (activationDateTimeToDate != null && operationDateTime != null) {
                    validityPeriod.text = R.string.active_from_to.getStringRes(activationDateTimeToDate, expirationDateTimeToDate)
                } else {
                    validityPeriod.hide()
                }
            } else {
                if (activationDateTimeToDate != null && operationDateTime != null) {
                    validityPeriod.text = R.string.active_to.getStringRes(expirationDateTimeToDate)
                } else {
                    validityPeriod.hide()
                }
            }
        } else {
            validityPeriod.hide()
        }
    }
}
