/*
 * Binds order-history entries into cards for a horizontal list. Each card shows the status text
 * and the order number. For three status codes it also picks a description, an icon and whether
 * the ready date shows. The orders come from BaseAdapter's items, and clicking a card passes its
 * order to the callback given at construction.
 */
package ru.velvovex.android.presentation.screens.main.controllers.orders

import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.databinding.AdapterMainScreenStoryOrderBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat

class MainScreenOrdersV2Adapter(
    val onClick: (StoryOrderV2) -> Unit
) : BaseAdapter<StoryOrderV2, BaseAdapter.ViewHolder>() {
    /**
     * Each card is inflated without attaching it to the parent, since RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.adapter_main_screen_story_order, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val order = items[position]

        with(holder) {
            // The binding is rebuilt from the recycled view on every bind instead of being kept on
            // the holder.
            with(AdapterMainScreenStoryOrderBinding.bind(containerView)) {
                // The listener is replaced on each bind so that a recycled card reports the order
                // it now shows.
                containerView.setOnClickListener { onClick(order) }

                orderStatusTitle.text = order.additionalTextStatus
                orderStatusNumber.text = "№ ${order.orderId}"

                // Only READY, NOT_GATHERED and ISSUED_TO_COURIER set the description, date
                // visibility and icon here; other statuses change none of them in this method.
                if (order.status == StoryOrderStatusCodesV2.READY) {
                    orderStatusDescription.text = order.deliveryAddress
                    orderReadyDate.show()
                    orderReadyIcon.setImageResource(R.drawable.ic_order_ready)
                }

                if (order.status == StoryOrderStatusCodesV2.NOT_GATHERED) {
                    orderStatusDescription.text = containerView.getString(R.string.for_change_order_need_your_approve)
                    orderReadyDate.hide()
                    orderReadyIcon.setImageResource(R.drawable.ic_order_problem)
                }

                if (order.status == StoryOrderStatusCodesV2.ISSUED_TO_COURIER) {
                    orderStatusDescription.text = containerView.getString(R.string.order_on_the_way_header)
                    orderReadyDate.show()
                    orderReadyIcon.setImageResource(R.drawable.ic_order_on_the_way)
                }

                // Formats the significant date with the pattern "dd MMMM", day then month name. A
                // null significantDate or date gives empty text, so a visible date view shows
                // nothing.
                orderReadyDate.text = order.significantDate?.date?.toDateFormat("dd MMMM", true).orEmpty()
            }
        }
    }
}
