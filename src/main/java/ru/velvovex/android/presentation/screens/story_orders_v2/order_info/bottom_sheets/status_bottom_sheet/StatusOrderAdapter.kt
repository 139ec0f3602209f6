/*
 * Renders a status timeline in which each non-null item becomes a row with a tinted icon, text and
 * date, and each null item becomes a connecting line. Rows are recycled, so both bind paths set
 * every view they touch. The icon colour depends on where the position sits relative to the items
 * that carry a date.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.status_bottom_sheet

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusV2
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setImageTint
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show

class StatusOrderAdapter : BaseAdapter<StoryOrderStatusV2?, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.adapter_status_order, false))
    }

    /**
     * A null item is a bridge. For a non-null item the position is passed on so the colour rules
     * can compare it with the rest of the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]?.let {
            makeUsualStatus(holder.containerView, position, it)
        } ?: makeBridgeLine(holder.containerView)
    }

    /**
     * Clears both texts so that a recycled status row shows no stale status or date.
     */
    private fun makeBridgeLine(view: View) {
        view.findViewById<View>(R.id.orderStatusLogo).hide()
        view.findViewById<View>(R.id.orderStatusBridge).show()

        view.findViewById<AppCompatTextView>(R.id.orderStatusText).text = ""
        view.findViewById<AppCompatTextView>(R.id.orderStatusDateText).text = ""
        view.findViewById<View>(R.id.orderStatusBridgeForLogo).hide()
    }

    private fun makeUsualStatus(view: View, position: Int, item: StoryOrderStatusV2) {
        view.findViewById<AppCompatImageView>(R.id.orderStatusLogo).let { old ->
            old.show()
            old.setImageResource(R.drawable.ic_order_status)
            // getColor may return null, and in that case no tint is applied here.
            val color = getColor(position)
            if (color != null) old.setImageTint(color)
        }
        view.findViewById<View>(R.id.orderStatusBridgeForLogo).show()

        view.findViewById<View>(R.id.orderStatusBridge).hide()

        view.findViewById<AppCompatTextView>(R.id.orderStatusText).text =
            item.additionalTextStatus ?: ""
        // A null date is shown as "...".
        view.findViewById<AppCompatTextView>(R.id.orderStatusDateText).text =
            item.date?.toDateFormat() ?: "..."

    }
    /**
     * White is checked before green. For items [A dated, null, B dated, null, C undated], C at 4
     * gets null, B at 2 gets availablePrize and A at 0 gets berry.
     */
    private fun getColor(position: Int): Int? =
        if (isWhite(position)) null else if (isGreen(position)) R.color.availablePrize else R.color.berry

    /**
     * True only for the final position, and only when that item's date is null or empty.
     */
    private fun isWhite(position: Int): Boolean {
        return (items.lastIndex == position &&
            (items.last()?.date == null ||
                items.last()?.date?.isEmpty() == true))
    }

    private fun isGreen(position: Int): Boolean {
        // The green row is the last item with a non-empty date. indexOf maps it back to a position
        // by equality, so if items are equal the first match wins.
        val lastNotNullItem = items.findLast { it != null && it.date?.isNotEmpty() == true }
        return lastNotNullItem != null && items.indexOf(lastNotNullItem) == position
    }
}
