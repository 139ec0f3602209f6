/*
 * Renders ChatItem lists in a RecyclerView. Each item's type field becomes its view type, so
 * TYPE_MESSAGE items get a MessageViewHolder, and any other type or holder throws AssertionError.
 * Items count as the same entry when their ids match. Recycled holders that implement Bindable are
 * unbound.
 */
package ru.vellanix.streamshopping.stream.ui.chatview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.vellanix.streamshopping.stream.widget.Bindable
import ru.vellanix.streamshopping.stream.widget.recyclerview.SimpleListAdapter

internal class ChatAdapter: SimpleListAdapter<ChatItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatItem.TYPE_MESSAGE -> MessageViewHolder(parent)
            else -> throw AssertionError()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ChatItem, position: Int) {
        // The cast to Message holds only because Message is the sole subtype that reports
        // TYPE_MESSAGE.
        when (holder) {
            is MessageViewHolder -> holder.bind(item as ChatItem.Message)
            else -> throw AssertionError()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is Bindable) {
            holder.unbind()
        }
    }

    override fun areItemsSame(item1: ChatItem, item2: ChatItem): Boolean {
        return item1.id == item2.id
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }
}
