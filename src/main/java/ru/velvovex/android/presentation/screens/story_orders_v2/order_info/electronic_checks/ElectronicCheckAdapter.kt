/*
 * Binds order receipts to single-text rows, showing each receipt's number and date and reporting
 * taps through onSelectedCheck. It relies on BaseAdapter for the items list and the ViewHolder
 * type.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.electronic_checks

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderReceipt
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toDateFormat

/**
 * Receives the tapped receipt's link, which may be null.
 */
class ElectronicCheckAdapter(
    val onSelectedCheck: (link: String?) -> Unit
) : BaseAdapter<StoryOrderReceipt, BaseAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val receipt = items[position]
        holder.containerView.findViewById<AppCompatTextView>(R.id.root).apply {
            val date = receipt.date.toDateFormat("d MMMM yyyy")
            // The check_from string gets the receipt number and the formatted date, with the date
            // passed for two of its arguments.
            text = getString(R.string.check_from, receipt.number, date, date)
            setOnDebouncedClickListener {
                onSelectedCheck(receipt.link)
            }
        }
    }

    /**
     * Each row comes from item_electronic_check, and onBindViewHolder finds the text view with id
     * root inside it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_electronic_check, false))
}
