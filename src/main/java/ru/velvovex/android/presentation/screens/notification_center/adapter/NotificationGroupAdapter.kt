/*
 * Shows notification types as selectable text chips: each bind reads the holder's isSelect flag to
 * pick the selected or unselected style, and a tap passes the holder to onSelectGroup. The adapter
 * never changes isSelect itself, so the caller must update the flags and rebind for a tap to show.
 */
package ru.velvovex.android.presentation.screens.notification_center.adapter

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.notification.NotificationType
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setTextColorRes

class NotificationGroupAdapter(
    val onSelectGroup: (NotificationTypeHolder) -> Unit
) : BaseAdapter<NotificationGroupAdapter.NotificationTypeHolder, BaseAdapter.ViewHolder>() {

    /**
     * Because isSelect is a constructor var of a data class, equals and hashCode change whenever
     * it is set.
     */
    data class NotificationTypeHolder(
        val type: NotificationType,
        var isSelect: Boolean,
    ) {
        /**
         * Sets the flag on this same instance rather than on a copy, and returns it so the call
         * can be chained.
         */
        fun setSelected(): NotificationTypeHolder {
            isSelect = true
            return this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.adapter_notification_group, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast requires the inflated layout's root to be an AppCompatTextView; any other root
        // throws ClassCastException here.
        val itemView = holder.containerView as AppCompatTextView
        val notificationHolder = items[position]

        // Both branches set the background and text colour because a recycled view keeps whatever
        // style the previous position left on it.
        if (notificationHolder.isSelect) {
            itemView.setBackgroundResource(R.drawable.bg_select_notification_group)
            itemView.setTextColorRes(R.color.white)
        } else {
            itemView.setBackgroundResource(R.drawable.bg_unselect_notification_group)
            itemView.setTextColorRes(R.color.black)
        }
        // The listener is replaced on every bind and captures this position's holder, so a
        // recycled view reports its current item.
        itemView.setOnDebouncedClickListener { onSelectGroup.invoke(notificationHolder) }

        itemView.text = notificationHolder.type.alias
    }
}
