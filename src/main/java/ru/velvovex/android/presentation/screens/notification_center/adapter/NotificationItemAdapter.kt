/*
 * Lists notifications through ListAdapter, which diffs each submitted list against the previous
 * one with the callback below and rebinds only the rows it finds changed. Binding shows the unread
 * marker, title, body, creation time and an optional image, and a tap passes the item to
 * onClickListener.
 */
package ru.velvovex.android.presentation.screens.notification_center.adapter

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterNotificationItemBinding
import ru.velvovex.android.domain.model.notification.NotificationItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder

class NotificationItemAdapter(
    private val onClickListener: (NotificationItem) -> Unit
) : ListAdapter<NotificationItem, BaseAdapter.ViewHolder>(object : DiffUtil.ItemCallback<NotificationItem>() {
    /**
     * Items are matched by code, so an old and a new entry with the same code count as one item
     * that may have moved.
     */
    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem.code == newItem.code

    /**
     * Only isNew and code are compared, so a change to the title, text, image or date alone does
     * not rebind the row, while marking an item read (isNew going from true to false) does.
     */
    override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean =
        oldItem.isNew == newItem.isNew && oldItem.code == newItem.code
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_notification_item, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // A new binding is created on every bind instead of being stored in the holder.
        val binding = AdapterNotificationItemBinding.bind(holder.containerView)
        val item = getItem(position)

        // The listener is set again on every bind so that the lambda captures the item now at this
        // position.
        binding.main.setOnDebouncedClickListener {
            onClickListener.invoke(item)
        }

        binding.isNew.isVisible = item.isNew
        binding.title.text = item.title

        // A null or empty image hides the view and skips loading, so the hidden view can still
        // hold an earlier item's picture.
        binding.notificationImage.isVisible = item.image.isNullOrEmpty().not()
        if (binding.notificationImage.isVisible) {
            binding.notificationImage.loadWithLightPlaceholder(item.image)
        }

        binding.mainText.text = item.text
        // The pattern puts month before day, e.g. 2024.03.05 for 5 March.
        binding.createAt.text = item.createdAt.toDateFormat("yyyy.MM.dd, HH:mm")
    }
}
