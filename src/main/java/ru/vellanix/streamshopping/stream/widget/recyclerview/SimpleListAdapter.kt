/*
 * Base RecyclerView adapter that stores a list snapshot; subclasses supply per-item binding and
 * item identity, and getItem serves both binding and callers.
 */
package ru.vellanix.streamshopping.stream.widget.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a plain list. setItems replaces the list and dispatches only the changes:
 * areItemsSame tells whether two items are the same entry, equals whether its content changed.
 */
abstract class SimpleListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): T = items[position]

    fun setItems(items: List<T>) {
        val oldItems = this.items
        // Copies the caller's list, so later changes to that list cannot drift from what the diff
        // compared.
        val newItems = items.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                areItemsSame(oldItems[oldItemPosition], newItems[newItemPosition])

            // Uses equals, so data classes compare by fields; the same item with a changed field
            // yields a change event rather than a removal and an insertion.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]
        })
        // The new list is stored before dispatch because the notify calls can make RecyclerView
        // read getItemCount and getItem at once.
        this.items = newItems
        diff.dispatchUpdatesTo(this)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, getItem(position), position)
    }

    abstract fun onBindViewHolder(holder: VH, item: T, position: Int)

    abstract fun areItemsSame(item1: T, item2: T): Boolean
}
