/*
 * Fills a RecyclerView with a history of point revenues, one row per item, using ListAdapter so a
 * submitted list is diffed against the current one and only changed rows are rebound. Rows count
 * as the same item when their ids match and need a rebind when the items are not equal. Binding
 * picks the description and points text by action type: accrual, write-off or refund.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemPromotionPointHistoryBinding
import ru.velvovex.android.domain.model.prizes.PointRevenue
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.asDayAndMonth
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toMoneyString

class PointsHistoryAdapter :
    ListAdapter<PointRevenue, BaseAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PointRevenue>() {
        override fun areItemsTheSame(oldItem: PointRevenue, newItem: PointRevenue): Boolean {
            // Identity uses only the id, so an item whose other fields change keeps its row and
            // goes to areContentsTheSame.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PointRevenue, newItem: PointRevenue): Boolean {
            // Relies on the equals of PointRevenue, so any field it compares that differs triggers
            // a rebind of that row.
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        BaseAdapter.ViewHolder(parent.inflate(R.layout.item_promotion_point_history, false))

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        holder.containerView.run {
            with(getItem(position)) {
                // A fresh binding object is made on every bind from the holder's inflated view
                // rather than being kept in the holder.
                with(ItemPromotionPointHistoryBinding.bind(holder.containerView)) {
                    // When created is null the date text is set to null, which leaves the date
                    // view empty.
                    pointsHistoryDate.text = created?.asDayAndMonth
                    when (actionType) {
                        PointRevenue.ActionType.ACCRUAL -> {
                            // Accruals not tied to a real order get a generic text: with
                            // orderPositionsCount 0 or orderPrice 0F the accumulation string is
                            // used, while 3 positions at 1500F give the text formatted with the
                            // money string of 1500.
                            pointsHistoryDescription.text = if (orderPositionsCount == 0 || orderPrice == 0F) {
                                string(R.string.description_points_history_accrual_accumulation)
                            } else {
                                string(R.string.description_points_history, orderPrice.toMoneyString())
                            }
                            pointsHistoryPoints.text = string(R.string.description_points_history_accrual, points.toString())
                        }
                        PointRevenue.ActionType.WRITEOFF -> {
                            pointsHistoryDescription.text = string(R.string.description_points_history_write_of)
                            pointsHistoryPoints.text = string(R.string.description_points_history_write_off, points.toString())
                        }
                        PointRevenue.ActionType.REFUND -> {
                            pointsHistoryDescription.text = string(R.string.description_points_history_refund)
                            // Refunds reuse the write-off format string for the points amount and
                            // differ only in their description.
                            pointsHistoryPoints.text = string(R.string.description_points_history_write_off, points.toString())
                        }
                    }
                }
            }
        }
    }
}
